/*
 * Loads and shows two kinds of mediated full-screen ads, a reward video and an interstitial video,
 * and reports the outcome through the shared callback. Each show method first checks that the ad
 * SDK started, that the server config allows that ad type, and that the user is not VIP. If any
 * check fails, it reports right away without loading. When an ad loads and is ready, it is stored
 * in a field and handed to RewardAdListener or FullScreenAdListener. Those listeners read the
 * fields of this manager (callback, loadingDialog, rewardArrived, the ad objects) to finish the
 * flow, so they share its state.
 */
package ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.HashMap;

import app.ad.callback.AdLoadListener;
import app.dialog.CountdownDialog;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;

public class AdManager {

    /**
     * Receives success(), error() or onLoad(). It must be assigned before a show call, because
     * each report is skipped while it is null.
     */
    public AdLoadListener callback;
    public Context context;
    public CountdownDialog loadingDialog;
    /**
     * Written by RewardAdListener.onRewardArrived and read in its onAdClose, where it decides
     * between success() and onLoad(). It is reset before each reward load.
     */
    public boolean rewardArrived = false;
    public String insertId;
    public String encourageId;
    /**
     * Never null after construction, so the canShow checks below can call it without a null test.
     */
    public MyAppServerConfigInfo serverConfig;
    public TTRewardVideoAd rewardAd;  //激励广告
    public TTFullScreenVideoAd interstitialAd;  //插屏广告

    public AdManager(Context context) {
        this.context = context;
        // The reward slot id is read once here. The interstitial id is instead read again on every
        // showInterstitialAd call.
        encourageId = AccountPrefs.getAdConfigInfo(context).getEncourageId();
        serverConfig = AccountPrefs.getAppConfigInfo(context);
        if (serverConfig == null) {
            serverConfig = new MyAppServerConfigInfo();
        }
    }

    /**
     * 显示激励广告
     */
    public void showRewardAd() {
        // If the checks fail, the caller is told success(), so the guarded action goes ahead
        // without an ad.
        if (TTAdSdk.isInitSuccess() && serverConfig.canShowVideoAD() && !MyApplication.getUserInfo().isVip()) {
            // Any dialog left from an earlier call is dismissed first, so two countdown dialogs
            // are never stacked.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = new CountdownDialog(context);
            loadingDialog.dialog.show();
            // Cleared so that a reward from a previous ad cannot count for this one.
            rewardArrived = false;
            System.out.println("YANGQI=== showGMRewardAD" + encourageId);
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

            // The reward amount of 2000 and the reward name go to the mediation layer with the
            // request.
            MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                    .setRewardAmount(2000)
                    .setRewardName("rewardname")
                    .build();

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(encourageId)
                    .setUserID("rewardTestId")
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setMediationAdSlot(mediationAdSlot)
                    .build();

            adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // The dialog is dismissed but the field is kept. The next showRewardAd call
                    // dismisses it again before replacing it.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    System.out.println("YANGQI=== load reward error" + s);
                    // A failed load still reports success(), so the user is not blocked when no ad
                    // is available.
                    CommonUtils.showToast(context, "加载广告失败，请继续操作");
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
					// Stored so that RewardAdListener can read the mediation ECPM from it when it
					// reports events.
					rewardAd = ttRewardVideoAd;

					// A loaded but unready ad reports error(), unlike a failed load, which reports
					// success().
					if (!rewardAd.getMediationManager().isReady()) {
						if (loadingDialog != null) {
							loadingDialog.dismiss();
						}
                        if (callback != null){
                            callback.error();
                        }
					} else {
						rewardAd.setRewardAdInteractionListener(new RewardAdListener(AdManager.this));
                        // The context must be an Activity here. Any other Context makes this cast
                        // throw a ClassCastException.
                        rewardAd.showRewardVideoAd((Activity) context);
					}
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                }
            });

        } else if (callback != null) {
            callback.success();
        }
    }

    /**
     * 显示插屏广告
     */
    public void showInterstitialAd() {
        // Unlike the reward path, a failed check here reports error(). No loading dialog is used
        // for interstitials.
        if (TTAdSdk.isInitSuccess() && serverConfig.canShowInnerAD() && !MyApplication.getUserInfo().isVip()) {
            // Re-read on each call. The value is compared again after the load to decide whether
            // to mark the Activity.
            insertId = AccountPrefs.getAdConfigInfo(context).getInsertId();
            Log.v("mTAG", "load inner id: " + insertId);
            System.out.println("加载插屏广告=========");
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(insertId) //广告位id
                    .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .setUserID("user123")//用户id,必填参数
                    .build();
            //请求广告
            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A load failure only logs and reports error(). There is no toast, unlike the
                    // reward path.
                    Log.e("Wallpaper", "load inner error:code=" + code + ",msg=" + message);
                    if (callback != null) {
                        callback.error();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Kept in the field so that FullScreenAdListener can report its ECPM.
                    interstitialAd = ad;
					// When the ad is not ready, nothing is shown and error() is reported, as for a
					// failed load.
					if (interstitialAd.getMediationManager().isReady()) {
						// 存入是否弹窗
                        String id = AccountPrefs.getAdConfigInfo(context).getInsertId();
                        // The Activity's class name is marked in
                        // MyApplication.interstitialShownActivities only if the stored insert id
                        // still matches the requested one; the map is created on first use.
                        if (id.equals(insertId)) {
                            // The context is cast to Activity here as well, so this path also
                            // requires an Activity.
                            String localClassName = ((Activity) context).getLocalClassName();
                            if (MyApplication.interstitialShownActivities == null) {
                                MyApplication.interstitialShownActivities = new HashMap<>();
                            }
                            MyApplication.interstitialShownActivities.put(localClassName, true);
                        }
                        interstitialAd.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(AdManager.this));
                        interstitialAd.showFullScreenVideoAd((Activity) context);
					} else if (callback != null) {
                        callback.error();
					}
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                }
            });
        } else if (callback != null) {
            callback.error();
        }
    }

}
