/*
 * Handles the outcome of one head-image download. It reaches the screen through the activity held
 * by the HeadImagePermissionCallback that created it, and posts all UI work with runOnUiThread so
 * that work runs on the main thread whichever thread reports.
 */
package com.jaltaren.tietie.ui.home;

import app.dialog.DownloadProgressDialog;
import app.util2.CommonUtils;

public class HeadImageDownloadCallback implements DownloadProgressDialog.DownloadCallback {
    public final HeadImagePermissionCallback permissionCallback;
    public HeadImageDownloadCallback(HeadImagePermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
    @Override
    public void error(String msg) {
        // msg is not shown; the user sees only a fixed failure toast.
        permissionCallback.activity.runOnUiThread(() -> CommonUtils.showToast(permissionCallback.activity, "下载失败！"));
    }

    @Override
    public void onComplete(String path) {
        // HeadImageSaveRunnable shows a dialog and writes to the gallery, so it is posted to the UI
        // thread.
        permissionCallback.activity.runOnUiThread(new HeadImageSaveRunnable(this,path));
    }
}
