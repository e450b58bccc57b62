/*
 * Wires MediaDetailsFragment's set-wallpaper tap to the host activity's saveOperation, reading
 * type and detailsInfo from the fragment on each click.
 */
package app.home.listeners;

import android.view.View;

import app.ad.callback.OperationRepository;

import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

public final class MediaSetWallpaperClickListener implements View.OnClickListener {
    private final MediaDetailsFragment fragment;

    /**
     * Like MediaSetLockScreenClickListener, but with code 2 and MediaEmptyCallback. The host
     * activity must implement OperationRepository.
     */
    public final void onClick(View v) {
        ((OperationRepository) this.fragment.getActivity()).saveOperation(new SetOperationBean(2, this.fragment.type, this.fragment.detailsInfo), new MediaEmptyCallback(this.fragment));
    }

    /**
     * A detached fragment makes getActivity() return null, and the tap then throws
     * NullPointerException.
     */
    public MediaSetWallpaperClickListener(MediaDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
