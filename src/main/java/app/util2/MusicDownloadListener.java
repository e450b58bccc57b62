/*
 * Download callback for a music file that carries the context, bean and result listener through to
 * the UI thread. On completion it posts a MusicDownloadTask with the saved path; the context must
 * be an Activity for that cast. On error it shows a toast and reports onError when a listener is
 * set.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;

import app.ad.callback.AdResultListener;
import app.dialog.DownloadProgressDialog;

import com.jaltaren.tietie.bean.MusicBean;

public class MusicDownloadListener implements DownloadProgressDialog.DownloadCallback{

    final AdResultListener callback;
    final Context context;
    final MusicBean bean;

    public MusicDownloadListener(Context context, MusicBean bean,AdResultListener callback) {
        this.context = context;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void onComplete(String path) {
        ((Activity) context).runOnUiThread(new MusicDownloadTask(this,path));
    }

    @Override
    public void error(String error) {
        CommonUtils.showToast(context, "下载失败！");
        if (null != callback) {
            callback.onError();
        }
    }
}
