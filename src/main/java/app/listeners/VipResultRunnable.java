/*
 * Sets result code 2003 on the VIP renewal page and then closes it through finishPage. The result
 * is set first, so it is in place when the page finishes.
 */
package app.listeners;

import com.jaltaren.tietie.ui.VipRenewalActivity;

public final class VipResultRunnable implements Runnable {
    public final VipRenewalActivity activity;

    @Override
    public final void run() {
        activity.setResult(2003);
        activity.finishPage();
    }

    public VipResultRunnable(VipRenewalActivity vipRenewalActivity) {
        this.activity = vipRenewalActivity;
    }
}
