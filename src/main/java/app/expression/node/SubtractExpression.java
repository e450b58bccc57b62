/*
 * A difference node: right is taken from left, so operand order matters here, unlike addition.
 */
package app.expression.node;

/** left - right. */
public class SubtractExpression extends Expression {
    public final Expression left;
    public final Expression right;

    public SubtractExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
