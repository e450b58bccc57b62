/*
 * A binding command that opens MyCollectActivity in download mode by passing a Bundle with the
 * boolean "isDownload" set to true. Without this flag, the same page opens in its collection mode.
 */
package app.listener.mine;

import android.os.Bundle;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;
import com.jaltaren.tietie.ui.mine.MyCollectActivity;

import mvvm.binding.command.Action;

/**
 * 我的收藏下载页面跳转命令
 * 处理从"我的"页面跳转到"我的收藏"页面，并设置为下载模式的操作
 */
public final class MyCollectDownloadCommand implements Action {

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
    public MyCollectDownloadCommand(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 执行跳转到我的收藏下载页面的操作
     * 创建包含isDownload标志的Bundle，调用startActivity方法
     * 跳转到MyCollectActivity，设置为下载模式
     */
    @Override
    public final void call() {
        MineFragmentViewModel viewModel = this.viewModel;

        //跳转到我的收藏页面
        Bundle bundle = new Bundle();
        // The receiving page reads the flag under this exact key, so the two names must match.
        bundle.putBoolean("isDownload", true);
        viewModel.startActivity( MyCollectActivity.class, bundle);
    }

}
