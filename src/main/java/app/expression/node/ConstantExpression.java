/*
 * A leaf node holding a numeric literal as a double, fixed once built.
 */
package app.expression.node;

/** A number. */
public class ConstantExpression extends Expression {
    public final double value;

    public ConstantExpression(double value) {
        this.value = value;
    }
}
