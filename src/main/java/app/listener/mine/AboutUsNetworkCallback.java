/*
 * On failure it asks the user to check the network and closes the About Us screen; on success it
 * hands the result to LoginSuccessTask.
 */
package app.listener.mine;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;
import com.jaltaren.tietie.ui.mine.AboutUsActivity;

public class AboutUsNetworkCallback implements ResponseListener {
    public final AboutUsActivity activity;

    public AboutUsNetworkCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String i, String s, String s1) {
        CommonUtils.postToast(activity.self, "请先检查网络");
        activity.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        // runOnUiThread posts the task to the main thread, or runs it at once if already there;
        // the task gets this callback and the raw result.
        activity.runOnUiThread(new LoginSuccessTask(this, obj));
    }
}
