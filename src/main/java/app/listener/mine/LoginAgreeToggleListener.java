/*
 * Flips the selected state of the agreement checkbox image on each click; LoginSubmitClickListener
 * and LoginWechatClickListener read that state before they let a login go ahead.
 */
package app.listener.mine;

import android.view.View;
import android.widget.ImageView;

import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

public final class LoginAgreeToggleListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAgreeToggleListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageView ivCheck = activity.binding.ivCheck;
        ivCheck.setSelected(!ivCheck.isSelected());
    }
}
