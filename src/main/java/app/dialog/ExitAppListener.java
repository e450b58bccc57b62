package app.dialog;

import android.app.Activity;
import android.view.View;

import com.jaltaren.tietie.MyApplication;

public class ExitAppListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public ExitAppListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dialog.dismiss();
        // callback must be an AgreementCallback and context an Activity, or these casts throw.
        // Both activities finish before the process exits.
        MyApplication.SplashHandler.AgreementCallback agreementCallback =
                (MyApplication.SplashHandler.AgreementCallback) this.dialog.callback;
        agreementCallback.hostActivity.finish();
        ((Activity) this.dialog.context).finish();
        System.exit(0);
    }
}
