/*
 * Back button on the account login screen; a click runs the activity's onBackPressed, the same
 * path as the system back key.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

public final class LoginBackClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginBackClickListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
