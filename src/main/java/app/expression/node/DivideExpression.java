/*
 * A quotient node: left is the dividend and right the divisor. Both subtrees are fixed once the
 * node is built.
 */
package app.expression.node;

/** left / right. */
public class DivideExpression extends Expression {
    public final Expression left;
    public final Expression right;

    public DivideExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
