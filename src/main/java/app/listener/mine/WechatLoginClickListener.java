/*
 * Starts WeChat login from the login screen, but only when the agreement image is selected;
 * otherwise it shows a short toast and sends no request.
 */
package app.listener.mine;

import android.view.View;
import android.widget.ImageView;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.mine.LoginActivity;

import app.util2.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WechatLoginClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public WechatLoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LoginActivity loginActivity = this.activity;
    ImageView agreementView = loginActivity.binding.ivAgreement;
    boolean agreed = agreementView.isSelected();
    if (!agreed) {
      CommonUtils.showShortToast(loginActivity.self, "请先勾选同意《用户协议》和《隐私政策》");
      return;
    }

    long currentTimeMillis = System.currentTimeMillis();
    // WeChat auth request: scope and state
    SendAuth.Req request = new SendAuth.Req();
    // snsapi_userinfo asks WeChat for permission to read the user's profile, not just a silent
    // login.
    request.scope = "snsapi_userinfo";
    // WeChat returns the state unchanged in its response; here it is the send time in
    // milliseconds.
    request.state = String.valueOf(currentTimeMillis);
    IWXAPI wxApi = (IWXAPI) MyApplication.wxApi;
    // The return value is ignored, and the login result does not come back through this listener.
    wxApi.sendReq(request);
  }
}
