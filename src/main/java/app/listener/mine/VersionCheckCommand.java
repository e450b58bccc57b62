/*
 * A binding command that posts a fixed message, "already the latest version 1.1.7", to the toast
 * event. No version lookup is made.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

import mvvm.binding.command.Action;

/**
 * 版本检查命令
 * 处理用户检查应用版本的操作，显示当前版本为最新版本
 */
public final class VersionCheckCommand implements Action {

    /**
     * MineFragmentViewModel实例引用
     * 用于发送Toast消息提示用户
     */
    public final MineFragmentViewModel viewModel;

    /**
     * 构造函数
     *
     * @param viewModel MineFragmentViewModel实例
     */
    public VersionCheckCommand(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 执行版本检查操作
     * 显示Toast消息，提示用户当前已为最新版本1.1.7
     */
    @Override
    public final void call() {
        // postValue may be called from any thread; the toast is delivered later on the main
        // thread.
        viewModel.uiChange.toastEvent.postValue("当前已为最新版本1.1.7");
    }

}
