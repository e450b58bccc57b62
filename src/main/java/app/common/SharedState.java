package app.common;

/**
 * The type of CommonUtils.sharedState; nothing sets or reads a value in it.
 */
public class SharedState {
}
