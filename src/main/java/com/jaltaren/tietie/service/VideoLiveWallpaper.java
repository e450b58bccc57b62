/*
 * A WallpaperService whose engine owns one MediaPlayer per surface. onSurfaceCreated builds and
 * prepares it on that surface, onVisibilityChanged starts or pauses it, and onSurfaceDestroyed
 * releases it. The engine's broadcast receiver lives from onCreate to onDestroy and sets the
 * volume of whatever player exists at that moment. The path to play is read only when a surface
 * appears, so a newly saved path takes effect on the next surface.
 */
package com.jaltaren.tietie.service;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.jaltaren.tietie.MyApplication;

import app.util2.AccountPrefs;

/**
 * The video live wallpaper: plays the chosen video (MyApplication.mediaDetailsInfo's local path, or
 * the one setLiveWallpaper saved) in a loop, with sound only while the VoiceSwitch pref is on; the
 * settings page's "SEND_VOICE_SWITCH" broadcast turns the sound on or off at once.
 */
public class VideoLiveWallpaper extends WallpaperService {

    /**
     * Saves the video's path, records the video (MyApplication.mediaDetailsInfo) as the current
     * wallpaper as an image is recorded, and asks the system to show its live-wallpaper picker on
     * this wallpaper.
     */
    public void setLiveWallpaper(Context context, String path) {
        // commit() writes synchronously, so the path is stored before the picker is started below.
        context.getSharedPreferences(AccountPrefs.NAME, Context.MODE_PRIVATE).edit().putString("LiveWallpaperPath", path).commit();
        AccountPrefs.setSettingWallpaper(context, MyApplication.mediaDetailsInfo);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoLiveWallpaper.class));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        public MediaPlayer player;
        /**
         * A broadcast without the voiceSwitch extra counts as sound on. While player is null the
         * broadcast has no effect, and the next player reads the VoiceSwitch pref instead.
         */
        public BroadcastReceiver voiceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                float volume = intent.getBooleanExtra("voiceSwitch", true) ? 1f : 0f;
                if (player != null) {
                    player.setVolume(volume, volume);
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The receiver is registered for the engine's whole life and unregistered in
            // onDestroy, the matching end.
            registerReceiver(voiceReceiver, new IntentFilter("SEND_VOICE_SWITCH"));
        }

        @Override
        public void onDestroy() {
            unregisterReceiver(voiceReceiver);
            super.onDestroy();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The in-memory media info is used before the saved path. With neither, no player is
            // made, and the visibility callback then returns early because player stays null.
            String path = MyApplication.mediaDetailsInfo != null ? MyApplication.mediaDetailsInfo.getImgUrl()
                    : getSharedPreferences(AccountPrefs.NAME, MODE_PRIVATE).getString("LiveWallpaperPath", null);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The pref defaults to TRUE, so sound stays on until the user turns it off.
            float volume = (Boolean) AccountPrefs.getPreference(VideoLiveWallpaper.this, "VoiceSwitch", Boolean.TRUE) ? 1f : 0f;
            player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(path);
                player.setLooping(true);
                player.setVolume(volume, volume);
                // prepareAsync returns at once. If the wallpaper is hidden when preparing ends,
                // playback waits for onVisibilityChanged(true).
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (isVisible()) {
                            mp.start();
                        }
                    }
                });
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                player.release();
                player = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) {
                return;
            }
            try {
                if (visible) {
                    player.start();
                } else {
                    player.pause();
                }
            } catch (IllegalStateException e) {
                // not prepared yet: onPrepared starts it
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The player renders into this surface, so it is released with it; a later surface
            // gets a fresh player in onSurfaceCreated.
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
