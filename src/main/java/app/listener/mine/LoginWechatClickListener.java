/*
 * Starts a WeChat authorization for login from the account screen, but only once the agreement
 * checkbox is selected; otherwise it shows a toast and sends nothing.
 */
package app.listener.mine;

import android.view.View;

import app.util2.CommonUtils;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.mine.LoginAccountActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class LoginWechatClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginWechatClickListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.binding.ivCheck.isSelected()) {
            CommonUtils.showShortToast(activity.self, "请先勾选同意《用户协议》和《隐私政策》");
        } else {
            //使用微信
            long time = System.currentTimeMillis();
            // The request asks for the snsapi_userinfo scope and goes out through the shared
            // MyApplication.wxApi, which the cast requires to be an IWXAPI; this listener never
            // receives the answer.
            SendAuth.Req weChatAuthRequest = new SendAuth.Req();
            weChatAuthRequest.scope = "snsapi_userinfo";
            // The state is the current epoch milliseconds as a decimal string, so each tap sends a
            // different value.
            weChatAuthRequest.state = String.valueOf(time);
            //调用微信授权
            ((IWXAPI) MyApplication.wxApi).sendReq(weChatAuthRequest);
        }
    }
}
