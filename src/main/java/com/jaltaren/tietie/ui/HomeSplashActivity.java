/*
 * Runs the app's launch splash screen. A 30 ms progress tick loop optionally loads a full-screen
 * splash ad through the ad SDK, and it stops ticking once the ad is shown. advanceSplash is the
 * single hand-off point: it is reached after the ad closes, fails or its card closes, or when the
 * bar reaches 100, and it either starts another ad round or leaves the splash. On a cold start,
 * the user's consent decides the next step: it either reports an event or fetches the OAID. The
 * login chain ensureLoggedIn → checkPhoneLogin → loadUserInfo ends by starting the tick loop.
 * State is shared through public fields such as maxCount, isLoadingAd, isShowAd, retryCount and
 * gotoMain, and callback classes defined elsewhere also read and change them.
 */
package com.jaltaren.tietie.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.EB_BackToFront;
import com.jaltaren.tietie.bean.LoginInfo;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.bean.UserInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.svkj.lib_trackz.AdChannel;
import com.jaltaren.tietie.R;
import com.svkj.lib_trackz.TrackManager;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import com.github.gzuliyujiang.oaid.DeviceID;
import app.main.core.ad.SplashCardManager;
import ad.mediation.SplashClickEye;
import ad.mediation.SplashEyeAnimatorListener;
import app.listeners.CategoryLoadCallback;
import app.listeners.OaidCallback;
import app.listeners.SplashAdListener;
import app.listeners.SplashFinishRunnable;
import app.listeners.TrackConfigCallback;
import app.listeners.UserInfoCallback;
import app.net.api.WallpaperApiClient;
import app.net.api.WallpaperServiceClient;
import app.net.header.ResponseListener;
import app.util2.ActivityUtils;
import app.util2.PhoneLoginHelper;
import app.util2.CommonUtils;
import app.util2.AccountPrefs;
import util.JsonUtil;

import org.greenrobot.eventbus.EventBus;

