package app.listener.mine;

import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;
import com.svkj.lib_trackz.callback.OnTrackListener;

/**
 * 验证码跟踪监听器  成功发送验证码
 * 处理验证码获取的结果回调，负责启动倒计时
 */
public class VerificationCodeTrackListener implements OnTrackListener {

    /**
     * 手机登录视图模型的引用
     * 用于访问UI状态和执行倒计时相关操作
     */
    public final LoginByPhoneViewModel viewModel;

    /**
     * 构造方法
     * 初始化验证码跟踪监听器
     *
     * @param viewModel 手机登录视图模型实例，不能为空
     */
    public VerificationCodeTrackListener(LoginByPhoneViewModel viewModel) {
        // Success starts the countdown. Every failure shows the same fixed message whatever msg
        // says; postValue lets that be reported from any thread.
        this.viewModel = viewModel;
    }

    /**
     * 验证码获取成功回调方法
     * 在成功获取验证码时调用，负责启动倒计时
     *
     * @param s 验证码获取成功返回的响应数据
     */
    @Override
    public void onSuccess(Object s) {
        // 启动验证码倒计时
        viewModel.codeCountDownTimer.start();
    }

    /**
     * 验证码获取失败回调方法
     * 在验证码获取失败时调用，负责显示错误信息
     *
     * @param msg 验证码获取失败的错误信息
     */
    @Override
    public void onFailure(String msg) {
        // 设置错误提示消息
        viewModel.uiChange.toastEvent.postValue("操作过于频繁，请一分钟之后再试！");

    }
}
