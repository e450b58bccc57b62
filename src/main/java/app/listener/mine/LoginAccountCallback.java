/*
 * Handles the account login response: failure posts a toast with the server code and message,
 * while success posts a toast, refreshes the app's login state and then requests user info.
 */
package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;
import util.JsonUtil;

public class LoginAccountCallback implements ResponseListener {
  public final LoginAccountActivity activity;

  public LoginAccountCallback(LoginAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String code, String message, String data) {
    CommonUtils.postToast(this.activity.self, "登录失败(" + code + "): " + message);
  }

  @Override
  public void onSuccess(Object result) {
    CommonUtils.postToast(this.activity.self, "登录成功");
    MyApplication.refreshLoginState();
    // LoginAccountResultCallback closes the activity after this second request, whether it
    // succeeds or fails.
    JsonUtil.getUserInfo(new LoginAccountResultCallback(this.activity));
  }
}
