/*
 * Receives the ad SDK's interaction events for one native ad and writes each to the log under the
 * tag DrawAD. It changes no other state, and each call logs exactly one line.
 */
package app.base.core.ad;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.mediation.AdNativeHolder;

/**
 * Only logs the clicks on and the showing of a draw ad in the details pager; the holder is not kept.
 */
public class DrawAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public DrawAdInteractionListener(AdNativeHolder holder) {
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Log.d("DrawAD", "onAdClicked");
    }

    /**
     * Creative clicks get their own log line, so they can be told apart from plain ad clicks in
     * the log.
     */
    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Log.d("DrawAD", "onAdCreativeClick");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Log.d("DrawAD", "onAdShow");
    }
}
