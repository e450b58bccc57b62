/*
 * This exception is unchecked, so parse calls need no throws clause. The message and position
 * reach the catcher together.
 */
package app.expression.node;

/**
 * Text that is no well-formed expression; position is where in the text it went wrong (-1: not known).
 */
public class ExpressionParseException extends RuntimeException {
    public final int position;

    public ExpressionParseException(String message, int position) {
        super(message);
        this.position = position;
    }
}
