/*
 * Logs the outcome of TTAdSdk initialization and does nothing else on success or failure.
 */
package ad.mediation;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isInitSuccess());
    }

    @Override
    public void fail(int code, String msg) {
        Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
    }
}
