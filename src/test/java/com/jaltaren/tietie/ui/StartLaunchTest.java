/*
 * Drives the launch path against a fresh local BackendServer in each test. The path runs through
 * HomeSplashActivity, its agreement dialog and visitor sign-in, then MainActivity with its tabs,
 * back key and first-entry prompts. waitForNext is the shared wait. It advances the main looper in
 * 100 ms steps while the server replies on other threads, returning the next started activity, or
 * null once the latest toast reads the given text. The agree flag, token and appConfigInfo entries
 * in the account preferences decide which branch the splash and the main screen take, so tests
 * write them before building activities.
 */
package com.jaltaren.tietie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.FindFragment;
import com.jaltaren.tietie.ui.home.HomeFragment;
import com.jaltaren.tietie.ui.home.MainCreateFragment;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;
import com.jaltaren.tietie.ui.mine.MiguActivity;
import com.jaltaren.tietie.ui.mine.MineFragment;
import com.jaltaren.tietie.ui.ring.RingFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.TrackConfigCallback;
import app.util2.AccountPrefs;
import backend.BackendServer;
import com.svkj.lib_trackz.AdChannel;
import com.svkj.lib_trackz.TrackManager;
import com.svkj.lib_trackz.bean.SwitchBean;
import com.jaltaren.tietie.TestBackend;
import com.svkj.lib_trackz.callback.OnTrackListener;

