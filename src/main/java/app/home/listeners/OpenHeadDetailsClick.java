/*
 * Opens HeadDetailsListActivity from SearchActivity on click, passing tabIndex 0 as an extra; the
 * clicked view is not used.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltaren.tietie.ui.home.HeadDetailsListActivity;
import com.jaltaren.tietie.ui.home.SearchActivity;

public class OpenHeadDetailsClick implements View.OnClickListener{
        private final SearchActivity activity;

    public OpenHeadDetailsClick(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HeadDetailsListActivity.class).putExtra("tabIndex", 0));
    }
}
