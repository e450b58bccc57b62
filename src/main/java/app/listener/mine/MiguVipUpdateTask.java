/*
 * A Runnable that copies the Migu member status, city status and type from a response UserInfo
 * into the user stored in MyApplication. It then saves that user, sets result code 2003 and closes
 * MiguActivity. A null response changes nothing and leaves the activity open.
 */
package app.listener.mine;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.ui.mine.MiguActivity;

/**
 * Migu VIP状态更新任务
 * 
 * <p>该类实现了Runnable接口，用于处理Migu VIP状态的更新任务。
 * 它负责更新用户的VIP状态、Migu城市状态和类型信息，并返回结果给调用者。</p>
 * 
 */
public final class MiguVipUpdateTask implements Runnable{

    /** Migu UI回调实例 */
    public final MiguVipUpdateCallback request;
    
    /** 更新参数 */
    public final Object arg;

    /**
     * 执行Migu VIP状态更新任务
     * 
     * <p>该方法负责更新用户的VIP状态、Migu城市状态和类型信息，
     * 并返回结果给调用者。如果用户信息不为空，会设置结果码并结束当前Activity。</p>
     */
    @Override
    public final void run() {
        MiguVipUpdateCallback callback = this.request;
        Object result = this.arg;
        UserInfo userInfo = (UserInfo)result;

        if (userInfo!= null){
            //更新用户属性
            MyApplication.getUserInfo().setMiguVip("1".equals(userInfo.getMemberStatus()));
            // Concatenating with an empty string stores the value's string form.
            MyApplication.getUserInfo().setMiguCityStatus(userInfo.getMiguCityStatus()+"");
            MyApplication.getUserInfo().setMiguType(userInfo.getMiguType()+"");
            // The fields are changed on the stored instance and then saved, so the change is
            // persisted.
            MyApplication.saveUserInfo(MyApplication.getUserInfo());

            MiguActivity activity = callback.activity;
            // The caller receives 2003 as the result code, with no data intent.
            activity.setResult(2003);
            callback.activity.finish();
        }
    }

    /**
     * 构造函数
     *
     * @param request Migu UI回调实例
     * @param arg 更新参数
     */
    public MiguVipUpdateTask(MiguVipUpdateCallback request, Object arg) {
        super();
        this. request = request;
        this. arg = arg;
    }


}
