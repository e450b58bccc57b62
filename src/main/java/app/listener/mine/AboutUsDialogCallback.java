/*
 * Logs the user out through AboutUsActivity.logout when the tip dialog is confirmed; unlike
 * AboutUsDeleteAccountCallback, it sends no request first.
 */
package app.listener.mine;

import app.dialog.TipDialog;
import com.jaltaren.tietie.ui.mine.AboutUsActivity;

public class AboutUsDialogCallback implements TipDialog.TipCallback {
    public final AboutUsActivity activity;

    public AboutUsDialogCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AboutUsActivity.logout(activity);
    }

}
