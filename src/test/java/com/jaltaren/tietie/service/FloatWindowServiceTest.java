/*
 * Runs FloatWindowService under Robolectric against a local backend started once for the class.
 * Popups are counted through the window manager shadow's list of added views, so each check
 * compares overlays() before and after an action. The tests cover four cases. The first is the
 * service as started by MainActivity, with its foreground notification and one popup per action
 * even when asked twice. The second is the video popup closing when its surface goes while the
 * player is still being made. The last two are the overlay-permission polling, which shows the
 * main popup only after the grant and never after the service is killed.
 */
package com.jaltaren.tietie.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.ui.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.util.BasePopup;
import app.util.TexturePopup;
import backend.BackendServer;

/** The float-window service: MainActivity starts it with its notification; each action shows its overlay popup. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowServiceTest {
    /**
     * Shared by all tests: started before the first and stopped after the last.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static List<View> overlays() {
        Context app = RuntimeEnvironment.getApplication();
        // The shadow lists every view added to the window manager and not yet removed. Each
        // popup's rootView appears here while it is shown.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void startedByTheMainScreenEachActionShowsOnePopupAndKillStopsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's setup queues a service start. The test replays that intent so the service
        // sees exactly what the screen sent.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), started.getComponent().getClassName());
        ServiceController<FloatWindowService> controller = Robolectric.buildService(FloatWindowService.class, started).create().startCommand(0, 1);
        FloatWindowService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The id, the title and the channel are compared exactly, so changing any of them in the
        // service breaks this test.
        assertEquals(4097, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("欢迎使用" + service.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("FloatWindowService", notification.getChannelId());

        // Each row pairs an action string with the service field that holds the popup the action
        // opens.
        Object[][] popups = {
                {"action_full_screen_touch_disable", (Function<FloatWindowService, BasePopup>) s -> s.imageWindow},
                {"action_full_screen_touch_able", (Function<FloatWindowService, BasePopup>) s -> s.videoWindow},
                {"action_input", (Function<FloatWindowService, BasePopup>) s -> s.inputWindow},
                {"action_anim", (Function<FloatWindowService, BasePopup>) s -> s.animWindow},
                {"action_follow_touch", (Function<FloatWindowService, BasePopup>) s -> s.followWindow},
                {"action_not_full_screen_touch_able", (Function<FloatWindowService, BasePopup>) s -> s.mainWindow},
                {"action_not_full_screen_touch_disable", (Function<FloatWindowService, BasePopup>) s -> s.notFullScreenWindow}};
        // The count starts from whatever views are already present, so each row must add exactly
        // one view.
        int before = overlays().size();
        for (Object[] row : popups) {
            @SuppressWarnings("unchecked") Function<FloatWindowService, BasePopup> field = (Function<FloatWindowService, BasePopup>) row[1];
            for (int i = 0; i < 2; i++) {
                // Each action is sent twice with the same image path and mediaType 1. The looper
                // idles after each send so the popup is added before the next command.
                controller.withIntent(new Intent((String) row[0]).putExtra("path", "/sdcard/a.png").putExtra("mediaType", 1)).startCommand(0, 2);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // a second request replaces the popup of its kind
            assertTrue((String) row[0], overlays().contains(field.apply(service).rootView));
            // Pre-increment: after the n-th row there are exactly n views more than the starting
            // count, which proves the repeated request left no second window.
            assertEquals((String) row[0], ++before, overlays().size());
        }

        // action_kill makes the service stop itself. Destroying it must then remove all seven
        // popups, bringing the count back to its starting figure.
        controller.withIntent(new Intent("action_kill")).startCommand(0, 3);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertEquals(before - popups.length, overlays().size());
    }

    @Test
    public void aVideoPopupWhoseSurfaceGoesBeforeItsPlayerIsMadeCloses() {
        FloatWindowService service = Robolectric.buildService(FloatWindowService.class,
                new Intent("action_full_screen_touch_disable").putExtra("path", "/sdcard/a.mp4").putExtra("mediaType", 0)).create().startCommand(0, 1).get();
        // For this action with mediaType 0 and a video path, the popup is read from imageWindow as
        // a TexturePopup.
        TexturePopup popup = service.imageWindow;
        // the player thread is held while it makes the player, until the surface has gone
        CountDownLatch surfaceGone = new CountDownLatch(1);
        // The wait is bounded at five seconds, so a popup that never gets past creating its player
        // cannot hang the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            try {
                surfaceGone.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        });
        SurfaceTexture texture = new SurfaceTexture(0);
        // The surface becomes available, which starts making the player. It is then destroyed
        // before the latch lets that creation go on.
        popup.onSurfaceTextureAvailable(texture, 720, 1280);
        // Returning true tells the TextureView to release the texture itself, and no rendering may
        // follow.
        assertTrue(popup.onSurfaceTextureDestroyed(texture));
        surfaceGone.countDown();
        // Right after the latch opens, the popup must hold no surface for the destroyed texture.
        assertNull(popup.surface);
    }

    @Test
    public void permissionCheckWaitsForTheOverlayGrantThenShowsTheClosablePopup() {
        // With overlays denied, the check keeps polling: three seconds of looper time pass and no
        // main popup exists yet.
        ShadowSettings.setCanDrawOverlays(false);
        FloatWindowService service = Robolectric.buildService(FloatWindowService.class,
                new Intent("action_check_permission_and_try_add")).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(service.mainWindow);

        ShadowSettings.setCanDrawOverlays(true);
        // Half a second after the grant, a poll adds the popup. Its close button then removes it
        // from the window manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View popup = service.mainWindow.rootView;
        assertTrue(overlays().contains(popup));
        popup.findViewById(R.id.close).performClick();
        assertFalse(overlays().contains(popup));
    }

    @Test
    public void killedWhileWaitingForTheGrantItShowsNoPopupLater() {
        ShadowSettings.setCanDrawOverlays(false);
        ServiceController<FloatWindowService> controller = Robolectric.buildService(FloatWindowService.class,
                new Intent("action_check_permission_and_try_add")).create().startCommand(0, 1);
        // One second of polling passes with no grant. The kill is then sent and the service
        // destroyed while polling is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.withIntent(new Intent("action_kill")).startCommand(0, 2).destroy();
        int before = overlays().size();

        ShadowSettings.setCanDrawOverlays(true);
        // Granting afterwards and running a further second must not revive the popup: the field
        // stays unset and no view is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(controller.get().mainWindow);
        assertEquals(before, overlays().size());
    }
}
