/*
 * A leaf node that stores a name and a sign flag, both fixed at construction. It holds no value of
 * its own.
 */
package app.expression.node;

/** A named value, negated when written with a leading "-". */
public class VariableExpression extends Expression {
    public final String name;
    public final boolean negate;

    public VariableExpression(String name, boolean negate) {
        this.name = name;
        this.negate = negate;
    }
}
