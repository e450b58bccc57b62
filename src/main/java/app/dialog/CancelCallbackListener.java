/*
 * Cancel button handler for SeeAdDialog: it dismisses the dialog, stops its countdown timer, then
 * calls onCancel if a listener was given.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.view.View;

public final class CancelCallbackListener implements View.OnClickListener {
    public final SeeAdDialog host;

    public final SeeAdDialog.SeeAdListener callback;

    @Override
    public final void onClick(View v) {
        SeeAdDialog adDialog = this.host;
        SeeAdDialog.SeeAdListener listener = this.callback;
        adDialog.dialog.dismiss();
        CountDownTimer timer = adDialog.countdownTimer;
        // countdownTimer must already be set by the time of the click, or this call throws.
        timer.cancel();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public CancelCallbackListener(SeeAdDialog adDialog, SeeAdDialog.SeeAdListener listener) {
        this.host = adDialog;
        this.callback = listener;
    }
}
