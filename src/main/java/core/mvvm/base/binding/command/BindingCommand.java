/*
 * Wraps one Action. execute does nothing when the action is null, so a command built with null
 * simply ignores clicks.
 */
package core.mvvm.base.binding.command;

import mvvm.binding.command.Action;

/**
 * A view model's click command. Layouts bind it to a view through
 * ClickBindingAdapter.bindCommand, and a click runs its action.
 */
public class BindingCommand {
    public final Action action;

    public BindingCommand(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
