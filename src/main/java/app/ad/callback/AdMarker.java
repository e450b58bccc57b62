package app.ad.callback;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.HashMap;

/**
 * 广告标识类
 */
public interface AdMarker {

    void onSuccess(HashMap<Integer, TTDrawFeedAd> drawAdViews);

    void onFailure(String error);
}
