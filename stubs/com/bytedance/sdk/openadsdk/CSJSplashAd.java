// Stand-in for the ad SDK's splash ad; the stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public interface CSJSplashAd {
    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    View getSplashView();

    void setSplashCardListener(SplashCardListener listener);

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    int[] getSplashClickEyeSizeToDp();

    MediationManager getMediationManager();

    void showSplashClickEyeView(ViewGroup container);

    interface SplashAdListener {
        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashClickEyeListener {
        void onSplashClickEyeClick();

        void onSplashClickEyeClose();

        void onSplashClickEyeReadyToShow(CSJSplashAd ad);
    }

    interface SplashCardListener {
    }
}
