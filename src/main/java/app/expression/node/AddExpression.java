/*
 * A binary sum node. Both operands are subtrees that stay fixed once the node is built.
 */
package app.expression.node;

/** left + right. */
public class AddExpression extends Expression {
    public final Expression left;
    public final Expression right;

    public AddExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
