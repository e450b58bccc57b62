/*
 * A function-call node. The arguments sit in an ObjectDeque in call order, and insert can place a
 * new argument at any index, not only at the end.
 */
package app.expression.node;

import app.expression.util.ObjectDeque;

/** A call of the named function on its arguments, negated when written with a leading "-". */
public class FunctionExpression extends Expression {
    public final String name;
    public final boolean negate;
    public final ObjectDeque arguments = new ObjectDeque();

    public FunctionExpression(String name, boolean negate) {
        this.name = name;
        this.negate = negate;
    }

    /** Puts argument at index among the arguments, 0 being the first. */
    public void insert(Expression argument, int index) {
        // Moves every argument at index or beyond into after. Each is pushed onto after's front,
        // so after keeps the original order.
        ObjectDeque after = new ObjectDeque();
        while (arguments.size > index) {
            after.addFirst(arguments.removeLast());
        }
        // For arguments a, b, c and index 1, after holds b, c and the deque holds a. Adding x and
        // then restoring after gives a, x, b, c. An index at or past the end simply appends.
        arguments.addLast(argument);
        while (!after.isEmpty()) {
            arguments.addLast(after.removeFirst());
        }
    }
}
