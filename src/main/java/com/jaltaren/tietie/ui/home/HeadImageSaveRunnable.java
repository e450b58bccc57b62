/*
 * Final step of the head-image chain. It reaches the activity and the item through
 * downloadCallback.permissionCallback rather than holding them itself.
 */
package com.jaltaren.tietie.ui.home;

import java.io.File;

import app.util2.ActivityUtils;
import app.util2.CommonUtils;
import app.util2.AccountPrefs;

/**
 * Runs on the UI thread after a download finishes. It confirms success, adds the file at path to
 * the gallery and records info in history.
 */
public class HeadImageSaveRunnable implements Runnable {
    public final String path;
    public final HeadImageDownloadCallback downloadCallback;
    public HeadImageSaveRunnable(HeadImageDownloadCallback downloadCallback,String path) {
        this.path = path;
        this.downloadCallback = downloadCallback;
    }
    @Override
    public void run() {
        // The dialog, the gallery insert and the history entry run in this order, all on the UI
        // thread.
        CommonUtils.showSuccessDialog(downloadCallback.permissionCallback.activity, "下载成功");
        // The file at path is added to the device gallery so it shows up outside the app.
        ActivityUtils.insertImageToGallery(downloadCallback.permissionCallback.activity, new File(path));
        //保存到本地媒体库

        downloadCallback.permissionCallback.info.setMediaType(3);
        // info already carries media type 3 when it is added to history.
        AccountPrefs.addHistory(downloadCallback.permissionCallback.activity,downloadCallback.permissionCallback.info);
    }
}
