/*
 * On the watch tap, closes SeeAdDialog's dialog, stops its countdown and hands over to the
 * dialog's rewarded ad, in that order.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.view.View;

public final class SeeAdWatchListener implements View.OnClickListener {
    public final SeeAdDialog host;

    @Override
    public final void onClick(View v) {
        SeeAdDialog adDialog = this.host;
        // Dismissal comes first, so the dialog is already gone when the ad is shown.
        adDialog.dialog.dismiss();
        CountDownTimer timer = adDialog.countdownTimer;
        // countdownTimer must be non-null. It is cancelled before showRewardedAd so no tick
        // follows the dismissal.
        timer.cancel();
        adDialog.showRewardedAd();
    }

    public SeeAdWatchListener(SeeAdDialog adDialog) {
        this.host = adDialog;
    }
}
