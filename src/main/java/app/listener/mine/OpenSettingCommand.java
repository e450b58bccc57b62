/*
 * A binding command that asks MineFragmentViewModel to open MySettingActivity without passing any
 * extras.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;
import com.jaltaren.tietie.ui.mine.MySettingActivity;

import mvvm.binding.command.Action;

/**
 * 设置页面跳转命令
 * 处理从"我的"页面跳转到"设置"页面的操作，无需传递参数
 */
public final class OpenSettingCommand implements Action {

    /**
     * MineFragmentViewModel实例引用
     * 用于调用页面跳转方法
     */
    public final MineFragmentViewModel viewModel;

    /**
     * 构造函数
     *
     * @param viewModel MineFragmentViewModel实例
     */
    public OpenSettingCommand(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 执行跳转到设置页面的操作
     * 调用startActivity方法，跳转到MySettingActivity，无需传递参数
     */
    @Override
    public final void call() {
        MineFragmentViewModel viewModel = this.viewModel;

        //跳转到设置页
        viewModel.startActivity( MySettingActivity.class,null);
    }

}
