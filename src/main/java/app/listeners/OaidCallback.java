package app.listeners;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.ui.HomeSplashActivity;

public class OaidCallback implements com.github.gzuliyujiang.oaid.IGetter {
    public final HomeSplashActivity activity;

    public OaidCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // Both outcomes go on to initTrackManager. On error, MyApplication.oaid keeps whatever value it
        // already held.
        MyApplication.oaid = oaid;
        HomeSplashActivity.initTrackManager(activity);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        HomeSplashActivity.initTrackManager(activity);
    }
}
