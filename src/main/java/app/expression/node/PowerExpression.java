/*
 * An exponent node: left is the base and right the exponent, both fixed subtrees.
 */
package app.expression.node;

/** left ^ right. */
public class PowerExpression extends Expression {
    public final Expression left;
    public final Expression right;

    public PowerExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
