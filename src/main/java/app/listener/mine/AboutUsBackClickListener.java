package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.AboutUsActivity;

/**
 * 返回按钮点击监听器
 * 处理返回按钮的点击事件，实现页面返回功能
 */
public final class AboutUsBackClickListener implements View.OnClickListener {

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
    public AboutUsBackClickListener(AboutUsActivity activity) {
        // Back goes through onBackPressed, so the activity's own back handling applies rather than
        // a direct finish.
        this.activity = activity;
    }

    /**
     * 处理点击事件
     * 当用户点击返回按钮时执行返回操作
     * 调用Activity的onBackPressed方法实现返回功能
     *
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        //点击返回键，返回上一页面
        this.activity.onBackPressed();
    }

}
