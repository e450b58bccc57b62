/*
 * Confirm button handler for TipDialog: it dismisses the dialog, then calls onConfirm when a
 * callback was passed to show.
 */
package app.dialog;

import android.view.View;

public final class TipConfirmListener implements View.OnClickListener {
    public final TipDialog host;

    public final TipDialog.TipCallback callback;

    @Override
    public final void onClick(View v) {
        TipDialog tipDialog = this.host;
        TipDialog.TipCallback tipCallback = this.callback;
        tipDialog.dialog.dismiss();
        if (tipCallback != null) {
            tipCallback.onConfirm();
        }
    }

    public TipConfirmListener(TipDialog tipDialog, TipDialog.TipCallback tipCallback) {
        this.host = tipDialog;
        this.callback = tipCallback;
    }
}
