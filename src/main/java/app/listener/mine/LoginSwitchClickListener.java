/*
 * Moves from LoginActivity to the account-and-password login screen by starting
 * LoginAccountActivity and finishing this one.
 */
package app.listener.mine;

import android.content.Intent;
import android.view.View;

import com.jaltaren.tietie.ui.mine.LoginAccountActivity;
import com.jaltaren.tietie.ui.mine.LoginActivity;

public final class LoginSwitchClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSwitchClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        //跳转账号登录
        activity.startActivity(new Intent(activity.self, LoginAccountActivity.class));
        // Finishing takes LoginActivity off the back stack, so pressing back on the account screen
        // does not return here.
        activity.self.finish();
    }
}
