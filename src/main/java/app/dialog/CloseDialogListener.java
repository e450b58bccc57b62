/*
 * Dismisses the FirstRewardSuccessDialog on click and then calls onConfirm on the optional
 * listener. It does the same work as CloseDialogCallbackListener.
 */
package app.dialog;

import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final FirstRewardSuccessDialog host;

    public final FirstRewardSuccessDialog.OnSuccessListener callback;

    @Override
    public final void onClick(View v) {
        FirstRewardSuccessDialog successDialog = this.host;
        FirstRewardSuccessDialog.OnSuccessListener listener = this.callback;
        successDialog.dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public CloseDialogListener(FirstRewardSuccessDialog successDialog, FirstRewardSuccessDialog.OnSuccessListener listener) {
        this.host = successDialog;
        this.callback = listener;
    }
}
