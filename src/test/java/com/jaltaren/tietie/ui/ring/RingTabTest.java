/*
 * Robolectric tests of the ring tab of MainActivity, run against a local BackendServer that
 * TestBackend starts once for the class. Each test stores the "agree" pref. openRingTab then
 * builds MainActivity, taps the ring tab and waits, through TestBackend.await, until the pager and
 * the first category's list are filled from the backend. row first advances the clock a second, so
 * that rows redrawn by an earlier change are the ones read. serverAt switches the address the
 * client uses; the paging test points it where nothing answers and then back, and the like test
 * reads what the backend recorded.
 */
package com.jaltaren.tietie.ui.ring;

import static com.jaltaren.tietie.TestBackend.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.databinding.FragmentRingBinding;
import com.jaltaren.tietie.ui.MainActivity;
import com.jaltaren.tietie.ui.home.HomeScreens;
import com.jaltaren.tietie.ui.mine.MiguActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.net.api.WallpaperServiceClient;
import app.util2.AccountPrefs;
import backend.BackendServer;
import com.google.gson.JsonObject;

/** The ring tab: category tabs over paged lists; a row previews, likes, and is set as the ringtone. */
@RunWith(RobolectricTestRunner.class)
public class RingTabTest {
    /**
     * Static, so that one server serves every test; it is stopped after the last one.
     */
    private static BackendServer backend;
    /**
     * Kept so that tests can reach the activity and pause and resume it.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void agreed() {
        // commit writes at once, so the pref is in place before any test builds MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0).edit().putBoolean("agree", true).commit();
    }


    private RingListFragment openRingTab() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.binding.ringTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // These are waited for rather than read: right after the click and a drain, the adapter
        // and the first list may still be unset.
        await(() -> main.ringFragment.pageAdapter != null);
        // Page 0 is the first category.
        RingListFragment list = (RingListFragment) main.ringFragment.pageAdapter.getItem(0);
        await(() -> list.musicList.size() > 0);
        return list;
    }

    private static View row(RingListFragment list, int position, int id) {
        // rows redrawn by a change are swapped in once the item animation ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View item = list.binding.ringRecyclerView.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 asks for the whole row, which is what a tap on the row goes to.
        return id == 0 ? item : item.findViewById(id);
    }

    @Test
    public void categoriesBecomeTabsAndEachListPages() throws Exception {
        RingListFragment list = openRingTab();
        FragmentRingBinding ring = (FragmentRingBinding) controller.get().ringFragment.binding;
        // One tab for each category the backend serves.
        assertEquals(2, ring.tabLayout.getTabCount());
        assertEquals("轻音乐", ((TextView) ring.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText());
        // 流行 holds eleven rings: ten on the first page, the last one once the footer shows
        assertEquals(10, list.musicList.size());
        // Position 10 lies past the ten loaded rows, so scrolling there shows the footer and asks
        // for the next page.
        list.binding.ringRecyclerView.scrollToPosition(10);
        await(() -> list.musicAdapter.data.size() == 11);
        // With 11 = 10 + 1 rows, the second page comes back short, and the test requires that
        // loading more is then switched off.
        assertFalse(list.musicAdapter.loadMoreEnabled);

        ring.tabLayout.getTabAt(1).select();
        // Selecting tab 1 makes the pager give the second category's list, whose three rows are
        // then waited for.
        RingListFragment second = (RingListFragment) controller.get().ringFragment.pageAdapter.getItem(1);
        await(() -> second.musicList.size() == 3);
        assertEquals("林间溪流", second.musicList.get(0).getMuTitle());
    }

    /** Points the app at a server address, e.g. one where nothing answers, as when the network is down. */
    private static void serverAt(String url) {
        // The property is set before reset, so the request that follows goes to the new address.
        System.setProperty("tietie.server", url);
        WallpaperServiceClient.instance.reset();
    }

