/*
 * Hosts the app's tabs in one container and swaps their fragments whenever the view model's tab
 * LiveData changes. On creation it also runs the first-entry flows (a guide page, the VIP page or
 * a reward dialog) and may show an interstitial ad. It implements the ring-setting download path
 * in saveMusic. That path passes a VIP gate, then the write-settings and all-files checks, then
 * runtime permissions. When it has to send the user to a settings or VIP page, it stores
 * pendingMusic and downloadCallback and sets pendingDownload or waitingVipResult, so onResume can
 * call saveMusic again. onActivityResult and EventBus events also set these flags and switch tabs.
 */
package com.jaltaren.tietie.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.EB_BackToFront;
import com.jaltaren.tietie.bean.EB_ClickEvent;
import com.jaltaren.tietie.bean.EB_GoWallpaperDetails;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.databinding.ActivityMainBinding;
import com.jaltaren.tietie.service.FloatWindowService;
import com.jaltaren.tietie.ui.home.FindFragment;
import com.jaltaren.tietie.ui.home.HomeFragment;
import com.jaltaren.tietie.ui.home.MainCreateFragment;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;
import com.jaltaren.tietie.ui.mine.LoginByPhoneActivity;
import com.jaltaren.tietie.ui.mine.MineFragment;
import com.jaltaren.tietie.ui.ring.RingFragment;
import com.svkj.basemvvm.base.MvvmActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.mvvm.base.permission.request.PermissionRequest;
import lib.common.base.text.StringBuilderUtils;
import ad.mediation.AdManager;
import app.ad.callback.AdLoadListener;
import app.ad.callback.AdResultListener;
import app.ad.callback.OperationRepository;
import app.wallpaper.core.dialog.AlphaRepeatListener;
import app.dialog.DismissCallbackListener;
import app.dialog.FirstRewardDialog;
import app.wallpaper.core.dialog.ScaleStartListener;
import app.dialog.SeeAdDialog;
import app.dialog.FirstRewardWatchListener;
import app.listeners.FindTabAdListener;
import app.listeners.VipNavigator;
import app.home.listeners.HomeAnimationListener;
import app.wallpaper.core.listeners.home.HomeShowAnimationListener;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import app.util2.ActivityUtils;

