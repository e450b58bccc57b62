/*
 * Follows a video from the details flow to the live wallpaper engine in one test. downloadVideo
 * with a local path opens the voice dialog, and its first option starts the system's
 * live-wallpaper chooser aimed at VideoLiveWallpaper. The engine is then driven by hand through
 * creation, surface creation and visibility, and must play the clip in a loop at full volume.
 * Turning the sound off in the settings screen's wallpaper page writes VoiceSwitch false to the
 * account preferences. It must also mute the player that is already running.
 */
package com.jaltaren.tietie.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.Fragment;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentSettingWallpaperListBinding;
import com.jaltaren.tietie.ui.mine.MySettingActivity;
import com.jaltaren.tietie.ui.mine.SettingWallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.util2.AccountPrefs;
import app.util2.ActivityUtils;

/** A video set as wallpaper: the system is asked to choose the live wallpaper, whose engine plays it with the chosen sound. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveWallpaperTest {

    @Test
    public void chosenVideoPlaysWithSoundAndTheSettingsSwitchMutesIt() {
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        MediaDetailsInfo info = new MediaDetailsInfo();
        info.setMediaType(0);
        info.setImgUrl("/sdcard/clip.mp4");
        ActivityUtils.downloadVideo(details, 2, info, null);
        // Idling lets the voice dialog show, so it is the latest dialog when the next line clicks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // "with sound" in the voice dialog
        ShadowDialog.getLatestDialog().findViewById(R.id.firstText).performClick();
        Intent choose = shadowOf(details).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, choose.getAction());
        // The chooser intent must name VideoLiveWallpaper as its component so the system offers
        // this service.
        assertEquals(new ComponentName(details, VideoLiveWallpaper.class), choose.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Registers a one-second clip for the path. The shadow player accepts only data sources
        // that have media info registered.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/clip.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine) Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        SurfaceHolder holder = new SurfaceView(details).getHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        // Work the engine posts while creating its surface runs before it is made visible.
        shadowOf(Looper.getMainLooper()).idle();
        engine.onVisibilityChanged(true);
        ShadowMediaPlayer player = shadowOf(engine.player);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(engine.player.isLooping());
        // A left volume of 1 confirms that the with-sound choice reached the player.
        assertEquals(1f, player.getLeftVolume(), 0f);

        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen hosts several fragments. Only the wallpaper page's title text is
        // clicked to turn the sound off.
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            if (page instanceof SettingWallpaperFragment) {
                ((FragmentSettingWallpaperListBinding) ((SettingWallpaperFragment) page).binding).wallpaperTitleText.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = details.getSharedPreferences(AccountPrefs.NAME, 0);
        assertFalse(prefs.getBoolean("VoiceSwitch", true));
        // The same shadow player now reports volume 0, so the running engine followed the
        // preference change without being recreated.
        assertEquals(0f, player.getLeftVolume(), 0f);
        engine.onDestroy();
    }
}
