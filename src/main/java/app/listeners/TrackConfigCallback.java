/*
 * Runs when the tracking library finishes loading its config, turning its switch list into a fresh
 * MyAppServerConfigInfo on the splash activity and saving the ad unit IDs. Local test overrides
 * from AccountPrefs then replace up to four fields, and the config is written to shared
 * preferences as JSON. If its value reads as 0, the ad SDK is initialised while the shared
 * JsonUtil flag is still false. It always ends with the activity's ensureLoggedIn, since isSuccess
 * is only logged and never changes the flow.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.ADConfigInfo;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.ui.HomeSplashActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.jaltaren.tietie.R;
import com.svkj.lib_trackz.TrackManager;
import com.svkj.lib_trackz.bean.SwitchBean;

import java.util.HashMap;

import ad.mediation.AdSdkInitCallback;
import app.util2.AccountPrefs;
import util.JsonUtil;
import lib.common.base.text.StringBuilderUtils;

public final class TrackConfigCallback implements TrackManager.OnTrackConfigCallback {
    /**
     * The splash activity whose serverConfig and maxCount this callback overwrites.
     */
    public final HomeSplashActivity activity;

    public TrackConfigCallback(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override
    public final void onFinish(boolean isSuccess) {
        HomeSplashActivity activity = this.activity;
        Log.d("TAG", "广告信息:isSuccess: " + isSuccess);
        TrackManager trackManager = TrackManager.getInstance();
        if (trackManager != null) {
            // A new config object is built on each callback, so any key absent from the switch
            // list keeps that object's default.
            activity.serverConfig = new MyAppServerConfigInfo();
            if (trackManager.getSwitchList() != null) {
                for (SwitchBean bean : trackManager.getSwitchList()) {
                    if (bean != null) {
                        // Each non-null switch is printed as JSON before it is matched; every
                        // matched branch ends with continue, so a bean sets at most one field.
                        System.out.println(StringBuilderUtils.newBuilder("广告配置信息：")
                                .append(JsonUtil.toJson(bean)).toString());
                        // 开关值为 "0" 时存 "1"，否则存 "0"
                        String s = "1";
                        // A null fieldValue does not equal "0", so it stores "0" just like any
                        // non-zero value.
                        if ("value".equals(bean.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(bean.fieldValue)) {
                                s = "0";
                            }
                            config.setValue(s);
                            continue;
                        }
                        if ("splashStatus".equals(bean.fieldKey)) {
                            // Unlike the other toggles, this one stores the raw status first and
                            // then tests the number read back. Status 0 gives openScreenAd "1",
                            // while 1 or 2 gives "0".
                            activity.serverConfig.setSplashStatus(bean.fieldValue);
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (config.getSplashStatus() != 0) {
                                s = "0";
                            }
                            config.setOpenScreenAd(s);
                            continue;
                        }
                        if ("insertScreenAd".equals(bean.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(bean.fieldValue)) {
                                s = "0";
                            }
                            config.setInsertScreenAd(s);
                            continue;
                        }
                        if ("infoStreamAd".equals(bean.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(bean.fieldValue)) {
                                s = "0";
                            }
                            config.setInfoStreamAd(s);
                            continue;
                        }
                        if ("videoAd".equals(bean.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(bean.fieldValue)) {
                                s = "0";
                            }
                            config.setVideoAd(s);
                            continue;
                        }
                        if ("detailsGuideStatus".equals(bean.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(bean.fieldValue)) {
                                s = "0";
                            }
                            config.setDetailsGuideStatus(s);
                            continue;
                        }
                        if ("wallpaperDistanceAdCount".equals(bean.fieldKey)) {
                            // The distance counts, and the type and flag fields below them, are
                            // copied unchanged with no inversion.
                            activity.serverConfig.setWallpaperDistanceAdCount(bean.fieldValue);
                            continue;
                        }
                        if ("ringDistanceAdCount".equals(bean.fieldKey)) {
                            activity.serverConfig.setRingDistanceAdCount(bean.fieldValue);
                            continue;
                        }
                        if ("detailsDistanceADCount".equals(bean.fieldKey)) {
                            activity.serverConfig.setDetailsDistanceADCount(bean.fieldValue);
                            continue;
                        }
                        if ("becomeVipType".equals(bean.fieldKey)) {
                            activity.serverConfig.setBecomeVipType(bean.fieldValue);
                            continue;
                        }
                        if ("firstGuideType".equals(bean.fieldKey)) {
                            activity.serverConfig.setFirstGuideType(bean.fieldValue);
                            continue;
                        }
                        if ("goHomeBeVip".equals(bean.fieldKey)) {
                            activity.serverConfig.setGoHomeBeVip(bean.fieldValue);
                            continue;
                        }
                        if ("loginByPhoneAtFirst".equals(bean.fieldKey)) {
                            activity.serverConfig.setLoginByPhoneAtFirst(bean.fieldValue);
                            continue;
                        }
                        if ("headImageDistanceAdCount".equals(bean.fieldKey)) {
                            activity.serverConfig.setHeadImageDistanceAdCount(bean.fieldValue);
                            continue;
                        }
                        if ("touchJump".equals(bean.fieldKey)) {
                            // This is the last key checked, so it needs no continue.
                            activity.serverConfig.setTouchJump(bean.fieldValue);
                        }
                    }
                }
            }
            ((Boolean) AccountPrefs.getPreference(activity, "AD_TEST_VALUE", Boolean.FALSE)).booleanValue();
            if (trackManager.getAdBean() != null) {
                Log.d("TAG",
                        StringBuilderUtils.newBuilder("广告信息:getAdBean().appId: ").append(trackManager.getAdBean().appId)
                        .toString());
                Log.d("TAG", "广告信息:getAdBean().splashId: " + trackManager.getAdBean().splashId);
                Log.d("TAG", "广告信息:getAdBean().interstitialId: " + trackManager.getAdBean().interstitialId);
                Log.d("TAG", "广告信息:getAdBean().nativeId: " + trackManager.getAdBean().nativeId);
                Log.d("TAG", "广告信息:getAdBean().rewardId: " + trackManager.getAdBean().rewardId);
                // Maps the ad bean onto ADConfigInfo as splashId to screenId, interstitialId to
                // insertId, nativeId to infoStreamId and rewardId to encourageId.
                ADConfigInfo aDConfigInfo = new ADConfigInfo();
                aDConfigInfo.setAppId(trackManager.getAdBean().appId);
                aDConfigInfo.setScreenId(trackManager.getAdBean().splashId);
                aDConfigInfo.setInsertId(trackManager.getAdBean().interstitialId);
                aDConfigInfo.setInfoStreamId(trackManager.getAdBean().nativeId);
                aDConfigInfo.setEncourageId(trackManager.getAdBean().rewardId);
                SharedPreferences.Editor editor = activity.getSharedPreferences("JUZHEN_Account_DATA", 0).edit();
                editor.putString("ADConfigInfo", JsonUtil.toJson(aDConfigInfo));
                // commit() writes synchronously, so the ad IDs are stored before this method goes
                // on.
                editor.commit();
            }
        }
        // The test overrides run after the server values, so a non-empty test setting always wins
        // over what the switch list gave.
        if (!TextUtils.isEmpty(AccountPrefs.getTestFirstGuideType(activity))) {
            activity.serverConfig.setFirstGuideType(AccountPrefs.getTestFirstGuideType(activity));
        }
        if (!TextUtils.isEmpty(AccountPrefs.getTestGoHomeBeVip(activity))) {
            activity.serverConfig.setGoHomeBeVip(AccountPrefs.getTestGoHomeBeVip(activity));
        }
        if (!TextUtils.isEmpty(AccountPrefs.getTestBecomeVipType(activity))) {
            activity.serverConfig.setBecomeVipType(AccountPrefs.getTestBecomeVipType(activity));
        }
        if (!TextUtils.isEmpty(AccountPrefs.getTestValue(activity))) {
            activity.serverConfig.setValue(AccountPrefs.getTestValue(activity));
        }
        // A splash status of 2 sets the activity's maxCount to 2 (two splash ads).
        if (activity.serverConfig.getSplashStatus() == 2) {
            activity.maxCount = 2;
        }
        MyAppServerConfigInfo serverConfig = activity.serverConfig;
        SharedPreferences.Editor editor = activity.getSharedPreferences("JUZHEN_Account_DATA", 0).edit();
        editor.putString("appConfigInfo", serverConfig == null ? null : JsonUtil.toJson(serverConfig));
        editor.commit();
        // Because the value is inverted above, a server "value" of "1" is stored as "0" and reads
        // back as 0, which starts SDK initialisation; a server "0" skips it.
        if (activity.serverConfig.getValue() == 0) {
            Context context = MyApplication.getContext();
            // 广告 SDK 只初始化一次
            if (!JsonUtil.adSdkInitialized) {
                // The app id comes from the saved ad config and the app name from resources, with
                // mediation on and debug off.
                TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(AccountPrefs.getAdConfigInfo(context).getAppId())
                        .appName(context.getResources().getString(R.string.app_name)).debug(false).useMediation(true);
                MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
                // The mediation segment uses fixed literal user fields and two fixed custom pairs,
                // the same for every user.
                MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
                segment.setUserId("msdk-demo");
                segment.setGender("male");
                segment.setChannel("xiaomi");
                segment.setSubChannel("sub-channel-xiaomi");
                segment.setAge(999);
                segment.setUserValueGroup("msdk-demo-user-value-group");
                HashMap<String, String> customInfos = new HashMap<>();
                customInfos.put("aaaa", "test111");
                customInfos.put("bbbb", "test222");
                segment.setCustomInfos(customInfos);
                TTAdSdk.init(context,
                        builder.setMediationConfig(mediationBuilder.setMediationConfigUserInfoForSegment(segment).build())
                        .build(), new AdSdkInitCallback());
                // The flag is set as soon as init() returns, whatever AdSdkInitCallback later
                // reports, so initialisation is not attempted again.
                JsonUtil.adSdkInitialized = true;
            }
        }
        // Runs last, after the config is saved and the SDK has possibly been initialised.
        activity.ensureLoggedIn();
    }
}
