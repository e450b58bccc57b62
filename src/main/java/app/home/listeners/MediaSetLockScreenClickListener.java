/*
 * Saves operation 3 for the fragment's current item and passes MediaOperationEmptyCallback to
 * receive the outcome.
 */
package app.home.listeners;

import android.view.View;

import app.ad.callback.OperationRepository;

import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

public final class MediaSetLockScreenClickListener implements View.OnClickListener {
    private final MediaDetailsFragment fragment;
    /**
     * The host activity must implement OperationRepository, or the cast throws ClassCastException.
     * It must also be attached, since getActivity() is then null.
     */
    public final void onClick(View v) {
        ((OperationRepository) this.fragment.getActivity()).saveOperation(new SetOperationBean(3, this.fragment.type, this.fragment.detailsInfo), new MediaOperationEmptyCallback(this.fragment));
    }

    /**
     * The fragment's type, detailsInfo and host activity are read when a tap happens, not when the
     * listener is built, so a tap sees their values at that moment.
     */
    public MediaSetLockScreenClickListener(MediaDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
