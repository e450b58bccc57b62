/*
 * On click, shows the activity's shared confirmation dialog asking whether to log out. The logout
 * itself is done by AboutUsDialogCallback, and only if the user confirms.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.AboutUsActivity;

/**
 * 退出登录点击监听器
 * 处理退出登录按钮的点击事件，弹出确认对话框
 */
public final class LogoutClickListener implements View.OnClickListener {

    /**
     * AboutUsActivity实例引用
     * 用于访问Activity上下文和执行相关操作
     */
    public final AboutUsActivity activity;

    /**
     * 构造函数
     *
     * @param activity AboutUsActivity实例
     */
    public LogoutClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理点击事件
     * 显示退出登录确认对话框，包含标题和消息内容
     * 使用AboutUsDialogCallback处理用户确认后的退出操作
     *
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        //点击退出登录展示二次确认
        AboutUsActivity activity = this.activity;
        // The callback receives the same activity so it can act on that page.
        activity.dialog.show("提示", "确定退出登录吗？", new AboutUsDialogCallback(activity));
    }

}
