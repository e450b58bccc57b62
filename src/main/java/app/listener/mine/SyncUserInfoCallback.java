/*
 * The second step of phone login, run after LoginByPhoneCallback. It copies the Migu member
 * status, city status and type from the response into the stored user. When the AD_TEST_VALUE
 * preference is on, it forces the city status to "0". It then saves the user, sets result code
 * 2004 and closes LoginByPhoneActivity. A failure shows a toast, and a null result leaves the page
 * open.
 */
package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.LoginByPhoneActivity;

import app.net.header.ResponseListener;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import lib.common.base.text.StringBuilderUtils;
import util.JsonUtil;

/**
 * 同步用户信息回调
 * 处理Migu用户信息查询的网络请求结果，负责处理查询成功和失败的情况，
 * 更新用户信息并返回到上一页面
 */
public class SyncUserInfoCallback implements ResponseListener {

    /**
     * LoginByPhoneActivity的引用
     * 用于访问Activity上下文和执行相关操作
     */
    public final LoginByPhoneActivity activity;

    /**
     * 构造方法
     * 初始化同步用户信息回调监听器
     *
     * @param activity LoginByPhoneActivity的实例，不能为空
     */
    public SyncUserInfoCallback(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * 查询失败回调方法
     * 在Migu用户信息查询请求失败时调用，如网络错误或服务器拒绝
     *
     * @param code 错误码，标识具体的错误类型
     * @param msg 错误描述，提供错误的详细信息
     * @param body 错误响应的原始内容
     */
    @Override
    public void onFailure(String code, String msg, String body) {
        // 显示同步用户信息失败的提示
        CommonUtils.showToast(activity, "同步用户信息失败");
    }

    /**
     * 查询成功回调方法
     * 在Migu用户信息查询请求成功时调用，负责处理查询成功后的业务逻辑，
     * 更新用户属性和Migu会员状态，然后返回到上一页面
     *
     * @param data 查询成功返回的数据对象，应为UserInfo实例
     */
    @Override
    public void onSuccess(Object data) {
        UserInfo userInfo = (UserInfo) data;
        if (userInfo != null){
            // 打印业务用户信息日志
            System.out.println(StringBuilderUtils.newBuilder("DEVTAG=====业务用户信息：").append(JsonUtil.toJson(userInfo)).toString());
            // A member status of "1" sets miguVip; any other value, including null, clears it.
            MyApplication.getUserInfo().setMiguVip("1".equals(userInfo.getMemberStatus()));
            MyApplication.getUserInfo().setMiguCityStatus(userInfo.getMiguCityStatus()+"");
            MyApplication.getUserInfo().setMiguType(userInfo.getMiguType()+"");

            // 广告测试开关打开时重置城市状态
            Boolean ifAdTest = (Boolean) AccountPrefs.getPreference(activity,"AD_TEST_VALUE", false);
            // The preference defaults to false, so the override applies only when it has been
            // turned on.
            if (ifAdTest){
                MyApplication.getUserInfo().setMiguCityStatus("0");
            }

            // Saving after the test override means the persisted copy also has the city status
            // "0".
            MyApplication.saveUserInfo(MyApplication.getUserInfo());

            // 设置活动结果并关闭当前页面
            activity.setResult(2004);
            activity.finish();
        }

    }
}
