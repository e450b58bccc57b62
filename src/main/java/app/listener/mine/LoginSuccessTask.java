/*
 * A Runnable built from an AboutUsNetworkCallback and a raw login response. run resets both
 * network clients, then parses the response as LoginInfo. It stores the token and user id,
 * refreshes login state, and requests the user's info with AboutUsFinishCallback bound to the
 * callback's activity.
 */
package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.LoginInfo;
import com.jaltaren.tietie.ui.mine.AboutUsActivity;

import app.net.api.WallpaperApiClient;
import app.net.api.WallpaperServiceClient;
import app.util2.AccountPrefs;
import util.JsonUtil;

/**
 * 登录成功任务
 *
 */
public final class LoginSuccessTask implements Runnable{

    public final AboutUsNetworkCallback request;  // 关于我们网络回调实例，用于处理登录响应
    public final Object arg;  // 登录响应参数，包含登录结果数据

    @Override
    public final void run() {
        AboutUsNetworkCallback callback = this.request;
        Object result = this.arg;
        // A non-String argument throws ClassCastException here.
        String it = (String)result;

        // 清理网络客户端
        WallpaperServiceClient.instance.reset();
        // Both clients are reset even when the response is null.
        WallpaperApiClient.instance.reset();
        if (it != null) {
            LoginInfo info =  JsonUtil.fromJson(it, LoginInfo.class);
            AccountPrefs.setToken(MyApplication.getContext(),info.getAuthorization());
            MyApplication.setUserId(info.getUserId());

            AboutUsActivity activity = callback.activity;
            // The token and user id are stored before the login state is refreshed and user info
            // is requested.
            MyApplication.refreshLoginState();
            JsonUtil.getUserInfo(new AboutUsFinishCallback(activity));
        }
    }

    /**
     * 登录成功任务构造函数
     * @param request 关于我们网络回调实例
     * @param arg 登录响应数据
     */
    public LoginSuccessTask(AboutUsNetworkCallback request, Object arg) {
          this.request = request;
          this.arg = arg;
    }

}
