/*
 * Guards the DIY save action: while the activity's imageFile is still null, a click shows a toast
 * asking the user to choose a local image; otherwise it calls saveBitmap.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.ui.home.DiyActivity;

import app.util2.CommonUtils;

public final class DiyPickClickListener implements View.OnClickListener {
    public final DiyActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.imageFile == null) {
            CommonUtils.showToast(activity, "请选择本地图片");
        } else {
            activity.saveBitmap();
        }
    }

    public DiyPickClickListener(DiyActivity diyActivity) {
        this.activity = diyActivity;
    }
}
