/*
 * Everything comes from the VideoDownloadTask: its local path, and through its listener the media
 * info, the context for VideoLiveWallpaper and the optional success callback.
 */
package app.util2;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.service.VideoLiveWallpaper;

import app.dialog.VoiceSwitchDialog;

/**
 * Handles the choice from the voice dialog for a video home wallpaper. The local path is stored on
 * the info object before the live wallpaper is applied.
 */
public class HomeVideoWallpaperCallback implements VoiceSwitchDialog.SwitchCallback{

    private final VideoDownloadTask task;

    public HomeVideoWallpaperCallback(VideoDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onSwitch(boolean isSwitch) {
        task.listener.info.setImgUrl(task.path);
        // The info is published through the static field before the wallpaper is set.
        MyApplication.mediaDetailsInfo = task.listener.info;
        VideoLiveWallpaper wallpaper = new VideoLiveWallpaper();
        wallpaper.setLiveWallpaper(task.listener.context, task.path);
        // The callback is optional; without it the wallpaper is still set, but success goes
        // unreported.
        if (task.listener.callback != null) {
            task.listener.callback.onSuccess();
        }
    }
}
