package app.listener.mine;

import android.view.View;

import app.util2.ToastUtils;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

public final class LoginWechatClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginWechatClickListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Authorization starts only after the agreement checkbox is selected.
        if (!activity.binding.ivCheck.isSelected()) {
            ToastUtils.showShortToast(activity.self, "请先勾选同意《用户协议》和《隐私政策》");
        } else {
            //使用微信
            long time = System.currentTimeMillis();
            n.w.b.a.d.c weChatAuthRequest = new n.w.b.a.d.c();
            weChatAuthRequest.c = "snsapi_userinfo";
            // d is the current epoch milliseconds as a decimal string, so each tap sends a
            // different value.
            weChatAuthRequest.d = String.valueOf(time);
            //调用微信授权
            ((n.w.b.a.f.b) MyApplication.weChatPay).g(weChatAuthRequest);
        }
    }
}
