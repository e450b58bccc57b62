/*
 * Tests MyCollectActivity in its two modes, chosen by the isDownload extra. Likes has three tabs
 * loaded from the backend shared by the class; downloads has two tabs read from the history kept
 * by AccountPrefs. Likes are seeded through JsonUtil.toggleLike and counted in the backend's
 * operations list, which also lets tests check what a remove sent. Rows are reached through the
 * RecyclerView's first view holder, and removal goes through a confirm dialog. The last test takes
 * a liked ring through the reward gate, the write-settings check and the runtime permissions
 * before the ring is set.
 */
package com.jaltaren.tietie.ui.mine;

import static com.jaltaren.tietie.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentCollectWallpaperBinding;
import com.jaltaren.tietie.ui.ring.RingListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import app.util2.AccountPrefs;
import backend.BackendServer;
import util.JsonUtil;

/** My likes (from the server, per type) and my downloads (from the history pref), with remove; a liked ring is set. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {
    private static BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }


    private void like(String id, int type) throws InterruptedException {
        // Records the operation count before the call and waits until the backend logs a new one,
        // so the like is stored before any page loads it; type decides which tab it shows on.
        int before = backend.operations.size();
        JsonUtil.toggleLike(id, true, type, null);
        await(() -> backend.operations.size() > before);
    }

    /**
     * Holds the current activity's controller so tests can pause and resume it.
     */
    private ActivityController<MyCollectActivity> controller;

    private MyCollectActivity open(boolean download, int tab) {
        controller = Robolectric.buildActivity(MyCollectActivity.class, new Intent().putExtra("isDownload", download)).setup();
        MyCollectActivity activity = controller.get();
        activity.binding.tabLayout.getTabAt(tab).select();
        // Idling lets the tab selection take effect before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(CollectWallpaperFragment grid, int id) {
        // Uses only position 0; findViewHolderForAdapterPosition returns null if that row is not
        // laid out, so callers wait for data first.
        return ((FragmentCollectWallpaperBinding) grid.binding).recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static void confirmRemove() {
        // Checks the dialog's question, then taps thirdText, the confirm control.
        assertEquals("是否确认删除？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.secondText)).getText());
        ShadowDialog.getLatestDialog().findViewById(R.id.thirdText).performClick();
    }

    @Test
    public void likedWallpapersComeFromTheServerPerTypeAndRemoveUnlikes() throws Exception {
        TestBackend.signInVisitor();
        like("101", 0);
        like("108", 1);
        // Opened on tab 1, the type 1 like 108 appears there alone, and the type 0 like 101
        // appears on tab 0, so each tab filters by type; paging is off for this list.
        MyCollectActivity activity = open(false, 1);
        assertEquals("我的喜欢", activity.binding.textView.getText());
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        CollectWallpaperFragment images = (CollectWallpaperFragment) activity.pagerAdapter.getItem(1);
        await(() -> images.adapter.data.size() == 1);
        assertEquals("108", images.adapter.data.get(0).getId());
        assertFalse(images.adapter.loadMoreEnabled);
        CollectWallpaperFragment videos = (CollectWallpaperFragment) activity.pagerAdapter.getItem(0);
        await(() -> videos.adapter.data.size() == 1);

        row(images, R.id.iv_delete).performClick();
        confirmRemove();
        await(() -> images.adapter.data.isEmpty());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // The last backend operation must name 108 with isLike false, which shows the remove is
        // sent as an unlike.
        assertEquals("108", backend.operations.get(backend.operations.size() - 1).get("resourcesId").getAsString());
        assertFalse(backend.operations.get(backend.operations.size() - 1).get("isLike").getAsBoolean());
    }

    @Test
    public void twoRingsUnlikedBeforeEitherAnswerAreBothRemoved() throws Exception {
        TestBackend.signInVisitor();
        like("302", 2);
        like("303", 2);
        MyCollectActivity activity = open(false, 2);
        RingListFragment rings = (RingListFragment) activity.pagerAdapter.getItem(2);
        await(() -> rings.musicList.size() == 2);
        // The second row's view is taken before any tap, while both rings are still listed.
        View second = rings.binding.ringRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_like);
        int before = backend.operations.size();
        shadowOf(Looper.getMainLooper()).idle();
        rings.binding.ringRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like).performClick();
        // the first answer waits on the main looper when the second row is tapped
        for (int i = 0; i < 250 && (backend.operations.size() == before || shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            Thread.sleep(20);
        }
        second.performClick();
        // Both rows must disappear, which shows that the first reply does not bring back the row
        // removed by the second tap.
        await(() -> rings.musicAdapter.data.isEmpty());
    }

    @Test
    public void downloadsComeFromTheHistoryPrefAndRemoveDropsThem() throws Exception {
        // Two history entries: 101 of media type 0 and 107 of media type 1. The videos tab (0)
        // shows only the first.
        AccountPrefs.addHistory(app, JsonUtil.fromJson("{id:'101', mediaType:0, visitUrl:'x'}", MediaDetailsInfo.class));
        AccountPrefs.addHistory(app, JsonUtil.fromJson("{id:'107', mediaType:1, imgUrl:'y'}", MediaDetailsInfo.class));
        MyCollectActivity activity = open(true, 0);
        assertEquals("我的下载", activity.binding.textView.getText());
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        CollectWallpaperFragment videos = (CollectWallpaperFragment) activity.pagerAdapter.getItem(0);
        assertEquals(1, videos.adapter.data.size());
        // a pull to refresh rereads the history and stops the spinner
        SwipeRefreshLayout swipe = ((FragmentCollectWallpaperBinding) videos.binding).swipeRefresh;
        swipe.setRefreshing(true);
        // The refresh listener is read from the private mListener field by reflection, because
        // setRefreshing(true) does not call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(swipe.isRefreshing());
        assertEquals(1, videos.adapter.data.size());

        row(videos, R.id.iv_delete).performClick();
        confirmRemove();
        assertTrue(videos.adapter.data.isEmpty());
        // Removing 101 leaves 107 as the only history entry.
        assertEquals("107", AccountPrefs.getHistoryList(app, -1).get(0).getId());
        assertEquals(1, AccountPrefs.getHistoryList(app, -1).size());
    }

    @Test
    public void aLikedRingIsSetAfterTheRewardGate() throws Exception {
        TestBackend.signInVisitor();
        like("302", 2);
        MyCollectActivity activity = open(false, 2);
        RingListFragment rings = (RingListFragment) activity.pagerAdapter.getItem(2);
        await(() -> rings.musicList.size() == 1);
        View set = rings.binding.ringRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ring);
        // For a visitor the first set tap starts MiguActivity. A cancelled result, followed by six
        // seconds of main looper time, leaves vipLoginPending true.
        set.performClick();
        Intent migu = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiguActivity.class.getName(), migu.getComponent().getClassName());
        shadowOf(activity).receiveResult(migu, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.vipLoginPending);

        // no leave to write the settings: their page opens, and the return opens it once more, not twice
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // With the write-settings operation denied, the tap opens the manage-write-settings
        // screen. One resume while it is still denied opens that screen once more, and nothing
        // after that.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        set.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        controller.pause().resume();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // allowed to write: the next return asks for the permissions; refused, the return after it does not ask again
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once writing is allowed, the resume asks for runtime permissions. Denying all three
        // shows a toast, and the next resume does not ask again, so the last request stays the
        // same object.
        controller.pause().resume();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请先同意相关权限后继续", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        // With the three permissions granted, a new tap sets the ring: ringPosition becomes 0, and
        // the stored setting ring's audio URL ends with /494.wav.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
        set.performClick();
        await(() -> rings.musicAdapter.ringPosition == 0);
        assertTrue(AccountPrefs.getSettingRing(app).getAudioUrl().endsWith("/494.wav"));
    }
}