import util.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> implements OperationRepository {
    /**
     * Set true once an interstitial requested from onResume succeeds; from then on onResume shows
     * no further interstitial, even when needReloadDetails is set.
     */
    public boolean detailsAdShown = false;
    /**
     * Each tab fragment is created on the first selection of its tab and then reused, so hiding
     * and showing keeps its state between switches.
     */
    public MainCreateFragment createFragment;
    public FindFragment findFragment;
    public HomeFragment homeFragment;
    /**
     * The last music passed to saveMusic, kept so onResume can retry the same download after the
     * user returns from a settings, VIP or ad step.
     */
    public MusicBean pendingMusic = null;
    public MineFragment mineFragment;
    public RingFragment ringFragment;
    public FragmentManager fragmentManager;
    /**
     * Set when initView opened the VIP page; it stops initView from also showing the launch
     * interstitial.
     */
    public boolean vipDialogShown = false;
    /**
     * The fragment now visible in R.id.frameLayout; it is null until the first tab emission adds a
     * fragment without hiding anything.
     */
    public Fragment currentFragment = null;
    public boolean adsInitialized = false;
    public boolean vipBannerShown = false;
    /**
     * Time of the last back press on the home tab that showed the exit toast; onKeyDown compares
     * against it.
     */
    public long lastBackPressTime = 0;
    /**
     * Requests one interstitial on the next onResume; it is set by the home-tab VIP result and by
     * EB_GoWallpaperDetails, and cleared by onResume.
     */
    public boolean needReloadDetails = false;
    /**
     * Set when saveMusic sent the user to a system settings page; onResume clears it and retries
     * pendingMusic once.
     */
    public boolean pendingDownload = false;
    /**
     * While true, saveMusic skips its VIP gate and every onResume retries pendingMusic. It is
     * cleared only when runtime permissions are granted in saveMusic, or when an ad dialog is
     * cancelled.
     */
    public boolean waitingVipResult = false;
    /**
     * The listener that goes with pendingMusic, passed back into saveMusic on retries from
     * onResume.
     */
    public AdResultListener downloadCallback;
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Time of the last accepted saveMusic call, used for its 1500 ms debounce.
     */
    public long lastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public MainActivityViewModel getViewModel() {
        return obtainViewModel(MainActivityViewModel.class);
    }

    @Override
    public void initView() {
        // Registers the MAIN-thread @Subscribe handlers below; onDestroy unregisters them, so the
        // pair must stay balanced.
        EventBus.getDefault().register(this);
        System.out.println("onCreate=============");
        fragmentManager = getSupportFragmentManager();
        // The view model starts the LiveData at 0, so this observer receives 0 on its first
        // delivery and adds the home fragment. Later values come from the tab commands, the back
        // key and the add event.
        getViewModel().tabLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                MainActivity activity = MainActivity.this;
                Fragment fragment;
                switch (value) {
                    case 0:
                        if (activity.homeFragment == null) {
                            activity.homeFragment = new HomeFragment();
                        }
                        fragment = activity.homeFragment;
                        break;
                    case 1:
                        ActivityUtils.reportUmengEvent(activity, "click_tab_ring");
                        if (activity.ringFragment == null) {
                            activity.ringFragment = new RingFragment();
                        }
                        fragment = activity.ringFragment;
                        break;
                    case 2:
                        ActivityUtils.reportUmengEvent(activity, "click_tab_create");
                        if (activity.createFragment == null) {
                            activity.createFragment = new MainCreateFragment();
                        }
                        fragment = activity.createFragment;
                        break;
                    case 3:
                        ActivityUtils.reportUmengEvent(activity, "click_tab_mine");
                        if (activity.mineFragment == null) {
                            activity.mineFragment = new MineFragment();
                        }
                        fragment = activity.mineFragment;
                        break;
                    case 4:
                        ActivityUtils.reportUmengEvent(activity, "click_tab_tag");
                        // While adsInitialized is false, every selection of tab 4 shows an
                        // interstitial, and FindTabAdListener receives its callbacks.
                        if (!activity.adsInitialized) {
                            AdManager adLoader = new AdManager(activity);
                            adLoader.callback = new FindTabAdListener(activity);
                            adLoader.showInterstitialAd();
                        }
                        if (activity.findFragment == null) {
                            activity.findFragment = new FindFragment();
                        }
                        fragment = activity.findFragment;
                        break;
                    // Any value outside 0 to 4 picks no fragment, so the current tab stays shown.
                    default:
                        fragment = null;
                        break;
                }
                // Hide the current tab and show the selected one, adding it on first use
                if (fragment != null) {
                    Fragment current = activity.currentFragment;
                    // Reselecting the shown tab does nothing. A switch hides the old fragment and
                    // shows the new one, and uses commitAllowingStateLoss so that a switch after
                    // the state has been saved does not throw.
                    if (current != null && current != fragment) {
                        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
                        if (fragment.isAdded()) {
                            transaction.hide(activity.currentFragment).show(fragment).commitAllowingStateLoss();
                        } else {
                            // A fragment's first use adds it with its simple class name as tag,
                            // for example "RingFragment"; later selections only show it.
                            transaction.hide(activity.currentFragment).add(R.id.frameLayout, fragment, fragment.getClass().getSimpleName())
                                    .commitAllowingStateLoss();
                        }
                        activity.currentFragment = fragment;
                    } else if (current == null) {
                        // Only the very first tab uses plain commit, because nothing is visible
                        // yet and there is nothing to hide.
                        activity.fragmentManager.beginTransaction().add(R.id.frameLayout, fragment, fragment.getClass().getSimpleName())
                                .commit();
                        activity.currentFragment = fragment;
                    }
                }
            }
        });
        // Ads are preloaded only when the server config value is 0; saveMusic applies its VIP gate
        // under the same condition.
        if (AccountPrefs.getAppConfigInfo(this).getValue() == 0) {
            ActivityUtils.preloadAds(this, 5);
        }
        startService(new Intent(this, FloatWindowService.class));
        MyAppServerConfigInfo appConfigInfo = AccountPrefs.getAppConfigInfo(this);
        // On first entry, writes agree=true with a synchronous commit. It then branches on
        // firstGuideType: 1 opens the details guide, 2 opens the VIP page and 3 shows the reward
        // dialog, each only if its config check passes. Any other type shows nothing here.
        if (!AccountPrefs.isAgreed(this)) {
            SharedPreferences.Editor edit = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit();
            edit.putBoolean("agree", true);
            edit.commit();
            ActivityUtils.reportUmengEvent(this, "new_user_go_main");
            int firstGuideType = appConfigInfo.getFirstGuideType();
            if (firstGuideType != 1) {
                if (firstGuideType != 2) {
                    // Type 3 shows the reward dialog only when the config allows the new-user free
                    // use.
                    if (firstGuideType == 3 && appConfigInfo.canShowNewUserFreeUsed()) {
                        FirstRewardDialog firstRewardDialog = new FirstRewardDialog(this);
                        // Builds the dialog only if it has none yet. Touches outside do not close
                        // it, but back cancels it.
                        if (firstRewardDialog.dialog == null) {
                            LayoutInflater from = LayoutInflater.from(this);
                            firstRewardDialog.binding = ViewDataBinding.inflateInternal(from, R.layout.dialog_first_reward, null, false, DataBindingUtil.getDefaultComponent());
                            Dialog dialog = new Dialog(firstRewardDialog.context);
                            firstRewardDialog.dialog = dialog;
                            dialog.setContentView(firstRewardDialog.binding.getRoot());
                            firstRewardDialog.dialog.setCanceledOnTouchOutside(false);
                            firstRewardDialog.dialog.setCancelable(true);
                        }
                        // The second image starts the reward-watch flow, and the first image
                        // dismisses the dialog with no callback.
                        firstRewardDialog.binding.secondImage.setOnClickListener(new FirstRewardWatchListener(firstRewardDialog));
                        firstRewardDialog.binding.firstImage.setOnClickListener(new DismissCallbackListener(firstRewardDialog, null));
                        firstRewardDialog.dialog.show();
                        Window window = firstRewardDialog.dialog.getWindow();
                        if (window != null) {
                            // A null background drops the default dialog frame.
                            window.setBackgroundDrawable(null);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                            window.setAttributes(attributes);
                        }
                        ImageView imageView = firstRewardDialog.binding.secondImage;
                        // Pivots are RELATIVE_TO_SELF at 0.5, so the image scales about its
                        // centre from 1.3x to 1.0x in 500 ms. Each listener is handed the other
                        // animation, so the two alternate.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(500L);
                        scaleAnimation.setFillAfter(true);
                        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation2.setDuration(500L);
                        scaleAnimation2.setFillAfter(true);
                        scaleAnimation.setAnimationListener(new ScaleStartListener(firstRewardDialog, imageView, scaleAnimation2));
                        scaleAnimation2.setAnimationListener(new ScaleStartListener(firstRewardDialog, imageView, scaleAnimation));
                        imageView.startAnimation(scaleAnimation);
                        ImageView imageView2 = firstRewardDialog.binding.thirdImage;
                        // The repeat is infinite and reverses, so alpha runs 0.1 to 1.0 and back,
                        // a full cycle of 3600 ms.
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
                        alphaAnimation.setDuration(1800L);
                        alphaAnimation.setRepeatCount(Animation.INFINITE);
                        alphaAnimation.setRepeatMode(Animation.REVERSE);
                        alphaAnimation.setFillAfter(true);
                        alphaAnimation.setAnimationListener(new AlphaRepeatListener(firstRewardDialog));
                        imageView2.startAnimation(alphaAnimation);
                    }
                } else if (appConfigInfo.canShowNewUserBeVip()) {
                    // Request code 2003 sends the VIP page's result to the 2003 branch of
                    // onActivityResult.
                    new VipNavigator(this).openVipPage(Boolean.FALSE, 2003, null);
                    this.vipDialogShown = true;
                }
            } else if (!AccountPrefs.isHomeGuideShown(this)) {
                ArrayList<MediaDetailsInfo> mediaDetailsList = MyApplication.videoList;
                // The details guide opens only if the video list is non-empty and the guide status
                // is 0. It uses the first category's id, so categoryList must hold at least one
                // entry here.
                if (mediaDetailsList != null && mediaDetailsList.size() > 0 && appConfigInfo.getDetailsGuideStatus() == 0) {
                    MediaDetailsActivity.start(this, 0, 1, MyApplication.categoryList.get(0).getId(), MyApplication.videoList, 0);
                }
            }
        } else if (appConfigInfo.canShowGoHomeBeVip() && !MyApplication.getUserInfo().isVip()) {
            new VipNavigator(this).openVipPage(Boolean.FALSE, 2003, null);
            this.vipDialogShown = true;
        }
        // The launch interstitial is skipped whenever this call opened the VIP page, so the two
        // never show together.
        if (!this.vipDialogShown) {
            new AdManager(this).showInterstitialAd();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 2002:
                // Needs a MediaDetailsInfo under "data"; without extras or data it does nothing.
                if (intent != null && intent.getExtras() != null) {
                    MediaDetailsInfo mediaDetailsInfo = (MediaDetailsInfo) intent.getExtras().get("data");
                    int type = intent.getExtras().getInt("type");
                    if (mediaDetailsInfo != null) {
                        // The list holds only the returned item. An item with layout type 1 or
                        // with a feed ad is dropped, so the details page receives zero or one item
                        // and is marked as a local file.
                        ArrayList arrayList = new ArrayList(Arrays.asList(mediaDetailsInfo));
                        ArrayList arrayList2 = new ArrayList<>();
                        int position = 0;
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (((MediaDetailsInfo) arrayList.get(i)).getLayoutType() != 1 && ((MediaDetailsInfo) arrayList.get(i)).getTtFeedAd() == null) {
                                arrayList2.add((MediaDetailsInfo) arrayList.get(i));
                                if (!TextUtils.isEmpty(null) && ((String) null).equals(((MediaDetailsInfo) arrayList.get(i)).getId())) {
                                    position = arrayList2.size() - 1;
                                }
                            }
                        }
                        startActivity(new Intent(this, MediaDetailsActivity.class).putExtra("list", arrayList2).putExtra("position", position).putExtra("type", type).putExtra("isLocalFile", true));
                        break;
                    }
                }
                break;
            case 2003:
                // Result of the VIP page, and the branch depends on the visible tab. On the mine
                // tab it only reports an event for VIP users. On the home tab it sets
                // needReloadDetails so the next onResume shows an interstitial.
                Fragment fragment = this.currentFragment;
                if (fragment == null || !(fragment instanceof MineFragment)) {
                    Fragment fragment2 = this.currentFragment;
                    if (fragment2 != null && (fragment2 instanceof HomeFragment)) {
                        needReloadDetails = true;
                        // The event name depends on the outcome: a VIP user with no banner shown
                        // reports "bvf_home", and every other case reports
                        // "become_vip_from_home_bt".
                        if (!MyApplication.getUserInfo().isVip() || this.vipBannerShown) {
                            ActivityUtils.reportUmengEvent(this, "become_vip_from_home_bt");
                            break;
                        } else {
                            ActivityUtils.reportUmengEvent(this, "bvf_home");
                            break;
                        }
                    } else if (!MyApplication.getUserInfo().isVip()) {
                        if ("1".equals(MyApplication.getUserInfo().getMemberStatus()) && MyApplication.getUserInfo().isVisitor()) {
                            LoginByPhoneActivity.start(this);
                            return;
                        }
                        this.waitingVipResult = false;
                        new SeeAdDialog(this).show(new SeeAdDialog.SeeAdListener() {
                            @Override
                            public void onComplete() {
                                waitingVipResult = true;
                            }

                            @Override
                            public void onCancel() {
                                waitingVipResult = false;
                            }
                        });
                        break;
                    } else {
                        // A VIP visitor is sent to phone login. A VIP non-visitor sets
                        // waitingVipResult and returns, so the onResume that follows this result
                        // retries saveMusic.
                        ActivityUtils.reportUmengEvent(this, "bvf_ring_list");
                        if (MyApplication.getUserInfo().isVisitor()) {
                            LoginByPhoneActivity.start(this);
                        } else {
                            this.waitingVipResult = true;
                            return;
                        }
                    }
                } else if (MyApplication.getUserInfo().isVip()) {
                    ActivityUtils.reportUmengEvent(this, "bvf_mine");
                    break;
                }
                break;
            case 2004:
                Fragment fragment3 = this.currentFragment;
                // Nothing happens on the mine tab. Elsewhere a non-VIP user whose member status is
                // "1", whose sign status is not 1 and who is not a visitor is sent to the VIP page
                // with code 2003, and that result is handled in the branch above.
                if (fragment3 == null || !(fragment3 instanceof MineFragment)) {
                    if (!MyApplication.getUserInfo().isVip()) {
                        if ("1".equals(MyApplication.getUserInfo().getMemberStatus()) && MyApplication.getUserInfo().getSignStatus() != 1 && !MyApplication.getUserInfo().isVisitor()) {
                            new VipNavigator(this).openVipPage(Boolean.FALSE, 2003, null);
                            return;
                        }
                        // A non-VIP visitor whose member status is "1" goes straight to the retry
                        // without the ad. Other non-VIP users see the ad dialog first.
                        if (MyApplication.getUserInfo().isVisitor() && "1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                            this.waitingVipResult = true;
                            return;
                        }
                        this.waitingVipResult = false;
                        new SeeAdDialog(this).show(new SeeAdDialog.SeeAdListener() {
                            @Override
                            public void onComplete() {
                                waitingVipResult = true;
                            }

                            @Override
                            public void onCancel() {
                                waitingVipResult = false;
                            }
                        });
                        break;
                    } else {
                        // VIP users have the download retried on the next onResume.
                        this.waitingVipResult = true;
                        return;
                    }
                } else {
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Off the home tab, back returns to home. On home, two presses
        // within 2000 ms exit: presses at 10000 and 11500 ms exit, while presses at 10000 and
        // 12500 ms only show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any tab other than home sends the user back to home by writing 0, which the tab
            // observer handles.
            if (this.currentFragment != this.homeFragment) {
                getViewModel().tabLiveData.setValue(0);
                return true;
            } else if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
                this.lastBackPressTime = System.currentTimeMillis();
                CommonUtils.showToast(this, "\u518d\u70b9\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void saveOperation(SetOperationBean setOperationBean, AdResultListener adResultListener) {
    }

    @Override
    public void saveMusic(MusicBean musicBean, AdResultListener adResultListener) {
        // Debounce 1500ms
        if (System.currentTimeMillis() - lastClickTime < 1500L) {
            return;
        }
        // A call at t=1000 blocks further calls until t=2500. The VIP retry from onResume falls
        // under the same window; the permission retry clears it first.
        lastClickTime = System.currentTimeMillis();
        // pendingMusic and downloadCallback are stored before any gate, so every exit path below
        // leaves them ready for onResume to retry.
        ActivityUtils.reportUmengEvent(this, "ring_list_set_download");
        pendingMusic = musicBean;
        downloadCallback = adResultListener;
        if (AccountPrefs.getAppConfigInfo(this).getValue() == 0) {
            // The gate passes when waitingVipResult is set, or for a VIP user who is signed (sign
            // status 1) or a visitor. For example, a VIP non-visitor with sign status 0 fails the
            // gate and is sent to the VIP page, while a VIP visitor who is not waiting is sent to
            // phone login.
            if (waitingVipResult || (MyApplication.getUserInfo().isVip() && (MyApplication.getUserInfo().getSignStatus() == 1 || MyApplication.getUserInfo().isVisitor()))) {
                if (!waitingVipResult && MyApplication.getUserInfo().isVisitor()) {
                    LoginByPhoneActivity.start(this);
                    return;
                }
            } else {
                new VipNavigator(this).openVipPage(Boolean.FALSE, 2003, null);
                return;
            }
        }
        // If write-settings is missing, the check has already opened its settings page.
        // pendingDownload makes onResume retry once the user comes back.
        if (!checkWriteSettingsPermission()) {
            pendingDownload = true;
        } else if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            this.pendingDownload = true;
            Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            startActivity(intent);
        } else {
            // The runtime request runs only after both system settings pass. On grant it downloads
            // pendingMusic with the listener from this call and clears waitingVipResult. On denial
            // it shows a toast and leaves waitingVipResult as it was.
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CALL_PHONE"};
            requestPermission(new PermissionRequest(new PermissionRequest.Callback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ActivityUtils.downloadMusic(MainActivity.this, pendingMusic, adResultListener);
                        waitingVipResult = false;
                        return;
                    }
                    CommonUtils.showToast(MainActivity.this, "\u8bf7\u5148\u540c\u610f\u76f8\u5173\u6743\u9650\u540e\u7ee7\u7eed");
                }
            }, permissions));
        }
    }

    /**
     * Opens the system write-settings page for this package and returns false. Below API 23 there
     * is no such permission, so it returns true.
     */
    public boolean checkWriteSettingsPermission() {
        // Settings.System.canWrite exists only from API 23, so the version check must come first.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse(StringBuilderUtils.newBuilder("package:").append(getPackageName()).toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The settings retry runs once, because pendingDownload is cleared first.
        if (pendingDownload && pendingMusic != null) {
            pendingDownload = false;
            // A return within 1500 ms of the call that left is not dropped by the debounce.
            lastClickTime = 0;
            saveMusic(pendingMusic, downloadCallback);
        }
        // This retry does not reset lastClickTime. After the retry above it falls inside the
        // debounce window and is dropped. It repeats on each resume until waitingVipResult is
        // cleared.
        if (waitingVipResult && pendingMusic != null) {
            saveMusic(pendingMusic, downloadCallback);
        }
        // At most one interstitial per needReloadDetails request, and none once an earlier one
        // succeeded.
        if (!this.needReloadDetails || this.detailsAdShown) {
            return;
        }
        AdManager adLoader = new AdManager(this);
        adLoader.callback = new AdLoadListener() {
            @Override
            public void onLoad() {
            }

            @Override
            public void error() {
            }

            @Override
            public void success() {
                detailsAdShown = true;
            }
        };
        adLoader.showInterstitialAd();
        // The request is cleared as soon as the ad is asked for, so a failed load is not retried
        // until the flag is set again.
        this.needReloadDetails = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls JsonUtil.stopMusic every time the activity pauses.
        JsonUtil.stopMusic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_ClickEvent eb_ClickEvent) {
        // Only click events that carry both flags switch tabs; any other click is ignored.
        if (eb_ClickEvent.clickEvent && eb_ClickEvent.clickFromAdd) {
            handleAddClick();
        }
    }

    /** The add button of a page: opens the create tab. */
    public void handleAddClick() {
        // Index 2 is the create tab in the observer's switch.
        getViewModel().tabLiveData.setValue(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_GoWallpaperDetails eb_GoWallpaperDetails) {
        // The next onResume shows an interstitial unless one has already succeeded.
        needReloadDetails = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront eb_BackToFront) {
    }

    public void hideHomeBanner() {
        Fragment fragment = this.homeFragment;
        // Only a home fragment that is already added has a binding to animate. Before that, the
        // call does nothing.
        if (fragment != null && fragment.isAdded()) {
            HomeFragment homeFragment = this.homeFragment;

            // For non-VIP users whose banner is not GONE, the banner slides down by 90 dp,
            // converted with dpToPx, over 300 ms. HomeAnimationListener receives the end of the
            // animation.
            if (!MyApplication.getUserInfo().isVip() && homeFragment.binding.bannerView.getVisibility() != View.GONE) {
                homeFragment.binding.bannerView.clearAnimation();
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, JsonUtil.dpToPx(homeFragment.getActivity(), 90.0f));
                translateAnimation.setDuration(300L);
                translateAnimation.setRepeatCount(0);
                translateAnimation.setAnimationListener(new HomeAnimationListener(homeFragment));
                homeFragment.binding.bannerView.startAnimation(translateAnimation);
            }
        }
    }

    public void showHomeBanner() {
        Fragment fragment = this.homeFragment;
        if (fragment != null && fragment.isAdded()) {
            HomeFragment homeFragment = this.homeFragment;

            // The banner is made VISIBLE before the slide starts, so it can be seen moving from 90
            // dp below up to its place in 300 ms. VIP users and a banner that is already visible
            // are left alone.
            if (!MyApplication.getUserInfo().isVip() && homeFragment.binding.bannerView.getVisibility() != View.VISIBLE) {
                homeFragment.binding.bannerView.clearAnimation();
                homeFragment.binding.bannerView.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, JsonUtil.dpToPx(homeFragment.getActivity(), 90.0f), 0.0f);
                translateAnimation.setDuration(300L);
                translateAnimation.setRepeatCount(0);
                translateAnimation.setAnimationListener(new HomeShowAnimationListener(homeFragment));
                homeFragment.binding.bannerView.startAnimation(translateAnimation);
            }
        }
    }
}
