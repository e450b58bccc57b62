/*
 * Opens the type 1 web page from the LoginActivity screen by calling WebViewActivity.start with
 * the activity's self reference; it reads no agreement checkbox state first.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.LoginActivity;

public final class LoginPrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginPrivacyPolicyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 1 page, the same one LoginPrivacyClickListener opens.
        WebViewActivity.start(activity.self, 1);
    }
}
