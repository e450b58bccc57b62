/*
 * Opens HomeSplashActivity as a first run and checks the agreement dialog shown over it. Agreeing
 * closes it and, after a short wait, sets MyApplication.wxApi. Refusing finishes the splash and
 * exits with status 0. An agree flag already stored shows no dialog. wxApi is reset before each
 * test because it is static and would otherwise carry over, and its becoming non-null is how the
 * deferred set-up is detected.
 */
package com.jaltaren.tietie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jaltaren.tietie.ui.HomeSplashActivity;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util2.AccountPrefs;

/** The agreement dialog that MyApplication's SplashHandler shows over the first splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashHandlerTest {

    private HomeSplashActivity splash;

    @Before
    public void firstRun() {
        MyApplication.wxApi = null;
    }

    private Dialog openSplash() {
        splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingRunsTheDeferredSetUp() {
        Dialog dialog = openSplash();
        assertTrue(dialog.isShowing());
        dialog.findViewById(2131230855).performClick();
        // Still null right after the click, so the set-up is posted rather than run inline and
        // needs the looper's 500 ms.
        assertNull(MyApplication.wxApi);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(MyApplication.wxApi);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusingEndsTheApp() {
        Dialog dialog = openSplash();
        SecurityManager previous = System.getSecurityManager();
        // Permits every check except exit, turning System.exit into a SecurityException the test
        // can catch and read the status from. The previous manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(2131230854).performClick();
            fail("the app went on");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noDialogOnceAgreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0).edit()
                .putBoolean("agree", true).commit();
        // No dialog was shown at all, so Robolectric's latest dialog is null.
        assertNull(openSplash());
    }
}
