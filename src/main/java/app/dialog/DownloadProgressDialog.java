/*
 * Shows a full-width, non-cancelable progress dialog and resolves a URL to a local file path,
 * delivered through DownloadCallback. A URL not starting with "http" goes to onComplete unchanged.
 * A file already in the app's external files directory under the URL's last segment is reported
 * without downloading. Otherwise a DownloadRunnable is posted to the UI thread; it updates
 * progressText and progressBar and calls back when the download ends. On every path the dialog is
 * dismissed after the callback.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import com.jaltaren.tietie.R;

import lib.common.base.text.StringBuilderUtils;

public class DownloadProgressDialog {

    public Dialog dialog;

    public View view;

    public Context context;

    public TextView progressText;

    public ProgressBar progressBar;

    public DownloadCallback callback;

    public String url;

    public DownloadProgressDialog(final Context context, final String url,DownloadCallback callback) {

        this.context = context;

        this.url = url;

        this.callback = callback;

        dialog = new Dialog(context, R.style.dialog_theme);

        view = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);

        //设置dialog的宽度
        Window dialogWindow = dialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        dialogWindow.setAttributes(p);

        progressText = view.findViewById(R.id.progressText);
        progressBar = view.findViewById(R.id.progressBar);
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Anything other than an http or https URL is treated as already local, so a string like
        // "/sdcard/a.mp4" is returned as it is.
        if(!url.startsWith("http")){
            this.callback.onComplete(url);
            dialog.dismiss();
            return;
        }
        String fileName = "";
        if(url.lastIndexOf("/")>0){
            fileName = url.substring(url.lastIndexOf("/")+1);
        }
        // This is the app-specific external files directory; it is created when
        // StringBuilderUtils.pathExists reports it missing.
        String directory = context.getExternalFilesDir(null).getPath();
        if(!StringBuilderUtils.pathExists(directory)){
            File dir = new File(directory);
            dir.mkdir();
        }
        String localPath = StringBuilderUtils.concat(directory,"/",fileName);
        System.out.println("TRACE======开始下载："+url);
        // An existing file with the same name counts as a finished download, so any URL ending in
        // that name reuses it instead of fetching again.
        if(new File(localPath).exists()){
            callback.onComplete(localPath);
            dialog.dismiss();
        }else {
            ((Activity)context).runOnUiThread(new DownloadRunnable(this,directory,fileName));
        }
    }

    /**
     * Receives either the resolved local path or a download error message.
     */
    public interface DownloadCallback{

        void onComplete(String localPath);

        void error(String message);
    }
}
