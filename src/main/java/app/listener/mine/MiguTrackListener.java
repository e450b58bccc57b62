/*
 * Receives the result of a verification-code request from the track library; both outcomes are
 * printed, and success also schedules MiguActivityRunnable on the UI thread.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MiguActivity;
import com.svkj.lib_trackz.callback.OnTrackListener;

/**
 * 获取验证码回调类<br>
 */
public class MiguTrackListener implements OnTrackListener<String> {
    public final MiguActivity activity;

    public MiguTrackListener(MiguActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorMsg) {
        System.out.println("track---getVerificationCode->onFailure" + errorMsg);
    }

    @Override
    public void onSuccess(String verfiyCode) {
        System.out.println("track---getVerificationCode->onSuccess" + verfiyCode);
        // The code itself is only printed; MiguActivityRunnable is given this listener, not the
        // code.
        activity.runOnUiThread(new MiguActivityRunnable(this));
    }
}
