/*
 * Gives typed access to the collection screen's back image, title text, tab strip and ViewPager,
 * plus a bindable slot for MyCollectViewModel. The subclass binds that model only to the back
 * image's click.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaltaren.tietie.ui.mine.MyCollectViewModel;

/**
 * Views of activity_my_collect: back, the title ("我的喜欢"/"我的下载"), the tabs and their pager.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Change it through the subclass's setVariable, so the dirty bit is set and a rebind is
     * scheduled.
     */
    @Bindable
    protected MyCollectViewModel viewModel;

    /**
     * The arguments follow slots 1 to 4 of the subclass's id map.
     */
    protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backImage, TextView textView, TabLayout tabLayout,
                                       ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.textView = textView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
