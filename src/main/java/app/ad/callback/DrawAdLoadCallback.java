/*
 * Carries the result of loading draw feed ads: on success, a map from integer keys to the loaded
 * ads; on failure, an error message.
 */
package app.ad.callback;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.HashMap;

/**
 * Draw广告加载回调
 */
public interface DrawAdLoadCallback {

    void onSuccess(HashMap<Integer, TTDrawFeedAd> drawAdViews);

    void onFailure(String error);
}
