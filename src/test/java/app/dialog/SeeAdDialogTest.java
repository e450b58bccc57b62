/*
 * Exercises the see-ad prompt that MainActivity shows when the VIP page returns on the ring tab:
 * its countdown, its cancel button and its counter. It also checks that CountdownDialog's wait
 * closes itself, and that SeeAdDialog spends a stored free use even with a null listener. The
 * SeeAdDialogShow counter decides between showing the prompt and going straight to the ad, and the
 * test resets it to bring the prompt back. Time moves only through idleFor, so every countdown
 * step lands at an exact moment.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ad.mediation.AdSdkInitCallback;
import app.util2.AccountPrefs;
import backend.BackendServer;

/**
 * A VIP page that came back unpaid on the ring tab asks, once, to watch an ad for one free use,
 * counting down to it; the ad stand-in has no ad, which still gives the use. Later the ad plays at
 * once; cancelling the prompt keeps the gate closed.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeAdDialogTest {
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

    // what the splash stores from the tracking config (ad mode, video ads on) and the ad SDK it starts
    @Before
    public void adConfig() {
        prefs().edit().putString("appConfigInfo", "{value:'0',videoAd:'0'}").commit();
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().build(), new AdSdkInitCallback());
    }

    @Test
    public void seeAdPromptCountsDownThenPlaysTheAdOnceAndLaterGoesStraightToIt() {
        // The agree flag is stored before MainActivity is built, so the activity starts with it
        // already set.
        prefs().edit().putBoolean("agree", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        vipPageCameBackOnTheRingTab();
        Dialog prompt = ShadowDialog.getLatestDialog();
        TextView label = prompt.findViewById(R.id.secondText);
        // After 1500 ms the label shows 3 s left and the gate is still closed. The countdown has
        // not run out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("观看视频免费使用1次（3s）", label.getText().toString());
        assertFalse(main.waitingVipResult);
        // Four more seconds take the countdown past its end. The prompt closes, the ad request
        // still grants the use, and SeeAdDialogShow becomes 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(main.waitingVipResult);
        assertFalse(prompt.isShowing());
        assertEquals(1, prefs().getInt("SeeAdDialogShow", 0));

        // With SeeAdDialogShow at 1 the prompt is skipped. The toast appears at once, but the gate
        // opens only after the looper runs.
        main.onActivityResult(2003, 2003, null);
        assertEquals("观看完整视频，可免费设置", ShadowToast.getTextOfLatestToast());
        assertFalse(main.waitingVipResult);
        idle();
        assertTrue(main.waitingVipResult);

        // shown again, the prompt's cancel keeps the gate closed and stops the countdown
        prefs().edit().putInt("SeeAdDialogShow", 0).commit();
        // With the counter back at 0, this return shows the prompt again.
        main.onActivityResult(2003, 2003, null);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.firstText).performClick();
        // Six seconds is longer than the countdown. A gate still closed afterwards shows that
        // cancel also stopped the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(again.isShowing());
        assertFalse(main.waitingVipResult);

        // the wait shown while an ad loads closes itself after 10 s when no answer comes
        CountdownDialog waiting = new CountdownDialog(main);
        // Ten seconds is exactly the wait's timeout. The dialog field is reachable because this
        // test shares CountdownDialog's package.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(waiting.dialog.isShowing());
    }

    @Test
    public void aStoredFreeUseIsSpentWithoutAListener() {
        // There is no activity and no listener, only the application context. The default of -1
        // makes a missing key fail the check instead of passing as 0.
        AccountPrefs.setFreeUsedCount(RuntimeEnvironment.getApplication(), 1);
        new SeeAdDialog(RuntimeEnvironment.getApplication()).show(null);
        assertEquals(0, prefs().getInt("FreeUsedCount", -1));
    }

    private void vipPageCameBackOnTheRingTab() {
        main.binding.ringTab.performClick();
        idle();
        main.onActivityResult(2003, 2003, null);
        idle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
