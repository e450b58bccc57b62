package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

public final class LoginAgreementClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAgreementClickListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 0, the value MineAgreementCallback puts under "type". This opens without checking the
        // agreement checkbox.
        WebViewActivity.start(activity.self, 0);
    }
}
