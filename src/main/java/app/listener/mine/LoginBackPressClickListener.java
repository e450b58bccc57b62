/*
 * Back button on LoginActivity, not LoginAccountActivity; a click runs onBackPressed, the same
 * path as the system back key.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.LoginActivity;

public final class LoginBackPressClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBackPressClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
