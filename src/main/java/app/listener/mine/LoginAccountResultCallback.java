/*
 * Second step of account login: stores the fetched UserInfo in MyApplication on success, and
 * finishes the login activity in both outcomes so the screen closes either way.
 */
package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.LoginAccountActivity;

import app.net.header.ResponseListener;

public class LoginAccountResultCallback implements ResponseListener {
  public final LoginAccountActivity activity;

  public LoginAccountResultCallback(LoginAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String code, String message, String data) {
    this.activity.self.finish();
  }

  @Override
  public void onSuccess(Object result) {
    MyApplication.setUserInfo((UserInfo) result);
    this.activity.self.finish();
  }
}
