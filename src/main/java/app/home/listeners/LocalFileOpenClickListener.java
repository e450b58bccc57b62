/*
 * Opens LocalFileActivity for a result with request code 2002 and the flag isOnlyImage set to
 * true. The file picked there comes back to DiyActivity with the extras "type" and "data".
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltaren.tietie.ui.home.DiyActivity;
import com.jaltaren.tietie.ui.home.LocalFileActivity;

public final class LocalFileOpenClickListener implements View.OnClickListener {
    public final DiyActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, LocalFileActivity.class).putExtra("isOnlyImage", true), 2002);
    }

    public LocalFileOpenClickListener(DiyActivity diyActivity) {
        this.activity = diyActivity;
    }
}
