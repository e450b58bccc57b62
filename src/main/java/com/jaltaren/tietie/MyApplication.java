/*
 * onCreate stores the instance behind getContext and registers SplashHandler. Only when consent
 * was already given does it create the WeChat API right away. The rest is static state shared
 * across screens: a lazily read user, the user id, the token refresh of the API clients, a lazily
 * made video cache, and lists filled during the splash. User and id are saved with commit, which
 * writes synchronously.
 */
package com.jaltaren.tietie;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.HomeSplashActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

import app.ad.callback.DialogCallback;
import app.dialog.AgreementDialog;
import app.net.api.WallpaperApiClient;
import app.net.api.WallpaperServiceClient;
import app.util2.AccountPrefs;
import app.video.cache.VideoCacheServer;
import util.JsonUtil;

/**
 * The application: holds the current user (kept as JSON in the AccountPrefs file), the user id,
 * the WeChat API, the device's OAID and the lists the splash prefetches. Until the user accepts
 * the agreement on the first splash, the SDK set-up in initAfterAgreement waits.
 */
public class MyApplication extends Application {

    /**
     * The same id is passed to both createWXAPI and registerApp.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Set in onCreate; getContext returns null before that.
     */
    private static MyApplication instance;

    /**
     * Cache for getUserInfo: read from preferences once, then kept until replaced.
     */
    static UserInfo userInfo;

    /** The one WeChat API object, used for sign-in and pay; created by initAfterAgreement. */
    public static IWXAPI wxApi;

    /**
     * Starts as an empty string; this class never assigns it.
     */
    public static String oaid = "";

    /** Categories and the first category's videos, loaded during the splash. */
    public static ArrayList<CategoryBean> categoryList = new ArrayList<>();

    public static ArrayList<MediaDetailsInfo> videoList = new ArrayList<>();

    /** The wallpaper being applied. */
    public static MediaDetailsInfo mediaDetailsInfo;

    /** Activities (local class names) in which an interstitial ad was shown. */
    public static HashMap<String, Boolean> interstitialShownActivities;

    /**
     * Created on the first getProxy call and kept for the life of the process.
     */
    private static VideoCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before any activity exists, so the first HomeSplashActivity is seen.
        registerActivityLifecycleCallbacks(new SplashHandler(this));
        // Checked once per process start. Without consent, nothing here calls initAfterAgreement,
        // so wxApi stays null until the accept path does.
        if (AccountPrefs.isAgreed(this)) {
            initAfterAgreement();
        }
    }

    /** The set-up that needs the user's consent: the WeChat API. */
    public void initAfterAgreement() {
        // The third argument asks the WeChat SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    public static MyApplication getContext() {
        return instance;
    }

    /** The one video cache, made on first use. */
    public static synchronized VideoCacheServer getProxy(Context context) {
        if (proxy == null) {
            // The application context is kept, so the cache never holds an Activity.
            proxy = new VideoCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    /** The current user: the one set, else the one saved, else an empty visitor; never null. */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            // The stored value is cast to String; an empty or missing value gives a fresh UserInfo
            // instead of being parsed.
            String json = (String) AccountPrefs.getPreference(instance, "userInfo", "");
            userInfo = TextUtils.isEmpty(json) ? new UserInfo() : JsonUtil.fromJson(json, UserInfo.class);
        }
        return userInfo;
    }

    /** Replaces the current user for this run. */
    public static void setUserInfo(UserInfo info) {
        // Not saved, so the next run reads the last saved user again.
        userInfo = info;
    }

    /** Replaces the current user and keeps it for later runs. */
    public static void saveUserInfo(UserInfo info) {
        setUserInfo(info);
        // Writes under the same key getUserInfo reads, synchronously through commit on the calling
        // thread.
        instance.getSharedPreferences(AccountPrefs.NAME, Context.MODE_PRIVATE).edit()
                .putString("userInfo", JsonUtil.toJson(info)).commit();
    }

    public static String getCurrentUserId() {
        // Cast to String, with an empty string when no id was saved.
        return (String) AccountPrefs.getPreference(instance, "userId", "");
    }

    public static void setUserId(String userId) {
        instance.getSharedPreferences(AccountPrefs.NAME, Context.MODE_PRIVATE).edit()
                .putString("userId", userId).commit();
    }

    /** After a sign-in: the API clients are rebuilt so their headers carry the new token. */
    public static void refreshLoginState() {
        // Both clients' shared instances must already exist.
        WallpaperServiceClient.instance.reset();
        WallpaperApiClient.instance.reset();
    }

    /**
     * Shows the agreement dialog over the splash while the user has not agreed. Accepting runs
     * initAfterAgreement (app.dialog.SplashJumpTask); refusing ends the app (ExitAppListener).
     */
    public static class SplashHandler implements ActivityLifecycleCallbacks {
        public final MyApplication application;

        public SplashHandler(MyApplication application) {
            this.application = application;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Only the splash, and only before consent, gets the dialog; every other activity
            // passes through. Each new splash instance created before consent builds its own
            // dialog.
            if (activity instanceof HomeSplashActivity && !AccountPrefs.isAgreed(activity)) {
                new AgreementDialog(activity, new AgreementCallback(this, activity));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /** What the agreement dialog hands back to its buttons: this handler and the splash. */
        public static class AgreementCallback implements DialogCallback {
            /**
             * Through handler, the dialog's buttons also reach the application.
             */
            public final SplashHandler handler;
            public final Activity hostActivity;

            public AgreementCallback(SplashHandler handler, Activity hostActivity) {
                this.handler = handler;
                this.hostActivity = hostActivity;
            }
        }
    }
}
