package app.listener.mine;

import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;
import com.svkj.lib_trackz.callback.OnTrackListener;

/**
 * 跟踪成功监听器
 *
 */
public class TrackSuccessListener implements OnTrackListener {

    /** 登录与手机信息同步视图模型实例 */
    public final LoginByPhoneViewModel viewModel;

    /**
     * 构造方法
     *
     * @param viewModel 登录与手机信息同步视图模型实例
     */
    public TrackSuccessListener(LoginByPhoneViewModel viewModel) {
        // setValue must run on the main thread. Failures are ignored, so the page does not switch.
        this.viewModel = viewModel;
    }

    /**
     * 成功回调
     *
     * @param s 响应数据
     */
    @Override
    public void onSuccess(Object s) {
        //切换页面
        viewModel.loginSucceeded.setValue(true);

    }

    /**
     * 失败回调
     *
     * @param msg 错误信息
     */
    @Override
    public void onFailure(String msg) {

    }
}
