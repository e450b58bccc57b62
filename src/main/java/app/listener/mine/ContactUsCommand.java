/*
 * A binding command that asks MineFragmentViewModel to open ContactUsActivity without passing any
 * extras.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.ContactUsActivity;
import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

import mvvm.binding.command.Action;

/**
 * 联系我们页面跳转命令
 * 处理从"我的"页面跳转到"联系我们"页面的操作，无需传递参数
 */
public final class ContactUsCommand implements Action {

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
    public ContactUsCommand(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 执行跳转到联系我们页面的操作
     * 调用startActivity方法，跳转到ContactUsActivity，无需传递参数
     */
    @Override
    public final void call() {
        MineFragmentViewModel viewModel = this.viewModel;

        //跳转到联系我们页
        viewModel.startActivity( ContactUsActivity.class, null);
    }

}
