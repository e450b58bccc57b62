/*
 * Robolectric tests of MySettingActivity, which lists the wallpaper and the ring stored in
 * AccountPrefs on two tabbed pages. setBefore writes a one-byte image and a one-byte tone under
 * the app's external files dir. It stores them as the set wallpaper and ring, and only then builds
 * the activity, so each test starts with one row in each list. The helpers take page 0 of the
 * pager directly, select tab 1 and drain the looper before taking page 1, and read views from the
 * first row. Tests that need the lists read again from the prefs build a new activity into the
 * same field.
 */
package com.jaltaren.tietie.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.databinding.ActivityMySettingBinding;
import com.jaltaren.tietie.databinding.FragmentSettingRingListBinding;
import com.jaltaren.tietie.databinding.FragmentSettingWallpaperListBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.util2.AccountPrefs;
import app.util2.VideoDownloadListener;
import util.JsonUtil;

/** My settings: the wallpaper and ring set last are listed, previewed, deleted; the wallpaper voice switch. */
@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {
    /**
     * The application whose files dir, prefs, broadcasts and toasts every test reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File image;
    private File tone;
    private MySettingActivity activity;

    @Before
    public void setBefore() throws Exception {
        // Only the paths go into the prefs; one byte is enough to make each file exist, so a
        // delete can be checked with exists().
        image = new File(app.getExternalFilesDir(null), "d5f5e3.png");
        tone = new File(app.getExternalFilesDir(null), "440.wav");
        Files.write(image.toPath(), new byte[]{1});
        Files.write(tone.toPath(), new byte[]{1});
        // The image's absolute path becomes imgUrl, so the listed wallpaper points at the local
        // file written above.
        AccountPrefs.setSettingWallpaper(app, JsonUtil.fromJson("{id:'107', mediaType:1, imgUrl:'" + image + "'}", MediaDetailsInfo.class));
        AccountPrefs.setSettingRing(app, JsonUtil.fromJson("{id:'301', muTitle:'晴天序曲', signer:'阿木', listenCount:'1200', audioUrl:'" + tone + "'}", MusicBean.class));
        // The prefs are written before this build because the assertions expect the new activity's
        // lists to show these entries with no further input.
        activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving the clock; work
        // posted with a delay stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingWallpaperFragment wallpapers() {
        return (SettingWallpaperFragment) activity.pageAdapter.getItem(0);
    }

    private SettingRingFragment rings() {
        ((ActivityMySettingBinding) activity.binding).tabLayout.getTabAt(1).select();
        idle();
        return (SettingRingFragment) activity.pageAdapter.getItem(1);
    }

    private static View row(RecyclerView list, int id) {
        // Always the first row; findViewHolderForAdapterPosition gives null for a row not yet laid
        // out, so callers drain the looper first.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void theCurrentWallpaperAndRingAreListedAndTheRingPreviews() throws Exception {
        TextView ringTab = ((ActivityMySettingBinding) activity.binding).tabLayout.getTabAt(1).getCustomView().findViewById(R.id.title_text);
        assertEquals("铃声", ringTab.getText());
        // One child means the single stored wallpaper, and nothing else, is shown.
        assertEquals(1, ((FragmentSettingWallpaperListBinding) wallpapers().binding).wallpaperRecyclerView.getChildCount());
        RecyclerView ringList = rings().binding.settingRingRecyclerView;
        assertEquals("晴天序曲", ((TextView) row(ringList, R.id.tv_hotcontent)).getText());

        // A one-slot array lets the lambda below keep the player it is told of.
        MediaPlayer[] player = new MediaPlayer[1];
        // Every source is described as 1000 ms long with no preparation delay, so a player made
        // for the ring can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        ringList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Polls the wall clock, at most 100 × 20 ms = 2 s, until a player exists and plays; the
        // assert below then fails instead of hanging.
        for (int i = 0; i < 100 && (player[0] == null || !player[0].isPlaying()); i++) {
            Thread.sleep(20);
        }
        assertTrue(player[0].isPlaying());
        // The looper is drained so the row's playing state is drawn before musicPause is checked.
        idle();
        assertTrue(row(ringList, R.id.musicPause).isSelected());
        ringList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // END is the state MediaPlayer enters on release(), so the second click must have released
        // the same player, not just paused it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }

    @Test
    public void aVideoSetAsTheWallpaperIsListedWithItsMarkAndSoundSwitch() {
        // a downloaded video set as the wallpaper, with sound
        MediaDetailsInfo video = JsonUtil.fromJson("{id:'101', mediaType:0, visitUrl:'" + image + "'}", MediaDetailsInfo.class);
        // onComplete is called directly with a path under the external files dir, as after a
        // finished download; the listener answers with a dialog.
        new VideoDownloadListener(activity, null, 2, 0, video).onComplete(new File(app.getExternalFilesDir(null), "1f618d.mp4").getPath());
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.firstText).performClick();

        // A new activity reads the prefs again, so the row shows what was stored, not what the old
        // page held.
        activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        idle();
        FragmentSettingWallpaperListBinding page = (FragmentSettingWallpaperListBinding) wallpapers().binding;
        View mark = row(page.wallpaperRecyclerView, R.id.iv_videomark);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertTrue(mark.isSelected());
        assertTrue(page.wallpaperTitleText.isSelected());
        // The set wallpaper in the prefs is now the video, in place of 107 from setBefore.
        assertEquals("101", AccountPrefs.getSettingWallpaper(app).getId());

        // the sound switched off: the mark follows it, now and when the page opens again
        page.wallpaperTitleText.performClick();
        // Advancing the clock a second lets the item animation end, so the row found at position 0
        // is the redrawn one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(row(page.wallpaperRecyclerView, R.id.iv_videomark).isSelected());
        activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        idle();
        assertFalse(row(((FragmentSettingWallpaperListBinding) wallpapers().binding).wallpaperRecyclerView, R.id.iv_videomark).isSelected());
    }

    @Test
    public void theVoiceSwitchFlipsThePrefAndBroadcastsIt() {
        TextView voice = ((FragmentSettingWallpaperListBinding) wallpapers().binding).wallpaperTitleText;
        // Selected at the start, though setBefore stores no VoiceSwitch value.
        assertTrue(voice.isSelected());
        voice.performClick();
        assertFalse(voice.isSelected());
        // The default passed is true, so this passes only if false was written.
        assertFalse(app.getSharedPreferences(AccountPrefs.NAME, 0).getBoolean("VoiceSwitch", true));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast sent must be the switch.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("SEND_VOICE_SWITCH", last.getAction());
        assertFalse(last.getBooleanExtra("voiceSwitch", true));
        // a second tap within two seconds is refused
        voice.performClick();
        assertFalse(voice.isSelected());
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast());
    }

    /** The device's current wallpaper, which Robolectric leaves empty. */
    @Implements(WallpaperManager.class)
    public static class CurrentWallpaper extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            // The 4 × 4 size is what the delete test reads back, as the width 4 of the FLAG_SYSTEM
            // bitmap.
            return new BitmapDrawable(null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        }
    }

    /**
     * The config installs the CurrentWallpaper shadow for this test only.
     */
    @Test
    @Config(shadows = CurrentWallpaper.class)
    public void deletingAsksThenClearsTheFileAndThePref() {
        row(((FragmentSettingWallpaperListBinding) wallpapers().binding).wallpaperRecyclerView, R.id.item_delete).performClick();
        confirm();
        assertFalse(image.exists());
        assertNull(AccountPrefs.getSettingWallpaper(app));
        // the current wallpaper is drawn again as a still image
        assertEquals(4, shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        // rings() selects tab 1; the wallpaper page stays as the delete left it.
        FragmentSettingRingListBinding ringList = rings().binding;
        row(ringList.settingRingRecyclerView, R.id.iv_deleteItem).performClick();
        confirm();
        assertFalse(tone.exists());
        assertNull(AccountPrefs.getSettingRing(app));
        // rings() is called once more to read the adapter's data, which the delete must have
        // emptied.
        assertTrue(rings().musicAdapter.data.isEmpty());
    }

    private static void confirm() {
        // The same dialog serves both deletes: secondText holds the question and thirdText is the
        // button that confirms; draining the looper afterwards lets the asserts see the result.
        View tip = ShadowDialog.getLatestDialog().findViewById(R.id.secondText);
        assertEquals("确定删除吗？", ((TextView) tip).getText());
        ShadowDialog.getLatestDialog().findViewById(R.id.thirdText).performClick();
        idle();
    }
}
