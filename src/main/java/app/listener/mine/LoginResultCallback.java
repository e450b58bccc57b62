package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.LoginActivity;

import app.net.header.ResponseListener;

/**
 * 登录结果回调类
 * 实现ResponseListener接口，处理登录请求的结果回调
 * 用于处理登录成功和失败的情况
 */
public class LoginResultCallback implements ResponseListener {

    /**
     * LoginActivity的引用
     * 用于访问Activity上下文和执行相关操作
     */
    public final LoginActivity activity;

    /**
     * 构造方法
     * 初始化登录结果回调监听器
     *
     * @param activity LoginActivity的实例，不能为空
     */
    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 登录失败回调方法
     * 在用户登录请求失败时调用
     *
     * @param code 错误码，标识具体的错误类型
     * @param desc 错误描述，提供错误的详细信息
     * @param cur  附加信息
     */
    @Override
    public void onFailure(String code, String desc, String cur) {
        // 关闭登录页面
        activity.self.finish();
    }

    /**
     * 登录成功回调方法
     * 在用户登录请求成功时调用，处理用户信息并更新应用状态
     *
     * @param result 登录成功返回的结果对象，应为UserInfo实例
     */
    @Override
    public void onSuccess(Object result) {
        // The page closes on both success and failure. Only success stores the user info, and the
        // result is passed to saveUserInfo without a null check.
        UserInfo userInfo = (UserInfo) result;
        MyApplication.saveUserInfo(userInfo);
        // 关闭登录页面
        activity.self.finish();
    }
}
