/*
 * Handles the agree tap in the agreement dialog by scheduling SplashJumpTask with that dialog to
 * run half a second later on the clicking thread.
 */
package app.dialog;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

public final class AgreeClickListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public final ImageView checkBox;

    @Override
    public final void onClick(View v) {
        AgreementDialog agreementDialog = this.dialog;
        ImageView cbox = this.checkBox;
        // The checkbox state is read but does not gate the jump
        cbox.isSelected();
        // Handler() binds to the clicking thread's looper. Every tap queues its own SplashJumpTask
        // to run 500 ms later.
        new Handler().postDelayed(new SplashJumpTask(agreementDialog), 500L);
    }

    /**
     * Both references are kept for the listener's whole life. The checkbox is only read when a
     * click arrives.
     */
    public AgreeClickListener(AgreementDialog agreementDialog, ImageView cbox) {
        this.dialog = agreementDialog;
        this.checkBox = cbox;
    }
}
