/*
 * Opens WebViewActivity from VipRenewalActivity when tapped, calling start once per tap.
 */
package app.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.VipRenewalActivity;
import com.jaltaren.tietie.ui.WebViewActivity;

public final class OpenRenewalRulesListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    /**
     * The renewal activity serves as the context that starts the web page.
     */
    public OpenRenewalRulesListener(VipRenewalActivity vipRenewalActivity) {
        this.activity = vipRenewalActivity;
    }

    @Override
    public final void onClick(View view) {
        VipRenewalActivity vipRenewalActivity = this.activity;
        // Type 3 is the auto-renewal rules page.
        WebViewActivity.start(vipRenewalActivity, 3);
    }
}
