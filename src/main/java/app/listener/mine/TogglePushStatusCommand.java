/*
 * A binding command that flips the pushEnabled LiveData in MineFragmentViewModel and saves the new
 * value as "pushStatus" in the "JUZHEN_Account_DATA" preferences.
 */
package app.listener.mine;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

import mvvm.binding.command.Action;

/**
 * 推送状态切换命令
 * 处理用户切换推送状态的操作，更新推送开关状态并保存到SharedPreferences
 */
public final class TogglePushStatusCommand implements Action {

    /**
     * MineFragmentViewModel实例引用
     * 用于访问和更新推送状态数据
     */
    public final MineFragmentViewModel viewModel;

    /**
     * 构造函数
     *
     * @param viewModel MineFragmentViewModel实例
     */
    public TogglePushStatusCommand(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 执行推送状态切换操作
     * 将当前推送状态取反，并保存到SharedPreferences中
     * 通过SharedPreferences持久化存储推送开关状态
     */
    @Override
    public final void call() {
        MineFragmentViewModel viewModel = this.viewModel;

        //设置推送状态
        MutableLiveData<Boolean> target = viewModel.pushEnabled;

        // target and source are the same LiveData, so this is an in-place toggle.
        MutableLiveData<Boolean> source = viewModel.pushEnabled;

        // A null current value throws NullPointerException when unboxed. setValue updates
        // immediately and must run on the main thread, so the line below reads the new value.
        target.setValue(!source.getValue());

        SharedPreferences mSp = viewModel.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSp.edit();
        mEditor.putBoolean("pushStatus", viewModel.pushEnabled.getValue());
        // commit writes to disk synchronously before call returns.
        mEditor.commit();
    }
}
