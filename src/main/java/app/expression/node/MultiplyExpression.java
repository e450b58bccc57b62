/*
 * A product node joining two subtrees. The fields are final, so the node never changes once built.
 */
package app.expression.node;

/** left * right. */
public class MultiplyExpression extends Expression {
    public final Expression left;
    public final Expression right;

    public MultiplyExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
