package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;

public final class MediaDetailsActionClick implements View.OnClickListener {
    private final MediaDetailsActivity activity;
    public final void onClick(View v) {
        // A currentPosition at or past the end of mediaList makes the click do nothing.
        if (activity.currentPosition < activity.mediaList.size()) {
            MediaDetailsInfo detailsInfo = activity.mediaList.get(activity.currentPosition);
            // Saves operation code 3 for the current item; MediaDetailsStatusListener receives the
            // outcome.
            activity.saveOperation(new SetOperationBean(3, activity.mediaList.get(activity.currentPosition).getResourceType(), detailsInfo), new MediaDetailsStatusListener(activity));
        }
    }

    public MediaDetailsActionClick(MediaDetailsActivity activity) {
        this.activity = activity;
    }
}
