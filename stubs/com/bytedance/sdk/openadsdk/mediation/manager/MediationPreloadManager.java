// Stand-in for the ad SDK's preloader: there are no ads to preload, so it only logs.
package com.bytedance.sdk.openadsdk.mediation.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import java.util.List;

public class MediationPreloadManager {
    /**
     * Only logs, whereas the SDK preloads the requested ads.
     */
    public void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int count, int concurrency) {
        Log.i("TTAdSdk", "preload (stand-in, no ads): " + requests);
    }
}
