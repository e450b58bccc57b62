/*
 * Closes the About Us screen when a user info request finishes, whether it succeeds or fails. On
 * success it first caches the result through MyApplication.saveUserInfo, so the result must be a
 * UserInfo or the cast throws.
 */
package app.listener.mine;

import app.net.header.ResponseListener;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.AboutUsActivity;

public class AboutUsFinishCallback implements ResponseListener {
    public final AboutUsActivity activity;

    public AboutUsFinishCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String i, String s, String s1) {
        activity.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        //缓存用户信息
        MyApplication.saveUserInfo((UserInfo) obj);
        activity.self.finish();
    }
}
