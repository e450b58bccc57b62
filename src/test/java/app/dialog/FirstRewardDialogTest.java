/*
 * Drives the main screen through the first-run reward flow against a backend started once for the
 * class. Results are read from the preferences file named by AccountPrefs.NAME and from the latest
 * dialog Robolectric recorded. The @Before step stores the ad config and starts the ad SDK before
 * any activity is built, so MainActivity finds both on setup. Between stages the main looper is
 * idled for 50 ms, which lets posted tasks and dismissals run before the assertions look at them.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.ui.MainActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ad.mediation.AdSdkInitCallback;
import app.util2.AccountPrefs;
import backend.BackendServer;

/**
 * The new user's reward dialog on the main screen: the ad stand-in has no ad, which still gives the
 * one free use, shown by the success dialog; the next gate (a VIP page that came back unpaid on the
 * ring tab) spends it without asking for an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRewardDialogTest {
    /**
     * Static because JUnit's class-level hooks are static; one server serves every test in the
     * class.
     */
    private static BackendServer backend;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    // what the splash stores from the tracking config (ad mode, video ads on, reward guide) and the ad SDK it starts
    @Before
    public void adConfig() {
        // the dialog's animations repeat forever: frames wait for the clock instead of advancing it
        ShadowChoreographer.setPaused(true);
        // commit writes synchronously, so the config is in place before MainActivity reads it
        // during setup.
        prefs().edit().putString("appConfigInfo", "{value:'0',videoAd:'0',firstGuideType:'3'}").commit();
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().build(), new AdSdkInitCallback());
    }

    @Test
    public void firstRewardGivesOneFreeUseThatTheNextGateSpends() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        // Clicking secondImage asks for the ad. From here the latest dialog is the waiting dialog,
        // not the reward one, which is why it is fetched again.
        reward.findViewById(R.id.secondImage).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        idle();
        // After one idle, the unanswered load has closed the waiting dialog, shown its toast,
        // closed the reward dialog and stored exactly one free use in FreeUsedCount.
        assertFalse(waiting.isShowing());
        assertEquals("加载广告失败，请继续操作", ShadowToast.getTextOfLatestToast());
        assertFalse(reward.isShowing());
        assertEquals(1, prefs().getInt("FreeUsedCount", 0));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        success.findViewById(R.id.firstText).performClick();
        assertFalse(success.isShowing());

        // The gate lets the user through (waitingVipResult set) and takes the count from 1 to 0.
        // No new dialog appears, so the latest one is still the success dialog.
        vipPageCameBackOnTheRingTab();
        assertTrue(main.waitingVipResult);
        assertEquals(0, prefs().getInt("FreeUsedCount", 0));
        assertSame(success, ShadowDialog.getLatestDialog());
    }

    private void vipPageCameBackOnTheRingTab() {
        main.binding.ringTab.performClick();
        idle();
        // Calling onActivityResult directly with request and result code 2003 acts as the VIP page
        // returning. The ring tab is clicked and idled first so that this result lands on it.
        main.onActivityResult(2003, 2003, null);
        idle();
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, and the name is the same file AccountPrefs writes to, so
     * reads here see what the app stored.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0);
    }

    // a few frames, so that the layout pass waiting for the next frame lets the posted tasks run
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
