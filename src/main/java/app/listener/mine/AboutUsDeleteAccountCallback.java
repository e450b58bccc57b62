/*
 * Once the tip dialog is confirmed, sends the deleteMyself request and hands the outcome to
 * AboutUsDeleteCallback.
 */
package app.listener.mine;

import app.dialog.TipDialog;
import app.net.api.WallpaperServiceClient;
import com.jaltaren.tietie.ui.mine.AboutUsActivity;

import util.JsonUtil;

public class AboutUsDeleteAccountCallback implements TipDialog.TipCallback {
    public final AboutUsActivity activity;

    public AboutUsDeleteAccountCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        //发送请求
        AboutUsDeleteCallback callback = new AboutUsDeleteCallback(activity);
        // The result type is null here, while the login request passes LoginInfo.class;
        // AboutUsDeleteCallback never reads the success object anyway.
        JsonUtil.enqueue(WallpaperServiceClient.getApi().deleteMyself(), callback, null);
    }

}
