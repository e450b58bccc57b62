/*
 * Starts LockScreenWindowService with an image path before each test. It then marks the keyguard
 * as locked and broadcasts screen-off, so the service's receiver sees a locked screen that went
 * off. A following screen-on should start FloatActivity carrying the path. A user-present
 * broadcast before it should leave only plain FloatActivity starts. wallpaperShown drains every
 * activity start after idling and keeps the last one that has a path extra.
 */
package com.jaltaren.tietie.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltaren.tietie.ui.FloatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lock-screen service: a screen-on after the screen went off with the keyguard locked shows the wallpaper over the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenWindowServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LockScreenWindowService service;

    @Before
    public void startWithTheWallpaper() {
        Intent start = new Intent(app, LockScreenWindowService.class).putExtra("path", "/sdcard/a.png").putExtra("mediaType", 1);
        service = Robolectric.buildService(LockScreenWindowService.class, start).create().startCommand(0, 1).get();
        // Checking the foreground notification id here makes both tests fail if the service did
        // not go to the foreground.
        assertEquals(4097, shadowOf(service).getLastForegroundNotificationId());
        // Setting restricted input mode makes the keyguard shadow report the device as locked.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    }

    /** The started activity that carries the wallpaper, or null; the receiver's own plain start carries none. */
    private Intent wallpaperShown() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent found = null;
        // Each start is taken off the queue in order, and every one must target FloatActivity.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(FloatActivity.class.getName(), next.getComponent().getClassName());
            // Starts without a path are skipped; the last one with a path wins.
            found = next.hasExtra("path") ? next : found;
        }
        return found;
    }

    @Test
    public void screenOnWhileLockedOpensFloatActivityWithTheWallpaper() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Intent shown = wallpaperShown();
        assertEquals("/sdcard/a.png", shown.getStringExtra("path"));
        // Building FloatActivity from the captured intent checks that the image path with
        // mediaType 1 is shown as an ImageView, the content's first child.
        FloatActivity activity = Robolectric.buildActivity(FloatActivity.class, shown).setup().get();
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }

    @Test
    public void afterTheUserUnlocksScreenOnShowsNothing() {
        // USER_PRESENT arrives before SCREEN_ON, so the screen-on must start no activity that
        // carries a path.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(wallpaperShown());
        // the receiver's start without a wallpaper closes at once
        assertTrue(Robolectric.buildActivity(FloatActivity.class, new Intent(app, FloatActivity.class)).setup().get().isFinishing());
    }
}
