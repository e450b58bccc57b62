package app.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.VipRenewalActivity;
import com.jaltaren.tietie.ui.WebViewActivity;

public final class OpenWebPageType2Listener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public OpenWebPageType2Listener(VipRenewalActivity vipRenewalActivity) {
        this.activity = vipRenewalActivity;
    }

    @Override
    public final void onClick(View view) {
        VipRenewalActivity vipRenewalActivity = this.activity;
        int pageFlag = VipRenewalActivity.pageFlag;
        // Opens WebViewActivity with type 2; OpenWebPageType3Listener opens type 3 the same way.
        WebViewActivity.start(vipRenewalActivity, 2);
    }
}
