/*
 * Click handler for FirstRewardDialog: it dismisses the dialog and then notifies the optional
 * OnCloseListener. A null listener only closes the dialog.
 */
package app.dialog;

import android.view.View;

public final class DismissCallbackListener implements View.OnClickListener {
    public final FirstRewardDialog host;

    public final FirstRewardDialog.OnCloseListener callback;

    @Override
    public final void onClick(View v) {
        FirstRewardDialog rewardDialog = this.host;
        FirstRewardDialog.OnCloseListener listener = this.callback;
        rewardDialog.dialog.dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    public DismissCallbackListener(FirstRewardDialog rewardDialog, FirstRewardDialog.OnCloseListener listener) {
        this.host = rewardDialog;
        this.callback = listener;
    }
}
