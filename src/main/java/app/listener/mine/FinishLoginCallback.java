/*
 * Closes InfoActivity once user info has been fetched: success sets result code 2005 and finishes
 * it, while failure leaves the activity open and shows nothing.
 */
package app.listener.mine;

import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.InfoActivity;

import app.net.header.ResponseListener;

public class FinishLoginCallback implements ResponseListener {
  public final InfoActivity activity;

  public FinishLoginCallback(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    UserInfo info = (UserInfo) result;
    this.activity.setResult(2005);
    this.activity.finish();
  }

  @Override
  public void onFailure(String code, String message, String data) {
  }
}
