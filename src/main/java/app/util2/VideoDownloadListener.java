/*
 * Download callback for videos and images that keeps the context, action type, media type, media
 * info and result listener for later use. On completion it casts the context to Activity, which
 * therefore must be one, and posts a VideoDownloadTask with the saved path to its UI thread. A
 * download error instead shows a toast and reports onError.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;

import app.ad.callback.AdResultListener;
import app.dialog.DownloadProgressDialog;

import com.jaltaren.tietie.bean.MediaDetailsInfo;

public class VideoDownloadListener implements DownloadProgressDialog.DownloadCallback{

    final AdResultListener callback;
    final Context context;
    final int type;
    final int mediaType;
    final MediaDetailsInfo info;

    public VideoDownloadListener(Context context,AdResultListener callback, int type, int mediaType, MediaDetailsInfo info) {
        this.context = context;
        this.callback = callback;
        this.type = type;
        this.mediaType = mediaType;
        this.info = info;
    }

    @Override
    public void onComplete(String path) {
        ((Activity) context).runOnUiThread(new VideoDownloadTask(this,path));
    }

    @Override
    public void error(String error) {
        CommonUtils.showToast(context, "下载失败！");
        if (null != callback) {
            callback.onError();
        }
    }
}
