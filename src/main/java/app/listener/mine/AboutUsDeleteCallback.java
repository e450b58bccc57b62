package app.listener.mine;

import app.net.api.callback.ResultCallback;
import app.util2.ToastUtils;
import com.jaltaren.tietie.ui.mine.AboutUsActivity;

public class AboutUsDeleteCallback implements ResultCallback {
    public final AboutUsActivity activity;

    public AboutUsDeleteCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String i, String s, String s1) {
        // Shows s, the second failure argument, as the message.
        ToastUtils.postToast(activity.self, s);
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtils.postToast(activity.self, "注销成功");

        // Local logout runs only after the delete request succeeds.
        AboutUsActivity.logout(activity);
    }
}
