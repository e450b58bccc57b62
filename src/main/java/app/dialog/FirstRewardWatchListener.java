/*
 * When the watch button is tapped, starts a rewarded ad from the first-reward dialog. The ad's
 * result goes back to the same dialog through FirstRewardListener.
 */
package app.dialog;

import android.view.View;

import ad.mediation.AdManager;

public final class FirstRewardWatchListener implements View.OnClickListener {
    public final FirstRewardDialog host;

    @Override
    public final void onClick(View v) {
        FirstRewardDialog rewardDialog = this.host;
        // Each click creates a new AdManager, and the callback is set before showRewardAd so the
        // result reaches FirstRewardListener.
        AdManager adManager = new AdManager(rewardDialog.context);
        adManager.callback = new FirstRewardListener(rewardDialog);
        adManager.showRewardAd();
    }

    /**
     * The dialog is held because its context builds the AdManager and FirstRewardListener reports
     * back to it.
     */
    public FirstRewardWatchListener(FirstRewardDialog rewardDialog) {
        this.host = rewardDialog;
    }
}
