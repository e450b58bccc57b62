/*
 * Closes the VIP renewal page on click by calling the activity's finishPage; unlike
 * VipResultRunnable, it sets no result code itself.
 */
package app.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.VipRenewalActivity;

public final class VipCloseClickListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finishPage();
    }

    public VipCloseClickListener(VipRenewalActivity vipRenewalActivity) {
        this.activity = vipRenewalActivity;
    }
}
