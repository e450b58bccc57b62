/*
 * Reacts to interstitial ad events for an AdManager. It reports show and click events with the
 * mediation ECPM, and reports a one-time first-show event. When the ad closes, it calls the
 * manager's callback with success().
 */
package ad.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.util2.AccountPrefs;
import app.util2.ActivityUtils;

public class FullScreenAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final AdManager loader;

    public FullScreenAdListener(AdManager loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        {   // 上报广告
            // Type 4 with action 0 marks an interstitial show. RewardAdListener uses type 3 for
            // reward ads.
            if (loader.interstitialAd.getMediationManager() != null) {
                // 上报广告展示数据
                ActivityUtils.reportAdEvent(null, loader.interstitialAd.getMediationManager().getShowEcpm(), 4, 0);
            }
        }

        // The flag defaults to true, so the first show reports the event and then stores false.
        if ((Boolean) AccountPrefs.getPreference(loader.context, "innerFirstShow", true)) {
            ActivityUtils.reportUmengEvent(loader.context, "show_inner_ad");
            Context context = loader.context;
            Object value = false;
            // Because value is the Boolean false, only the putBoolean branch runs. commit() writes
            // it synchronously before returning.
            SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
            if (value instanceof String) {
                editor.putString("innerFirstShow", (String) value);
            } else if (value instanceof Integer) {
                editor.putInt("innerFirstShow", (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean("innerFirstShow", (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat("innerFirstShow", (Float) value);
            } else if (value instanceof Long) {
                editor.putLong("innerFirstShow", (Long) value);
            } else {
                editor.putString("innerFirstShow", value.toString());
            }
            editor.commit();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        {   // 上报广告
            if (loader.interstitialAd.getMediationManager() != null) {
                // 上报广告点击事件
                ActivityUtils.reportAdEvent(null, loader.interstitialAd.getMediationManager().getShowEcpm(), 4, 1);
            }
        }
    }

    @Override
    public void onAdClose() {
        // Closing always reports success(). It does not depend on whether the video finished or
        // was skipped.
        if (loader.callback != null) {
            loader.callback.success();
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {

    }

}
