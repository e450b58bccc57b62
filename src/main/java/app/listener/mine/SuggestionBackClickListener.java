/*
 * Back button on the suggestion screen; a click runs the activity's onBackPressed, the same path
 * as the system back key.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.SuggestionActivity;

public final class SuggestionBackClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionBackClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
