/*
 * A callback that takes no arguments and returns nothing.
 */
package mvvm.binding.command;

/**
 * The action of a BindingCommand: what a bound view's click runs.
 */
public interface Action {
    void call();
}
