/*
 * Opens WebViewActivity from VipRenewalActivity when tapped, calling start once per tap.
 */
package app.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.VipRenewalActivity;
import com.jaltaren.tietie.ui.WebViewActivity;

public final class OpenMemberAgreementListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    /**
     * The renewal activity serves as the context that starts the web page.
     */
    public OpenMemberAgreementListener(VipRenewalActivity vipRenewalActivity) {
        this.activity = vipRenewalActivity;
    }

    @Override
    public final void onClick(View view) {
        VipRenewalActivity vipRenewalActivity = this.activity;
        // Type 2 is the member service agreement page.
        WebViewActivity.start(vipRenewalActivity, 2);
    }
}
