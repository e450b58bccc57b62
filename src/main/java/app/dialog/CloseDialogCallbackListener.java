/*
 * Handles a click on FirstRewardSuccessDialog by dismissing the dialog, then calling onConfirm
 * when a listener was given. A null listener just closes the dialog.
 */
package app.dialog;

import android.view.View;

public final class CloseDialogCallbackListener implements View.OnClickListener {
    public final FirstRewardSuccessDialog host;

    public final FirstRewardSuccessDialog.OnSuccessListener callback;

    @Override
    public final void onClick(View v) {
        FirstRewardSuccessDialog successDialog = this.host;
        FirstRewardSuccessDialog.OnSuccessListener listener = this.callback;
        // Dismissal comes first, so onConfirm runs with the dialog already closing.
        successDialog.dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public CloseDialogCallbackListener(FirstRewardSuccessDialog successDialog, FirstRewardSuccessDialog.OnSuccessListener listener) {
        this.host = successDialog;
        this.callback = listener;
    }
}
