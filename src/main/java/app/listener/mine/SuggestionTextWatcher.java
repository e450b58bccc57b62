/*
 * Holds a reference to SuggestionActivity but reads nothing from it. Every callback returns at
 * once, so no typed character alters the activity or the text.
 */
package app.listener.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltaren.tietie.ui.mine.SuggestionActivity;

/**
 * Watches the feedback text of SuggestionActivity. The screen shows nothing that follows the text
 * as it is typed (submit reads it when tapped), so the edits need no answer here.
 */
public final class SuggestionTextWatcher implements TextWatcher {
    public final SuggestionActivity activity;

    public SuggestionTextWatcher(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * s is left untouched. Editing it here would trigger the watchers again.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
