/*
 * Holds the screen and the item for the permission, download and save chain.
 * HeadImageDownloadCallback and HeadImageSaveRunnable later read its activity and info fields, so
 * this one object is shared by every step.
 */
package com.jaltaren.tietie.ui.home;

import com.jaltaren.tietie.bean.MediaDetailsInfo;

import app.dialog.DownloadProgressDialog;
import app.util2.CommonUtils;
import app.mvvm.base.permission.request.PermissionRequest;

/**
 * Receives the storage permission result for one image. On grant it starts the download dialog,
 * otherwise it shows a toast.
 */
public class HeadImagePermissionCallback implements PermissionRequest.Callback {
    public final HeadImageDetailsActivity activity;
    public final MediaDetailsInfo info;

    public HeadImagePermissionCallback(HeadImageDetailsActivity activity, MediaDetailsInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onResult(boolean hasPermission) {
        if (hasPermission) {
                // The dialog gets the item's image URL and a download callback that keeps a
                // reference back to this object.
                new DownloadProgressDialog(activity, info.getImgUrl(), new HeadImageDownloadCallback(this));
                // Cleared so a later onResume does not start the same download again.
                activity.downloadAllowed = false;
        } else {
            CommonUtils.showToast(activity, "请先同意相关权限后继续");
        }
    }
}
