/*
 * Each click flips the selected state of the renewal page's agreement checkbox, reading the
 * current state from the activity binding and writing back its opposite.
 */
package app.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.VipRenewalActivity;

public final class AgreementCheckListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public AgreementCheckListener(VipRenewalActivity vipRenewalActivity) {
        this.activity = vipRenewalActivity;
    }

    @Override
    public final void onClick(View view) {
        VipRenewalActivity vipRenewalActivity = this.activity;
        vipRenewalActivity.getBinding().agreementCheck.setSelected(!vipRenewalActivity.getBinding().agreementCheck.isSelected());
    }
}
