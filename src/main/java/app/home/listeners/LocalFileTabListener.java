package app.home.listeners;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.LocalFileActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 本地文件选项卡切换监听器
 * 负责处理本地文件页面的选项卡切换事件，包括标签选中状态变化和页面切换
 * 实现TabLayout.OnTabSelectedListener接口，监听选项卡的选择和取消选择事件
 */
public class LocalFileTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * 本地文件页面Activity实例引用
     * 用于访问翻页组件和其他UI组件
     */
    public final LocalFileActivity activity;

    /**
     * 构造函数，初始化选项卡监听器
     *
     * @param activity 本地文件页面的Activity实例，用于访问翻页组件等UI组件
     */
    public LocalFileTabListener(LocalFileActivity activity) {
        // Every tab must have a custom view containing R.id.title, or both the select and
        // unselect callbacks throw. A tab's position is passed straight to the pager as a page
        // index, so tabs and pager pages must stay in the same order and count.
        this.activity = activity;
    }

    /**
     * 选项卡选中事件回调
     * 当用户点击某个选项卡时触发，切换到对应页面并更新选项卡样式
     *
     * @param tab 被选中的选项卡
     */
    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        // 同步翻页位置到选中的选项卡位置
        activity.binding.filePager.setCurrentItem(tab.getPosition());
        
        // 获取选项卡自定义视图中的文本视图
        TextView textView = tab.getCustomView().findViewById(R.id.title);
        
        // 设置选中状态的文字样式
        textView.setTextAppearance(activity, R.style.text20_FFFFFF);
    }

    /**
     * 选项卡取消选择事件回调
     * 当用户从一个选项卡切换到另一个时触发，恢复前一个选项卡的样式
     *
     * @param tab 被取消选择的选项卡
     */
    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        // 获取选项卡自定义视图中的文本视图
        TextView textView = tab.getCustomView().findViewById(R.id.title);
        
        // 设置未选中状态的文字样式
        textView.setTextAppearance(activity, R.style.text20_666666);
    }

    /**
     * 选项卡重新选择事件回调
     * 当用户再次点击已选中的选项卡时触发，当前实现为空
     *
     * @param tab 被重新选择的选项卡
     */
    @Override
    public void onTabReselected(@NonNull TabLayout.Tab tab) {
        // 重新选择事件暂不处理
    }
}
