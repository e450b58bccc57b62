/*
 * Sets a view's click listener from a command, with optional one-second throttling kept separately
 * for each binding.
 */
package core.view.binding;

import android.os.SystemClock;
import android.view.View;

import core.mvvm.base.binding.command.BindingCommand;

/**
 * The click binding adapter of the layouts: a click on the view executes the command.
 */
public class ClickBindingAdapter {
    /** With isThrottleFirst, clicks within a second of the last one that ran are dropped. */
    public static void bindCommand(View view, BindingCommand command, boolean isThrottleFirst) {
        // A null command clears any listener that an earlier binding set.
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        // This starting value keeps now - lastRun from overflowing and lets the first click run:
        // with now = 5000, 5000 - Long.MIN_VALUE / 2 is about 4.6e18, far above 1000.
        final long[] lastRun = {Long.MIN_VALUE / 2};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (isThrottleFirst && now - lastRun[0] < 1000) {
                return;
            }
            lastRun[0] = now;
            command.execute();
        });
    }
}
