/*
 * Logs clicks and retry clicks on a draw feed video. The holder argument is ignored.
 */
package ad.mediation;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class DrawVideoListener implements TTDrawFeedAd.DrawVideoListener {
    public DrawVideoListener(AdNativeHolder holder) {
    }

    @Override
    public void onClick() {
        Log.d("drawss", "onClick!");
    }


    @Override
    public void onClickRetry() {
        Log.d("drawss", "onClickRetry!");
    }
}
