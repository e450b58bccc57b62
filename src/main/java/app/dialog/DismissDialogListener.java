/*
 * Closes the SeeAdDialog on click without touching its timer or any callback.
 */
package app.dialog;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final SeeAdDialog host;

    @Override
    public final void onClick(View v) {
        this.host.dialog.dismiss();
    }

    public DismissDialogListener(SeeAdDialog adDialog) {
        this.host = adDialog;
    }
}
