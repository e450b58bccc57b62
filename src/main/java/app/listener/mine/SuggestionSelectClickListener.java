/*
 * Makes option views act as a single choice that can be cleared, keeping the chosen view in the
 * activity's view field.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.SuggestionActivity;

public final class SuggestionSelectClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSelectClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View view = activity.view;
        // Example: tapping A selects A; tapping B then deselects A and selects B; tapping B again
        // clears the choice back to null.
        if (view == null) {
            v.setSelected(true);
            activity.view = v;
        } else if (view == v) {
            v.setSelected(false);
            activity.view = null;
        } else {
            view.setSelected(false);
            v.setSelected(true);
            activity.view = v;
        }
    }
}
