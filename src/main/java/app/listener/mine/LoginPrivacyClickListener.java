package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

public final class LoginPrivacyClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginPrivacyClickListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 1, the value MinePrivacyCallback puts under "type". This opens without checking
        // the agreement checkbox.
        WebViewActivity.start(activity.self, 1);
    }
}
