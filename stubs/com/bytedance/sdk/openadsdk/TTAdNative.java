// Stand-in for the ad SDK's ad loader: every load answers, on the main thread, through the
// listener's error callback that no ad is available.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    public static final int NO_AD = 20001;
    public static final String NO_AD_MESSAGE = "no ad available";

    public interface CSJSplashAdListener {
        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashLoadSuccess();

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);

        void onSplashLoadFail(CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);

        void onError(int code, String message);
    }

    /**
     * Each load here ignores the slot and any timeout and always fails with no ad, whereas the
     * SDK's loaders request an ad and may deliver one.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        answer(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MESSAGE)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        answer(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    private static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