    @Test
    public void aPageThatFailsIsAskedForAgainAndAFailedRefreshLeavesNoStaleRows() throws Exception {
        RingListFragment list = openRingTab();
        // Kept so it can be put back, since system properties outlive this test in the same JVM.
        String server = System.getProperty("tietie.server");
        // Nothing listens on port 1 of the loopback address, so every request fails as if the
        // device were offline.
        serverAt("http://127.0.0.1:1");
        list.binding.ringRecyclerView.scrollToPosition(10);
        // Ten rounds of draining plus 50 ms of wall clock, about half a second in all, let the
        // request for page two fail before the server comes back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        serverAt(server);
        // Reaching 11 rows with no new scroll shows that the failed page was asked for again.
        await(() -> list.musicAdapter.data.size() == 11);

        // offline again, a pull to refresh empties the list: no row is left on screen to tap
        serverAt("http://127.0.0.1:1");
        try {
            // The refresh listener is read from SwipeRefreshLayout's private field so the test can
            // start the refresh a pull would start; setRefreshing(true) first puts the layout in
            // the refreshing state a pull leaves.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            list.binding.ringRefreshLayout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.binding.ringRefreshLayout)).onRefresh();
            // The spinner stopping marks the failed refresh as finished.
            await(() -> !list.binding.ringRefreshLayout.isRefreshing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // No child view left means no row from before the refresh can be tapped.
            assertEquals(0, list.binding.ringRecyclerView.getChildCount());
        } finally {
            // Restored in finally, so a failed assert does not leave later tests offline.
            serverAt(server);
        }
    }

    @Test
    public void tappingARowPlaysItsPreviewAndTappingAgainStopsIt() throws Exception {
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the preview plays on a thread of its own (the home tab's video players are made on the main one)
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = Looper.myLooper() == null ? created : player[0]);
        RingListFragment list = openRingTab();
        row(list, 0, 0).performClick();
        // The preview plays off the main thread, so the test waits on it rather than draining the
        // looper.
        await(() -> player[0] != null && player[0].isPlaying());
        assertEquals(View.VISIBLE, row(list, 0, R.id.iv_playing).getVisibility());

        row(list, 0, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // END, reached on release(), shows that the second tap released the player; the row's
        // playing mark is then hidden again.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
        assertEquals(View.INVISIBLE, row(list, 0, R.id.iv_playing).getVisibility());
    }

    @Test
    public void likeTogglesOnTheServerAndFailsSignedOut() throws Exception {
        RingListFragment list = openRingTab();
        row(list, 0, R.id.iv_like).performClick();
        // Signed out, the like fails with a toast and the label stays 收藏.
        await(() -> "操作失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏", ((TextView) row(list, 0, R.id.iv_like)).getText());

        TestBackend.signInVisitor();
        row(list, 0, R.id.iv_like).performClick();
        await(() -> "已收藏".contentEquals(((TextView) row(list, 0, R.id.iv_like)).getText()));
        // The backend's last recorded operation names the ring, 301, and the direction of the
        // toggle.
        JsonObject liked = backend.operations.get(backend.operations.size() - 1);
        assertEquals("301", liked.get("resourcesId").getAsString());
        assertTrue(liked.get("isLike").getAsBoolean());
        // A third tap undoes the like, which is recorded with isLike false.
        row(list, 0, R.id.iv_like).performClick();
        await(() -> "收藏".contentEquals(((TextView) row(list, 0, R.id.iv_like)).getText()));
        assertFalse(backend.operations.get(backend.operations.size() - 1).get("isLike").getAsBoolean());
    }

    @Test
    public void settingARingPassesTheRewardGateThenDownloadsSetsAndMarksIt() throws Exception {
        // An external storage dir is added for the ring's file to be written to.
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_ERRORED for the write-settings op leaves the app without leave to change system
        // settings, so the first real set must send the user to that page.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "com.jaltaren.tietie", AppOpsManager.MODE_ERRORED);
        RingListFragment list = openRingTab();
        MainActivity main = controller.get();
        // a visitor who is no member is sent to the membership page first
        row(list, 1, R.id.tv_ring).performClick();
        Intent migu = shadowOf(main).getNextStartedActivity();
        assertEquals(MiguActivity.class.getName(), migu.getComponent().getClassName());
        // A cancelled result, as when the user comes back without paying.
        shadowOf(main).receiveResult(migu, Activity.RESULT_CANCELED, null);
        // back without paying: the reward dialog counts down, the ad stand-in has no ad, the set is let through
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(main.waitingVipResult);

        // taps closer than 1.5 s (of the wall clock) count once
        Thread.sleep(1600);
        // The 1.6 s sleep puts this tap past the 1.5 s gap after the earlier one.
        row(list, 1, R.id.tv_ring).performClick();
        // no leave to write the settings yet: their page opens; once allowed, the return retries the set
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "com.jaltaren.tietie", AppOpsManager.MODE_ALLOWED);
        // These permissions are granted before the retry, which the assertions below expect to
        // finish with the ring set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
        // Another 1.6 s, again past the 1.5 s gap, before the retry.
        Thread.sleep(1600);
        // Pausing and resuming plays the part of the return from the settings page, which sets off
        // the retried set.
        controller.pause().resume();
        // ringPosition names the row now set, here row 1.
        await(() -> list.musicAdapter.ringPosition == 1);
        assertEquals("已设置", ((TextView) row(list, 1, R.id.tv_ring)).getText());
        String saved = AccountPrefs.getSettingRing(main).getAudioUrl();
        // The saved audioUrl is the local file, not the server URL; the path becomes the message
        // if the assert fails.
        assertTrue(saved, saved.endsWith("/494.wav") && !saved.startsWith("http"));
        assertEquals("设置铃声成功", HomeScreens.shownMessage());
        // filed with the media store, which holds the ring's bytes, and made the system ringtone
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE);
        try (InputStream row = main.getContentResolver().openInputStream(ringtone)) {
            assertArrayEquals(Files.readAllBytes(Paths.get(saved)), row.readAllBytes());
        }
    }
}
