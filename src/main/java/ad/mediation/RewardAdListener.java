/*
 * Handles reward video events for an AdManager. It dismisses the loading dialog once the ad shows,
 * reports show and click events, and records whether the reward is valid. When the ad closes, it
 * reports success() or onLoad() depending on that record.
 */
package ad.mediation;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.util2.ActivityUtils;

public class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final AdManager loader;

    public RewardAdListener(AdManager loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        // The dialog is dismissed but not cleared. AdManager replaces it on the next show.
        if (loader.loadingDialog != null) {
            loader.loadingDialog.dismiss();
        }
        ActivityUtils.reportUmengEvent(loader.context, "reward_ad_show_success");
        {   // 上报广告
            if (loader.rewardAd.getMediationManager() != null) {
                // 上报广告展示数据
                ActivityUtils.reportAdEvent(null, loader.rewardAd.getMediationManager().getShowEcpm(), 3, 0);
            }
        }
    }

    @Override
    public void onAdVideoBarClick() {

        {   // 上报广告
            if (loader.rewardAd.getMediationManager() != null) {
                // 上报广告点击事件
                ActivityUtils.reportAdEvent(null, loader.rewardAd.getMediationManager().getShowEcpm(), 3, 1);
            }
        }
    }

    @Override
    public void onAdClose() {
        // Only a valid reward leads to success() and the operation event. Closing early reports
        // onLoad() instead.
        if (loader.rewardArrived && loader.callback != null) {
            ActivityUtils.reportUmengEvent(loader.context, "do_operation_by_ad");
            loader.callback.success();
        } else if (!loader.rewardArrived && loader.callback != null) {
            loader.callback.onLoad();
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        // Playback failure dismisses the dialog and reports error(). The flag is left as it is.
        if (loader.loadingDialog != null) {
            loader.loadingDialog.dismiss();
        }
        if (loader.callback != null) {
            loader.callback.error();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        Log.e("Wallpaper", "reward onRewardArrived:" + isRewardValid);
        // 奖励达成
        loader.rewardArrived = isRewardValid;
    }

    @Override
    public void onSkippedVideo() {

    }

}
