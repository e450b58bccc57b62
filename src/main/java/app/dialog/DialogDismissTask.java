/*
 * Runnable that closes a LoadingDialog when run, doing nothing if the dialog is not there.
 */
package app.dialog;

import android.app.Dialog;

public final class DialogDismissTask implements Runnable {
    public final LoadingDialog dialogHolder;

    @Override
    public final void run() {
        LoadingDialog holder = this.dialogHolder;
        Dialog dialog = holder.dialog;
        // Handles both a dialog that was never created and one already hidden.
        if (dialog != null && dialog.isShowing()) {
            holder.dialog.dismiss();
        }
    }

    public DialogDismissTask(LoadingDialog holder) {
        this.dialogHolder = holder;
    }
}