/** The start: splash, agreement and visitor sign-in lead to the main screen, whose tabs and back key work. */
@RunWith(RobolectricTestRunner.class)
public class StartLaunchTest {
    /**
     * A listener that ignores both outcomes, for tracking calls whose results the tests do not
     * check.
     */
    private static final OnTrackListener<Object> IGNORED = new OnTrackListener<Object>() {
        public void onSuccess(Object data) {
        }

        public void onFailure(String msg) {
        }
    };
    private BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        // A new server per test lets a test stop its server without affecting the tests after it.
        backend = TestBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The tracking stand-in and the app keep their user for the tests that follow in this JVM. */
    @After
    public void backToAVisitor() {
        TrackManager.getInstance().delInfo(IGNORED);
        MyApplication.setUserInfo(null);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0);
    }

    /** Idles the looper while the server answers on its threads, until the activity starts another or the toast reads text. */
    private static Intent waitForNext(Activity activity, String text) throws InterruptedException {
        Intent next = null;
        // Runs at most 300 rounds, each sleeping 20 ms and advancing 100 ms of looper time. The
        // tests pass "-" to wait for an activity alone.
        for (int i = 0; i < 300 && next == null && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void firstRunAgreeSignsInAndOpensTheMainScreenWithTheDetailsGuide() throws InterruptedException {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // Clicks the agree button in the agreement dialog by its raw resource id.
        ShadowDialog.getLatestDialog().findViewById(2131230855).performClick();
        Intent next = waitForNext(splash, "");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A non-empty stored token proves that the visitor sign-in saved its session.
        assertFalse(prefs().getString("token", "").isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(AccountPrefs.isAgreed(main));
        // the tracking stand-in's firstGuideType 1: the details guide over the first category's videos
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void aSplashStatusOfZeroTurnsTheOpeningAdOff() {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // Initialising TrackManager loads the switch list; its splashStatus entry is then replaced
        // by one holding "0".
        TrackManager.getInstance().init(splash, AdChannel.XIAOMI, isSuccess -> { });
        SwitchBean off = new SwitchBean();
        off.fieldKey = "splashStatus";
        off.fieldValue = "0";
        TrackManager.getInstance().getSwitchList().replaceAll(bean -> off.fieldKey.equals(bean.fieldKey) ? off : bean);
        // Running the config callback copies the switches into the stored app config. splashStatus
        // 0 becomes openScreenAd 1, which canShowScreenAD refuses.
        new TrackConfigCallback(splash).onFinish(true);
        assertEquals(1, AccountPrefs.getAppConfigInfo(splash).getOpenScreenAd());
        assertFalse(AccountPrefs.getAppConfigInfo(splash).canShowScreenAD());
    }

    @Test
    public void withNoServerTheSplashToastsTheFailureAndStillOpensTheMainScreen() throws InterruptedException {
        // With the server stopped every request fails, and the agree flag skips the agreement
        // dialog.
        backend.stop();
        prefs().edit().putBoolean("agree", true).commit();
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // Null means the toast came before any activity start. The splash stays open and still
        // starts MainActivity afterwards.
        assertNull(waitForNext(splash, "请先检查网络"));
        assertEquals("请先检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), waitForNext(splash, "-").getComponent().getClassName());

        // a phone user with a stored session: syncing the user's info fails
        prefs().edit().putString("token", "stored").commit();
        // Requests a code, reads it as the last word of the latest TrackManager log line and
        // submits it, all while the server stays down.
        TrackManager.getInstance().getVerificationCode("13812341234", IGNORED);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TrackManager");
        String sent = logs.get(logs.size() - 1).msg;
        TrackManager.getInstance().submitVerificationCode("13812341234", sent.substring(sent.lastIndexOf(' ') + 1), IGNORED);
        splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // With a stored token the splash tries to sync the user's info. That fails and toasts, yet
        // MainActivity still opens.
        assertNull(waitForNext(splash, "同步用户信息失败"));
        assertEquals(MainActivity.class.getName(), waitForNext(splash, "-").getComponent().getClassName());
    }

    @Test
    public void aReturningUserGetsOneInterstitialOnTheMainScreen() throws InterruptedException {
        prefs().edit().putBoolean("agree", true).commit();
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Intent next = waitForNext(splash, "-");
        // Clearing the logs after the splash means only MainActivity's setup is counted.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Exactly one mTAG log line starting with "load inner id" counts as one interstitial load.
        assertEquals(1, ShadowLog.getLogsForTag("mTAG").stream().filter(log -> log.msg.startsWith("load inner id")).count());
    }

    @Test
    public void tabsShowTheirPagesAndBackReturnsHomeThenExitsOnASecondPress() throws InterruptedException {
        prefs().edit().putBoolean("agree", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof HomeFragment);
        // Tabs and expected fragments pair by index. Each click must leave that fragment current
        // and visible, with its tab selected.
        TextView[] tabs = {main.binding.ringTab, main.binding.createTab, main.binding.mineTab, main.binding.findTab};
        Class<?>[] pages = {RingFragment.class, MainCreateFragment.class, MineFragment.class, FindFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.currentFragment;
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown) && shown.isVisible());
            assertTrue(tabs[i].isSelected());
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press from another tab returns to HomeFragment instead of exiting.
        main.dispatchKeyEvent(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof HomeFragment && main.currentFragment.isVisible());
        assertTrue(main.binding.homeTab.isSelected());
        // On home, a back press shows the exit hint and opens a window shorter than the 2.1 s
        // sleep. The press after the sleep falls outside it and does not finish; only the
        // immediate next press finishes.
        main.dispatchKeyEvent(back);
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the screen reads the wall clock
        main.dispatchKeyEvent(back);
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstEntryOpensTheVipPageOrTheFirstRewardDialogByGuideType() {
        // Stored as JSON before the screen is built, so MainActivity reads value 0 with guide type
        // 2 when it starts.
        prefs().edit().putString("appConfigInfo", "{\"value\":\"0\",\"firstGuideType\":\"2\"}").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a visitor with no phone number: the one-tap sign-in is unavailable, so the Migu page opens
        assertEquals(MiguActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Guide type 3 makes the next MainActivity show the reward dialog instead of starting an
        // activity.
        prefs().edit().putBoolean("agree", false).putString("appConfigInfo", "{\"value\":\"0\",\"firstGuideType\":\"3\"}").commit();
        // the dialog's pulse repeats forever: frames come only as the clock is moved
        ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        // The reward dialog must contain a secondImage view, and no activity may have been
        // started.
        assertNotNull(reward.findViewById(R.id.secondImage));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
