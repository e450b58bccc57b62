/*
 * Handles the set-wallpaper tap on MediaDetailsActivity. It first clears the overlay layouts off
 * the content if they are showing, then saves operation 2 for the item at currentPosition.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.databinding.ActivityMediaDetailsBinding;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;

public final class DetailsSetWallpaperClickListener implements View.OnClickListener {
    /**
     * The activity supplies the media list, the current position, the view binding and
     * saveOperation.
     */
    public final MediaDetailsActivity activity;

    /**
     * Only toolLayout's visibility decides the hiding. When it is visible, all four layouts go
     * GONE; when it is already hidden, the other three are left as they are. binding must be an
     * ActivityMediaDetailsBinding, or the casts throw ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        // Does nothing once currentPosition reaches the end of mediaList.
        if (activity.currentPosition < activity.mediaList.size()) {
            //先隐藏覆盖在内容上的控件
            if (((ActivityMediaDetailsBinding) activity.binding).toolLayout.getVisibility() == View.VISIBLE) {
                ((ActivityMediaDetailsBinding) activity.binding).toolLayout.setVisibility(View.GONE);
                ((ActivityMediaDetailsBinding) activity.binding).menuLayout.setVisibility(View.GONE);
                ((ActivityMediaDetailsBinding) activity.binding).infoLayout.setVisibility(View.GONE);
                ((ActivityMediaDetailsBinding) activity.binding).tipLayout.setVisibility(View.GONE);
            }
            // The item is read only after the hiding step, and the bean's resource type comes from
            // the same index, so both describe one item.
            MediaDetailsInfo info = activity.mediaList.get(activity.currentPosition);
            // Sends operation type 2 with the current item's own resource type.
            // DetailsWallpaperResultListener handles the reply.
            activity.saveOperation(new SetOperationBean(2, activity.mediaList.get(activity.currentPosition).getResourceType(), info), new DetailsWallpaperResultListener(activity));
        }
    }

    public DetailsSetWallpaperClickListener(MediaDetailsActivity mediaDetailsActivity) {
        this.activity = mediaDetailsActivity;
    }
}