public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Log tag, also used by the static nested listeners, which cannot reach instance state.
     */
    public static final String TAG = "Keyboard_"+HomeSplashActivity.class.getSimpleName();
    public TTAdNative mTTAdNative;
    public FrameLayout mSplashContainer;
    public CSJSplashAd mCSJSplashAd;

    /**
     * Latched to true the first time advanceSplash takes its exit branch, so a second call from
     * another callback cannot start the exit twice.
     */
    public boolean gotoMain = false;


    public ProgressBar progressBar;
    public LinearLayout openLayout;
    public RelativeLayout loadingLayout;
    public MyAppServerConfigInfo serverConfig;
    public SplashClickEye mSplashClickEye;
    public CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;
    /**是否正在加载广告*/
    public boolean isLoadingAd=false;
    /** 开屏广告是否已展示 */
    public boolean isShowAd=false;
    /** Set by CategoryLoadCallback and VideoListCallback once the first category and its videos have loaded or failed. */
    public boolean requestFinished = false;
    /**
     * Number of splash ad rounds still allowed. advanceSplash decrements it after each round and
     * only loads again while it stays at 1 or more. With the value 1, the first close drops it to
     * 0, so the splash exits.
     */
    public int maxCount=1;
    /**
     * Progress tick, re-posted every 30 ms while no ad is on screen. Without an ad load, the bar
     * gains 1 per tick, so 0 to 100 takes about 100 ticks, or roughly 3 seconds. While an ad is
     * loading, the bar stalls at 90 when maxCount is 1, at 30 when it is 2, and for any other
     * value it does not move at all.
     */
    public Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            // A splash that is gone neither moves on nor posts the next tick.
            if (isDestroyed()) return;
            if (progressBar.getProgress() != 100) {
                if (!isLoadingAd) {//// 此时不加载广告，直接推进进度条
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }else{//// 正在加载广告时，进度条只推进到一定位置作缓冲
                    if (progressBar.getProgress() < 30 && maxCount == 2) {
                        progressBar.setProgress(progressBar.getProgress() + 1);
                    }else if (progressBar.getProgress() < 90 && (maxCount == 1)) {
                        progressBar.setProgress(progressBar.getProgress() + 1);
                    }
                }
                // This check runs on every tick, but loadAd sets isLoadingAd to true, so after the
                // first tick that qualifies, no second request starts until advanceSplash clears
                // the flag.
                if (serverConfig != null && serverConfig.canShowScreenAD() && TTAdSdk.isInitSuccess() && !isLoadingAd && maxCount>0)
                    loadAd();
                // Once onSplashAdShow sets isShowAd, the loop stops re-posting. From then on the
                // ad's own callbacks drive the flow, not the bar.
                if (!isShowAd)
                    new Handler().postDelayed(myRunnable, 30);
            } else {
                System.out.println("LINFENG===isShowAd："+isShowAd);
                System.out.println("LINFENG===progress："+progressBar.getProgress());
                // Reaching 100 without an ad on screen ends the round the same way an ad close
                // does.
                if (!isShowAd)
                    advanceSplash(HomeSplashActivity.this);
            }
        }
    };

    /** 加载失败时剩余的重试次数 */
    public int retryCount = 3;

    /**
     * 一次开屏结束后：还有剩余次数且允许开屏广告时继续加载广告，否则进入后续页面
     */
    public static void advanceSplash(HomeSplashActivity activity) {
        // The round counter drops and the loading flag clears before the branch test. This means a
        // retry round below can pass loadAd's guard again.
        activity.maxCount--;
        activity.isLoadingAd=false;
        Log.d("CSJSplashActivity", "maxCount "+activity.maxCount );
        Log.d("CSJSplashActivity", "canShowInnerAD "+ AccountPrefs.getAppConfigInfo(activity).canShowInnerAD() );

        Log.d("CSJSplashActivity", "获取值: "+JsonUtil.toJson(AccountPrefs.getAppConfigInfo(activity)));

        // The continue test reads the stored config afresh each time, while the inner guard uses
        // the serverConfig field read in onCreate. Both must allow screen ads for a new load to
        // start.
        if (activity.maxCount>=1 && AccountPrefs.getAppConfigInfo(activity).canShowScreenAD() ) {
            if (activity.serverConfig != null && activity.serverConfig.canShowScreenAD() && TTAdSdk.isInitSuccess() && !activity.isLoadingAd && activity.maxCount>0)
                activity.loadAd();
            // The tick loop is restarted only if an ad had actually been shown, since the loop
            // stopped re-posting at that point. In every other case, it is still running on its
            // own.
            if (activity.isShowAd) {
                activity.isShowAd = false;
                new Handler().postDelayed(activity.myRunnable, 30);
            }
        }else{
            Log.d("CSJSplashActivity", "goMain "+activity.gotoMain );
            if ( !activity.gotoMain) {
                activity.gotoMain = true;
                System.out.println("launcherType" + activity.launcherType);
                // A non-zero launcherType means this splash was opened over an existing task. It
                // posts EB_BackToFront with that type and finishes instead of starting
                // MainActivity.
                if (activity.launcherType != 0) {
                    EventBus.getDefault().post(new EB_BackToFront(activity.launcherType));
		            activity.finish();
                } else {
                    // skipToMain false delays the finish work by 1500 ms through
                    // SplashFinishRunnable. True opens MainActivity and finishes at once.
                    if (!activity.skipToMain) {
                        new Handler().postDelayed(new SplashFinishRunnable(activity), 1500);
                    } else {
                        activity.goToMainActivity();
                        activity.finish();
                    }
                }
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 布局延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 状态栏透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        setContentView(R.layout.activity_homesplash);
        mSplashContainer =  findViewById(R.id.splash_container);
        progressBar = findViewById(R.id.progres_1);
        openLayout = findViewById(R.id.openLayout);
        loadingLayout = findViewById(R.id.loadLayout);
        ImageView img_logo = findViewById(R.id.img_logo);
        ImageView img_banner = findViewById(R.id.img_banner);
        img_logo.setImageResource(R.drawable.loginlogo);
        img_banner.setImageResource(R.drawable.start_img);
        serverConfig = AccountPrefs.getAppConfigInfo(this);

		// FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when the activity is reused from an existing task,
		// for example from the launcher icon. In that case the login chain is skipped and only a
		// single ad round runs.
		boolean broughtToFront = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
		if (broughtToFront) {
            // 广告未初始化或不允许开屏广告时直接进入主页
			if (!TTAdSdk.isInitSuccess() || (serverConfig == null || !serverConfig.canShowScreenAD())) {
				goToMainActivity();
				finish();
				return;
			}
			System.out.println("点击APP启动图标");
			// With one ad round allowed, closing that ad leads straight to the exit branch of
			// advanceSplash.
			maxCount = 1;
            new Handler().postDelayed(myRunnable, 30);
			return;
		}
        if (getIntent() == null)  return;

        // launcherType keeps its default of 0 when the intent carries no extras.
        if (getIntent().getExtras() != null) launcherType = getIntent().getIntExtra("launcherType", 0);
        System.out.println("launcherType=========home" + launcherType);
        // A hot start with ads allowed runs one ad round. Without ads, the activity just finishes
        // and returns to whatever is underneath.
        if (launcherType != 0) {
            serverConfig = AccountPrefs.getAppConfigInfo(this);
            if (serverConfig != null && serverConfig.canShowScreenAD() && TTAdSdk.isInitSuccess()) {
                maxCount = 1;
                new Handler().postDelayed(myRunnable, 30);
                return;
            } else {
                finish();
                return;
            }
        }
        // Only a user who has already agreed goes on to the OAID lookup, whose callback continues
        // the start-up flow. For a user who has not agreed, this method only reports an event.
        if (!AccountPrefs.isAgreed(HomeSplashActivity.this))
            ActivityUtils.reportUmengEvent(HomeSplashActivity.this, "new_user_open_screen");
        else
            DeviceID.getOAID(this, new OaidCallback(HomeSplashActivity.this));
    }


    /** 为 true 时直接进入主页，否则延迟 1500ms 执行结束任务 */
    public boolean skipToMain = false;

    /**
     * 权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 0, ensureLoggedIn runs whether or not the permission was granted, so a
        // denial never blocks start-up. grantResults[0] is read only when the permissions array is
        // non-empty.
        if (requestCode == 0) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ensureLoggedIn();
            } else {
                ensureLoggedIn();
            }
        }
    }


    /** 跳转到主页 */
    public final void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    /*** 加载开屏广告，监听广告的加载与渲染结果 */
    public final void loadAd() {
        // The flag is set before the request starts, so the tick loop's guard blocks a second
        // concurrent load.
        isLoadingAd = true;
		System.out.println("load splash start========= maxCount:" + maxCount);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(HomeSplashActivity.this);
        String id= AccountPrefs.getAdConfigInfo(HomeSplashActivity.this).getScreenId();
        Log.v("mTAG", "load splash id: " + id);
        //step2:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id) // 开屏广告位id
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels,getResources().getDisplayMetrics().heightPixels)
                .setExpressViewAcceptedSize
                (getResources().getDisplayMetrics().widthPixels,getResources().getDisplayMetrics().heightPixels)
                .build();
        // One event listener is built per load and attached only once the ad has rendered.
        CSJSplashAd.SplashAdListener splashAdListener = new SplashAdEventListener(this,false);
        //step3:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        //3000 容忍超时时间
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A rendered ad restores the full retry budget for the next round.
                retryCount = 3;
                mCSJSplashAd = ad;
                // The loading layout is swapped for the layout that holds the ad, and the
                // container is emptied so that only this ad's view is shown.
                openLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                mSplashContainer.removeAllViews();

                //在获取到广告后展示
                mCSJSplashAd.showSplashView(mSplashContainer);
                //设置splash的监听器
                mCSJSplashAd.setSplashAdListener(splashAdListener);

                // Only ads whose interaction type is download get the listener that logs download
                // progress.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    //下载类型的广告设置下载状态监听
                    AppDownloadListener downloadListener = new AppDownloadListener();
                    mCSJSplashAd.setDownloadListener(downloadListener);
                }

                // 开屏卡片：卡片关闭时继续后续流程
                SplashCardManager mSplashCardManager = SplashCardManager.getInstance();
                CSJSplashAd cardAd = mCSJSplashAd;
                View splashView = cardAd.getSplashView();
                SplashCardManager.SplashCardCallback cardCallback = new SplashCardManager.SplashCardCallback() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onClose() {
                       advanceSplash(HomeSplashActivity.this);
                    }
                };
                // The card manager is a shared instance, so the previous ad's card state is reset
                // before this ad's data is stored.
                mSplashCardManager.cardShowing = false;
                mSplashCardManager.cardView = null;
                // The card is wired only when the ad has a view. Its close callback calls
                // advanceSplash, just as a normal ad close does.
                if (splashView != null) {
                    mSplashCardManager.splashAdRef = new SoftReference<>(cardAd);
                    mSplashCardManager.splashView = splashView;
                    SoftReference<SplashCardManager.SplashCardCallback> callbackRef =
                            mSplashCardManager.callbackRef = new SoftReference<>(cardCallback);
                    cardAd.setSplashCardListener(mSplashCardManager.cardListener =
                            new SplashCardManager.CardListener(HomeSplashActivity.this, cardAd, callbackRef.get()));
                }

                // 点睛小窗：记录开屏视图位置与小窗尺寸
                CSJSplashAd eyeAd = mCSJSplashAd;
                View view = ad.getSplashView();
                // The ad view's screen position and the decor size are recorded here, while the
                // splash is still laid out. onSplashClickEyeReadyToShow later uses the decor size
                // as a fallback when its container reports 0 width or height.
                if (eyeAd != null && view != null) {
                    // This listener is built with isHuaWei false, so its ready-to-show animation
                    // and its finish-on-close are skipped.
                    mSplashClickEyeListener = new ClickEyeListener(HomeSplashActivity.this, eyeAd, mSplashContainer, view, false);
                    eyeAd.setSplashClickEyeListener(mSplashClickEyeListener);
                    mSplashClickEye = SplashClickEye.getInstance();
                    View decorView = getWindow().getDecorView();
                    mSplashClickEye.splashAdRef = new SoftReference<>(eyeAd);
                    view.getLocationOnScreen(mSplashClickEye.originLocation);
                    mSplashClickEye.decorWidth = decorView.getWidth();
                    mSplashClickEye.decorHeight = decorView.getHeight();
                    Context context = MyApplication.getContext();
                    int minSide = Math.min(context.getResources().getDisplayMetrics().heightPixels,
                            context.getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> splashAdRef = mSplashClickEye.splashAdRef;
                    // The SDK's own small-window size, given in dp, is converted to px when the
                    // SDK supplies it.
                    if (splashAdRef != null && splashAdRef.get() != null
                            && mSplashClickEye.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                        mSplashClickEye.eyeWidth = JsonUtil.dpToPx(context, mSplashClickEye.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                        mSplashClickEye.eyeHeight = JsonUtil.dpToPx(context, mSplashClickEye.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // 默认小窗宽度为屏幕短边的 30%，高宽比 16:9
                        mSplashClickEye.eyeHeight = Math.round((mSplashClickEye.eyeWidth = Math.round(minSide * 0.3F)) * 16 / 9.0F);
                    }
                }

            }

            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                // A render failure does not use the retry budget. It ends the round directly.
                advanceSplash(HomeSplashActivity.this);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
				Log.d(TAG, "load splash ad error" + csjAdError.getCode() + "," + csjAdError.getMsg());
                // The budget starts at 3, so a failed load is retried after the first and second
                // failures and handed to advanceSplash after the third. That gives at most three
                // requests between successful renders.
                retryCount--;
                if (retryCount > 0) {
                    loadAd();
                }else{
                    advanceSplash(HomeSplashActivity.this);
                }
            }
        }, 3000);

    }


    /**
     * Taken from the "launcherType" intent extra. 0 means a normal cold start. Any other value
     * means a hot start whose value is forwarded in EB_BackToFront.
     */
    public int launcherType = 0;


    /**
     * Handles the SDK's small-window callbacks. The activity is held through a SoftReference, so
     * each use first checks that it is still reachable. isHuaWei switches on the animated move
     * into the small window and the finish-on-close.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<Activity> mActivity;
        public CSJSplashAd mCSJSplashAd;
        public ViewGroup mSplashContainer;
        public View mView;
        public boolean isHuaWei = false;

        public ClickEyeListener(Activity mActivity, CSJSplashAd mCSJSplashAd, ViewGroup mSplashContainer, View mView, boolean isHuaWei) {
            this.mActivity = new SoftReference<>(mActivity);
            this.mCSJSplashAd = mCSJSplashAd;
            this.mSplashContainer = mSplashContainer;
            this.mView = mView;
            this.isHuaWei = isHuaWei;
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");

            SplashClickEye mSplashClickEye = SplashClickEye.getInstance();

            boolean isShowing = mSplashClickEye.showing;
            // 小窗关闭时结束页面
            if (isHuaWei && isShowing && mActivity.get() != null) {
                mActivity.get().finish();
            }
            mSplashClickEye.splashAdRef = null;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");

            // showing is set before the flag check, so onSplashClickEyeClose sees it even when no
            // animation runs.
            SplashClickEye.getInstance().showing = true;
            if (mActivity.get() != null && mSplashContainer != null && isHuaWei) {
                SplashClickEye mSplashClickEye = SplashClickEye.getInstance();
                View view = mView;
                ViewGroup container = mSplashContainer;
                SplashAdListener callback = new SplashAdListener(this, csjSplashAd);
                if (view != null && container != null) {
                    // 将开屏视图缩放并移动到小窗位置
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    Context context = container.getContext();
                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();
                    // A container that has not been laid out reports 0. The decor size captured in
                    // loadAd is used instead.
                    int targetWidth = containerWidth == 0 ? mSplashClickEye.decorWidth : containerWidth;
                    int targetHeight = containerHeight == 0 ? mSplashClickEye.decorHeight : containerHeight;
                    int eyeWidth = mSplashClickEye.eyeWidth;
                    // The scale maps the full view onto the small window. Example: a 1080 px wide
                    // view shrinking to 324 px gives a scaleX of 0.3.
                    float scaleX = (float) eyeWidth / viewWidth;
                    int eyeHeight = mSplashClickEye.eyeHeight;
                    float scaleY = (float) eyeHeight / viewHeight;
                    // side 0 anchors the window marginSide from the left edge. Otherwise it is
                    // aligned to the right. Example: with a container width of 1080, eyeWidth 324
                    // and marginSide 30, targetX = 1080 - 30 - 324 = 726.
                    float targetX = mSplashClickEye.side == 0 ? mSplashClickEye.marginSide
                            : targetWidth - mSplashClickEye.marginSide - eyeWidth;
                    float targetY = targetHeight - mSplashClickEye.marginBottom - eyeHeight;
                    // The view is moved into the container at its original pixel size, so the
                    // scale factors computed from that size still apply.
                    JsonUtil.removeFromParent(view);
                    container.addView(view, new FrameLayout.LayoutParams(viewWidth, viewHeight));
                    FrameLayout eyeContainer = new FrameLayout(context);
                    // With the pivot at the top-left corner, scaling keeps that corner fixed, so x
                    // and y place the window's corner exactly at the target point.
                    view.setPivotX(0.0F);
                    view.setPivotY(0.0F);
                    // An OvershootInterpolator with tension 0 eases to the target without passing
                    // beyond it. SplashEyeAnimatorListener receives the start location and target
                    // to finish the move.
                    view.animate().scaleX(scaleX).scaleY(scaleY).x(targetX).y(targetY)
                            .setInterpolator(new OvershootInterpolator(0.0F))
                            .setDuration(mSplashClickEye.animationDuration)
                            .setListener(new SplashEyeAnimatorListener(mSplashClickEye, callback, view, container,
                                    targetX, location, targetY, eyeContainer));
                }
            }

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any ad view still attached to the splash container.
        mSplashContainer.removeAllViews();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        if (!AccountPrefs.isAgreed(HomeSplashActivity.this)) {
            super.onResume();
            return;
        }
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * The flag limits the "downloading" log to the first progress callback. loadAd creates a new
     * listener for each download-type ad, so the flag resets with each ad.
     */
    public static class AppDownloadListener implements TTAppDownloadListener {
        public boolean mHasShowDownloadActive = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!mHasShowDownloadActive) {
                mHasShowDownloadActive = true;
                Log.d(TAG,"下载中...");

            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG,"下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG,"下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");

        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }
    }


    /**
     * The token is read from the "JUZHEN_Account_DATA" preferences. An empty or missing value
     * counts as not logged in.
     */
    public final void ensureLoggedIn() {
        SharedPreferences sharedPreferences=   getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE);
        String token = sharedPreferences.getString("token", "");
        // With no stored token, a session is fetched first. If that fetch fails, a toast is shown
        // and the progress loop starts, so the splash still moves on.
        if (TextUtils.isEmpty(token)) {
            JsonUtil.visitorLogin(new ResponseListener() {
                @Override
                public void onSuccess(final Object data) {
                    // The network result comes back off the UI thread. Parsing, storing the token
                    // and the next requests are moved onto it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String res = (String)data;
                            // 重置接口客户端
                            WallpaperServiceClient.instance.reset();
                            WallpaperApiClient.instance.reset();
                            if(res != null){
                                // 保存新的 token 和用户 id
                                LoginInfo bean = JsonUtil.fromJson(res, LoginInfo.class);
                                // The new authorization and user id are stored before categories
                                // load, so those requests and the following user-info call run
                                // with the new session.
                                AccountPrefs.setToken(MyApplication.getContext(), bean.getAuthorization());
                                MyApplication.setUserId(bean.getUserId());
                                System.out.println("bean:" + bean.getUserId());
                                // 加载分类
                                JsonUtil.loadCategories(0,new CategoryLoadCallback(HomeSplashActivity.this)) ;
                                checkPhoneLogin();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String code, String message, String data) {
                    CommonUtils.showToast(HomeSplashActivity.this,"请先检查网络");
                    new Handler().postDelayed(myRunnable, 30);
                }
            });
        } else {

            // With a stored token, the visitor login is skipped and the same two steps run
            // directly.
            JsonUtil.loadCategories(0,new CategoryLoadCallback(HomeSplashActivity.this));
            checkPhoneLogin();
        }
    }


    public final void checkPhoneLogin() {
        // The phone-login flow runs only for a user who has not agreed, and only when the config
        // has value 0 and loginByPhoneAtFirst set to 1. Every other case goes straight to
        // loadUserInfo.
        if (!AccountPrefs.isAgreed(HomeSplashActivity.this) && serverConfig != null && serverConfig.getValue() == 0 && serverConfig.getLoginByPhoneAtFirst() == 1) {
            PhoneLoginHelper phoneLoginHelper = new PhoneLoginHelper(HomeSplashActivity.this, new PhoneLoginHelper.LoginCallback() {
                @Override
                public void onUseOtherLogin() {
                    loadUserInfo();
                }

                @Override
                public void onLoginSuccess() {
                    // A successful phone login starts the tick loop at once. Choosing another
                    // login method, or a failed login, both go on to loadUserInfo instead.
                    new Handler().postDelayed(myRunnable, 30);
                }

                @Override
                public void onLoginFailed() {
                    loadUserInfo();
                }

                @Override
                public void onPrefetchResult(int code) {
                }
            });
            phoneLoginHelper.startEnvCheck();
        } else {
            loadUserInfo();
        }
    }


    public final void loadUserInfo() {
        getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).getString("userId", "");
        JsonUtil.getUserInfo(new ResponseListener() {
            @Override
            public void onSuccess(Object t) {
                UserInfo userInfo = (UserInfo) t;
                MyApplication.setUserInfo(userInfo);
                // With a phone number, the next step goes to UserInfoCallback. Without one, or on
                // failure, the progress loop starts here.
                if (!TextUtils.isEmpty(userInfo.getPhoneNo())) {
                    // The phone number stored on the application's user info is passed on, and
                    // UserInfoCallback continues the flow.
                    JsonUtil.fetchUserInfoByPhone(MyApplication.getUserInfo().phoneNo, new UserInfoCallback(HomeSplashActivity.this));
                } else {
                    new Handler().postDelayed(myRunnable, 30);
                }
            }

            @Override
            public void onFailure( String code, String message,String detail ) {
                new Handler().postDelayed(myRunnable, 30);
            }
        });
    }



    /**
     * Inner class, so its callbacks update this activity's fields directly: isShowAd on show, and
     * advanceSplash on close.
     */
    public class SplashAdEventListener implements CSJSplashAd.SplashAdListener {

        public SplashAdEventListener(Activity activity, boolean personalAd) {
            new WeakReference<Activity>(activity);
        }
        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
            if( ad.getMediationManager()!= null){
                // Show and click report the eCPM of the stored mCSJSplashAd. The last argument is
                // 1 for a click and 0 for a show.
                ActivityUtils.reportAdEvent(null, mCSJSplashAd.getMediationManager().getShowEcpm(), 0,1);
            }
        }


        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
            // Setting this flag stops the tick loop from re-posting, and advanceSplash later uses
            // it to decide whether to restart the loop.
            isShowAd = true;
            if( ad.getMediationManager() != null){
                ActivityUtils.reportAdEvent(null, mCSJSplashAd.getMediationManager().getShowEcpm(), 0,0);
            }
            // Other ads start preloading as soon as the splash ad is visible.
            ActivityUtils.preloadAds(HomeSplashActivity.this,1);
            if (!AccountPrefs.isAgreed(HomeSplashActivity.this))
                ActivityUtils.reportUmengEvent(HomeSplashActivity.this, "new_user_open_screen_ad");
        }
        /**
         * 开屏关闭后继续加载广告，或者跳转到主页面
         * */
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // The close types 1, 2 and 3 are only logged differently. Every close continues
            // through advanceSplash.
            if(closeType == 1){
                System.out.println("LINFENG=HOMESPLASH：开屏广告点击跳过");
            }else if(closeType == 2){
                System.out.println("LINFENG=HOMESPLASH：开屏广告点击倒计时结束");
            }else if(closeType == 3){
                System.out.println("LINFENG=HOMESPLASH：点击跳转");
            }

            advanceSplash(HomeSplashActivity.this);
        }


    }

    /**
     * Static so a callback holding the activity can call it. It turns debug mode off and
     * initializes TrackManager with a fixed market channel, and the result goes to
     * TrackConfigCallback.
     */
    public static void initTrackManager(HomeSplashActivity homeSplashActivity) {
        TrackManager.getInstance().setDebugMode(false);
        // 渠道（应用市场），如华为、小米
        AdChannel xiaomi = AdChannel.XIAOMI;
        TrackManager.getInstance().init(MyApplication.getContext(),
                xiaomi, new TrackConfigCallback(homeSplashActivity)
        );

    }
}
