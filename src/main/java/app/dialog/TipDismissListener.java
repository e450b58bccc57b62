package app.dialog;

import android.view.View;

public final class TipDismissListener implements View.OnClickListener {
    public final TipDialog host;

    @Override
    public final void onClick(View v) {
        TipDialog tipDialog = this.host;
        // dialog is created by the first show call, which also installs this listener.
        tipDialog.dialog.dismiss();
    }

    public TipDismissListener(TipDialog tipDialog) {
        this.host = tipDialog;
    }
}
