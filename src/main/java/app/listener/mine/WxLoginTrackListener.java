/*
 * After a WeChat login is reported successful, fetches user info and lets FinishLoginCallback
 * close InfoActivity; the login bean itself is not read, and failures are ignored.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.InfoActivity;
import com.svkj.lib_trackz.bean.WxLoginBean;
import com.svkj.lib_trackz.callback.OnTrackListener;

import util.JsonUtil;

public class WxLoginTrackListener implements OnTrackListener {
  public final InfoActivity activity;

  public WxLoginTrackListener(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    WxLoginBean bean = (WxLoginBean) result;
    JsonUtil.getUserInfo(new FinishLoginCallback(this.activity));
  }

  @Override
  public void onFailure(String message) {
  }
}
