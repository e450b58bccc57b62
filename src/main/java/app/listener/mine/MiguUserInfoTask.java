package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.MiguActivity;

import util.JsonUtil;

/**
 * Migu用户信息更新任务
 *
 */
public final class MiguUserInfoTask implements Runnable{

    public final MiguUiCallback request;  // Migu UI回调实例，用于处理UI更新
    public final Object arg;  // Migu用户信息响应参数，包含用户信息数据

    @Override
    public final void run() {
        MiguUiCallback callback = this.request;
        Object result = this.arg;
        // The argument must be a UserInfo or null; null does nothing.
        UserInfo userInfo = (UserInfo)result;

        if (userInfo!= null){
            //更新用户属性
            MyApplication.saveUserInfo(userInfo);

            //查询用户信息
            MiguActivity activity = callback.activity;
            // The phone number is read back from MyApplication after the save, not from userInfo,
            // and the result goes to MiguVipUpdateCallback.
            JsonUtil.fetchUserInfoByPhone( MyApplication.getUserInfo().phoneNo, new MiguVipUpdateCallback(activity));

        }
    }

    /**
     * Migu用户信息更新任务构造函数
     * @param request Migu UI回调实例
     * @param arg Migu用户信息响应数据
     */
    public MiguUserInfoTask(MiguUiCallback request, Object arg) {
        this. request = request;
        this. arg = arg;
    }
}
