// Stand-in for the ad SDK's feed ad; the stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.List;
import java.util.Map;

public interface TTFeedAd {
    MediationManager getMediationManager();

    TTAdDislike getDislikeDialog(Activity activity);

    Object getComplianceInfo();

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> directDownloadViews, TTNativeAd.AdInteractionListener listener, MediationViewBinder binder);

    String getTitle();

    String getDescription();

    String getSource();

    TTImage getIcon();

    int getInteractionType();

    String getButtonText();

    CustomizeVideo getCustomVideo();

    void setVideoAdListener(VideoAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    List<TTImage> getImageList();

    int getImageMode();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    View getAdView();

    Map<String, Object> getMediaExtraInfo();

    interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoComplete();

        void reportVideoError();

        void reportVideoFinish();

        void reportVideoError(int position, int what, int extra);
    }

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
