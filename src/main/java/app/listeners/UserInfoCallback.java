/*
 * Syncs a fetched UserInfo into the app-wide user info. It copies membership, city status and
 * type, applies a test override, saves the result, and then lets the splash continue through the
 * activity's myRunnable after 30 ms.
 */
package app.listeners;

import android.os.Handler;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.HomeSplashActivity;

import app.net.header.ResponseListener;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import lib.common.base.text.StringBuilderUtils;
import util.JsonUtil;

//同步用户信息
public class UserInfoCallback implements ResponseListener {
    public final HomeSplashActivity activity;

    public UserInfoCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfo info = (UserInfo) data;
        if (info != null) {
            // Writes the user info as JSON to standard output.
            System.out.println(StringBuilderUtils.newBuilder("ZHANGSAN=====业务用户信息：").append(JsonUtil.toJson(info))
                    .toString());
            // VIP is true only when memberStatus is exactly the string "1"; null or any other
            // value gives false.
            MyApplication.getUserInfo().setMiguVip("1".equals(info.getMemberStatus()));
            // Concatenating with "" turns a null value into the string "null" rather than null.
            MyApplication.getUserInfo().setMiguCityStatus("" + info.getMiguCityStatus());
            MyApplication.getUserInfo().setMiguType("" + info.getMiguType());
            // When the AD_TEST_VALUE preference is true (it defaults to false), city status is
            // forced to "0", overriding the server value set just above.
            if ((Boolean) AccountPrefs.getPreference(activity, "AD_TEST_VALUE", Boolean.FALSE)) {
                MyApplication.getUserInfo().setMiguCityStatus("0");
            }
            // Saving happens after every setter, including the override, so the stored copy
            // matches memory.
            MyApplication.saveUserInfo(MyApplication.getUserInfo());
            // myRunnable is posted only when info is non-null. A failure shows a toast and posts
            // it too, so the splash still moves on.
            new Handler().postDelayed(activity.myRunnable, 30L);
        }
    }

    @Override
    public void onFailure(String request, String response, String msg) {
        CommonUtils.showToast(activity, "同步用户信息失败");
        // The no-argument Handler binds to the calling thread's Looper, so this callback must run
        // on a Looper thread such as the main thread.
        new Handler().postDelayed(activity.myRunnable, 30L);
    }
}
