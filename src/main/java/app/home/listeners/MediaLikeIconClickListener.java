/*
 * A click listener for the like icon that forwards each tap to toggleLike on the fragment it was
 * built with.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

public final class MediaLikeIconClickListener implements View.OnClickListener {
    private final MediaDetailsFragment fragment;
    /**
     * Delegates to the fragment; the clicked view plays no part.
     */
    public final void onClick(View v) {
        this.fragment.toggleLike();
    }

    /**
     * The fragment reference is held for the listener's whole life.
     */
    public MediaLikeIconClickListener(MediaDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
