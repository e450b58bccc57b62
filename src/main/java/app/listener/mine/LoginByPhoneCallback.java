/*
 * The first step of phone login. On success, it saves the returned UserInfo in MyApplication and
 * then fetches the user's details by phone number, with SyncUserInfoCallback handling that result
 * and closing the page. On failure, it only shows a toast and the page stays open.
 */
package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.LoginByPhoneActivity;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;
import lib.common.base.text.StringBuilderUtils;
import util.JsonUtil;

/**
 * 手机号登录回调
 * 处理手机号登录的网络请求结果，负责处理登录成功和失败的情况，
 * 包括更新用户信息并查询Migu用户信息
 */
public class LoginByPhoneCallback implements ResponseListener {

    /**
     * LoginByPhoneActivity的引用
     * 用于访问Activity上下文和执行相关操作
     */
    public final LoginByPhoneActivity activity;

    /**
     * 构造方法
     * 初始化手机号登录回调监听器
     *
     * @param activity LoginByPhoneActivity的实例，不能为空
     */
    public LoginByPhoneCallback(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * 登录失败回调方法
     * 在用户登录请求失败时调用，如网络错误或服务器拒绝
     *
     * @param code 错误码，标识具体的错误类型
     * @param msg 错误描述，提供错误的详细信息
     * @param body 错误响应的原始内容
     */
    @Override
    public void onFailure(String code, String msg, String body) {
        // 显示获取用户信息失败的提示
        CommonUtils.showToast(activity, "获取用户信息失败");
    }

    /**
     * 登录成功回调方法
     * 在用户登录请求成功时调用，负责处理登录成功后的业务逻辑，
     * 包括更新用户信息并查询Migu用户信息
     *
     * @param data 登录成功返回的数据对象，应为UserInfo实例
     */
    @Override
    public void onSuccess(Object data) {
        UserInfo userInfo = (UserInfo) data;
        // A null result skips the save but still goes on to the phone lookup below.
        if (userInfo!= null){
            // 打印用户信息日志
            System.out.println(StringBuilderUtils.newBuilder("DEVTAG======登录后用户信息：").append(JsonUtil.toJson(data)).toString());
            MyApplication.saveUserInfo(userInfo);

        }

        // 查询Migu用户信息
        LoginByPhoneActivity activity = this.activity;
        // The phone number is read from the user stored in MyApplication, not from the response.
        // If the response was null, the previously saved user's number is used.
        JsonUtil.fetchUserInfoByPhone( MyApplication.getUserInfo().phoneNo, new SyncUserInfoCallback(activity));

    }
}
