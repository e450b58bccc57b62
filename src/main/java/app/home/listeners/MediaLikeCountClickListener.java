/*
 * A click listener bound to one MediaDetailsFragment. Every tap, however close to the last one,
 * calls toggleLike once.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

public class MediaLikeCountClickListener implements View.OnClickListener {
    public final MediaDetailsFragment fragment;

    public MediaLikeCountClickListener(MediaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A tap on the like count likes or unlikes, as the like icon does.
        fragment.toggleLike();
    }
}
