/*
 * Runs the agree path of the consent dialog. It may call MyApplication.initAfterAgreement,
 * requests the OAID for the splash activity with an OaidCallback, and then dismisses the dialog.
 * The dialog's callback must be an AgreementCallback and its hostActivity a HomeSplashActivity, or
 * the casts throw ClassCastException.
 */
package app.dialog;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.HomeSplashActivity;

import app.listeners.OaidCallback;
import lib.oaid.OaidHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SplashJumpTask implements Runnable {
    public final AgreementDialog dialog;

    @Override
    public final void run() {
        AgreementDialog agreementDialog = this.dialog;
        MyApplication.SplashHandler.AgreementCallback agreementCallback =
                (MyApplication.SplashHandler.AgreementCallback) agreementDialog.callback;
        boolean beforeTargetDate = false;
        try {
            // The fixed timestamp is parsed in the device's default time zone, so the cutoff
            // instant moves with that setting.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTimeString = "2023-07-11 20:00:00";
            Date targetDate = simpleDateFormat.parse(dateTimeString);
            long targetTimestamp = targetDate.getTime();
            beforeTargetDate = targetTimestamp > System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The application initialization only runs once the fixed date has passed
        if (!beforeTargetDate) {
            MyApplication application = agreementCallback.handler.application;
            application.initAfterAgreement();
        }
        HomeSplashActivity activity = (HomeSplashActivity) agreementCallback.hostActivity;
        OaidHelper.requestOaid(activity, new OaidCallback(activity));
        AgreementDialog dialog = this.dialog;
        // The dialog closes only after the OAID request has been started.
        dialog.dialog.dismiss();
    }

    public SplashJumpTask(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }
}
