package com.jaltaren.tietie.ui.home;

import app.dialog.DownloadProgressDialog;
import app.util2.CommonUtils;

public class DownloadCallback implements DownloadProgressDialog.DownloadCallback {
    public final PermissionCallback permissionCallback;
    public DownloadCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
    @Override
    public void error(String msg) {
        permissionCallback.activity.runOnUiThread(() -> CommonUtils.showToast(permissionCallback.activity, "下载失败！"));
    }

    @Override
    public void onComplete(String path) {
        // SaveRunnable shows a dialog and writes to the gallery, so it is posted to the UI thread.
        permissionCallback.activity.runOnUiThread(new SaveRunnable(this,path));
    }
}
