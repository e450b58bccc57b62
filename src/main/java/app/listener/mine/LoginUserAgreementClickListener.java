/*
 * Opens the type 0 web page from LoginActivity by calling WebViewActivity.start with the
 * activity's self reference; no agreement checkbox is consulted.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.LoginActivity;

public final class LoginUserAgreementClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginUserAgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 page, the same one LoginAgreementClickListener opens.
        WebViewActivity.start(activity.self, 0);
    }
}
