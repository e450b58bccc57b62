package com.jaltaren.tietie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaltaren.tietie.ui.home.FindFragment;
import com.jaltaren.tietie.ui.home.HomeFragment;
import com.jaltaren.tietie.ui.home.MainCreateFragment;
import com.jaltaren.tietie.ui.mine.MineFragment;
import com.jaltaren.tietie.ui.ring.RingFragment;

import java.io.IOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.AccountPrefs;
import backend.BackendServer;
import com.jaltaren.tietie.TestBackend;

/** The start: an agreed user's splash signs in as a visitor and opens the main screen, whose tabs show their pages. */
@RunWith(RobolectricTestRunner.class)
public class StartLaunchTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void splashOpensTheMainScreenAndEachTabShowsItsPage() throws InterruptedException {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0);
        prefs.edit().putBoolean("agree", true).commit();
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Intent next = null;
        // the sign-in answers on the server's threads; the progress bar and the jump run on the looper
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(prefs.getString("token", "").isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof HomeFragment);
        TextView[] tabs = {main.binding.ringTab, main.binding.createTab, main.binding.mineTab, main.binding.findTab, main.binding.homeTab};
        Class<?>[] pages = {RingFragment.class, MainCreateFragment.class, MineFragment.class, FindFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.currentFragment;
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown) && shown.isVisible());
            assertTrue(tabs[i].isSelected());
        }
    }
}
