/*
 * Callback that delivers a loaded list of TTFeedAd objects, or a bare error signal.
 */
package app.ad.callback;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public interface FeedAdListener {
    void onFeedLoaded(List<TTFeedAd> ads);
    void error();
}
