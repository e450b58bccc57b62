package app.util2;

import android.text.TextUtils;

import java.io.File;

/**
 * Applies a downloaded audio file as the ringtone on the UI thread. The bean's URL is replaced
 * with the local path before it is saved.
 */
public class MusicDownloadTask implements Runnable {

    private final MusicDownloadListener listener;
    private final String path;

    public MusicDownloadTask(MusicDownloadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        // An empty path is treated as a storage permission failure, as in the video task: a toast,
        // and onError when a callback is set.
        if (TextUtils.isEmpty(path)) {
            CommonUtils.showToast(listener.context, "下载失败，请检查存储权限是否打开");
            if (listener.callback != null) {
                listener.callback.onError();
            }
            return;
        }
        listener.bean.setAudioUrl(path);
        AccountPrefs.setSettingRing(listener.context, listener.bean);
        ActivityUtils.setRingtone(listener.context, path, new File(path).getName());
        if (listener.callback != null) {
            listener.callback.onSuccess();
        }
    }
}
