/*
 * On click, shows the activity's shared confirmation dialog asking whether to cancel the account.
 * Nothing is cancelled here: the work happens only if the user confirms, through the
 * AboutUsDeleteAccountCallback built from the same activity.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.AboutUsActivity;

/**
 * 注销账号点击监听器
 * 处理注销账号按钮的点击事件，弹出确认对话框
 */
public final class AboutUsCancelAccountClickListener implements View.OnClickListener {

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
    public AboutUsCancelAccountClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理点击事件
     * 显示注销账号确认对话框，包含标题和消息内容
     * 使用AboutUsDeleteAccountCallback处理用户确认后的注销操作
     *
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        //点击注销账号展示二次确认
        AboutUsActivity activity = this.activity;
        // The callback is given the activity so it can act on the page after confirmation.
        activity.dialog.show("提示", "确定注销账号吗？", new AboutUsDeleteAccountCallback(activity));
    }
}
