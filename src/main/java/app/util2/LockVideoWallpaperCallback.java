/*
 * Reads the local path from its VideoDownloadTask, and through the task's listener the media info,
 * context and optional callback. On a switch it writes the path into the info, makes the info
 * current, applies the path as a live wallpaper, and then reports success.
 */
package app.util2;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.service.VideoLiveWallpaper;

import app.dialog.VoiceSwitchDialog;

/**
 * This callback is used for the video lock-screen path. Its body matches the home-wallpaper
 * callback, so both paths apply the same live wallpaper.
 */
public class LockVideoWallpaperCallback implements VoiceSwitchDialog.SwitchCallback{

    private final VideoDownloadTask task;

    public LockVideoWallpaperCallback(VideoDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onSwitch(boolean isSwitch) {
        task.listener.info.setImgUrl(task.path);
        // The info is published through the static field before the wallpaper is set.
        MyApplication.mediaDetailsInfo = task.listener.info;
        VideoLiveWallpaper wallpaper = new VideoLiveWallpaper();
        wallpaper.setLiveWallpaper(task.listener.context, task.path);
        // Skipped when no callback was given.
        if (task.listener.callback != null) {
            task.listener.callback.onSuccess();
        }
    }
}
