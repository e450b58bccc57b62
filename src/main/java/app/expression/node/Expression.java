package app.expression.node;

/**
 * A node of a parsed expression tree (app.util2.CommonUtils.parseExpression).
 */
public abstract class Expression {
}
