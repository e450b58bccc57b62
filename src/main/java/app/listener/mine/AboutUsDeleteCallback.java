/*
 * Handles the account deletion response. On failure it toasts the second message string it
 * receives. On success it toasts a confirmation and then logs the user out through
 * AboutUsActivity.logout.
 */
package app.listener.mine;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;
import com.jaltaren.tietie.ui.mine.AboutUsActivity;

public class AboutUsDeleteCallback implements ResponseListener {
    public final AboutUsActivity activity;

    public AboutUsDeleteCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String i, String s, String s1) {
        CommonUtils.postToast(activity.self, s);
    }

    @Override
    public void onSuccess(Object obj) {
        CommonUtils.postToast(activity.self, "注销成功");

        AboutUsActivity.logout(activity);
    }
}
