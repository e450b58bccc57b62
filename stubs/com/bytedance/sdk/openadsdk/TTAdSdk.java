// Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk): init succeeds, and every
// ad load answers through its error callback that no ad is available, so the app's no-ad paths run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationPreloadManager;

public class TTAdSdk {
    private static boolean initSuccess;
    private static final TTAdManager adManager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Succeeds at once whatever the settings, unlike the SDK, whose init can call fail instead.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Log.i("TTAdSdk", "init (stand-in, no ads): appId " + config.appId);
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static MediationPreloadManager getMediationManager() {
        return new MediationPreloadManager();
    }
}
