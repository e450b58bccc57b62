/*
 * Handles the track library's result for RegisterSureActivity: failure shows an error toast, and
 * success shows a confirmation and finishes with result code 2006.
 */
package app.listener.mine;

import app.util2.CommonUtils;
import com.jaltaren.tietie.ui.mine.RegisterSureActivity;
import com.svkj.lib_trackz.callback.OnTrackListener;

public class RegisterSureTrackListener implements OnTrackListener<Void> {
    public final RegisterSureActivity activity;

    public RegisterSureTrackListener(RegisterSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorMsg) {
        CommonUtils.showToast(activity, "操作失败");
    }

    @Override
    public void onSuccess(Void data) {
        CommonUtils.showToast(activity, "注销成功");
        // The result is set before finish so the caller receives 2006 when this screen closes.
        activity.setResult(2006);
        activity.finish();
    }
}
