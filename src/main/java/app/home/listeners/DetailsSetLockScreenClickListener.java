/*
 * Handles the set-lock-screen tap on MediaDetailsActivity. It reads the item at the activity's
 * currentPosition and passes it to the activity's saveOperation.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;

public final class DetailsSetLockScreenClickListener implements View.OnClickListener {
    private final MediaDetailsActivity activity;
    public final void onClick(View v) {
        // A currentPosition at or past the end of mediaList makes the click do nothing.
        if (activity.currentPosition < activity.mediaList.size()) {
            // The bean's resource type and details both come from index currentPosition, so they
            // describe the same item.
            MediaDetailsInfo detailsInfo = activity.mediaList.get(activity.currentPosition);
            // Saves operation code 3 for the current item; DetailsLockScreenResultListener
            // receives the outcome.
            activity.saveOperation(new SetOperationBean(3, activity.mediaList.get(activity.currentPosition).getResourceType(), detailsInfo), new DetailsLockScreenResultListener(activity));
        }
    }

    /**
     * The activity is kept so that its list, position and saveOperation can be read on every
     * click.
     */
    public DetailsSetLockScreenClickListener(MediaDetailsActivity activity) {
        this.activity = activity;
    }
}
