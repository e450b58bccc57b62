/*
 * Gives typed access to the settings screen's back image, tab strip and ViewPager, plus a bindable
 * MySettingViewModel slot that the subclass uses for the back image's click.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaltaren.tietie.ui.mine.MySettingViewModel;

/**
 * Views of activity_my_setting: back, the wallpaper/ringtone tabs and their pager.
 */
public abstract class ActivityMySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Set it through the subclass's setVariable, so a rebind is flagged and scheduled.
     */
    @Bindable
    protected MySettingViewModel viewModel;

    /**
     * The arguments follow slots 1 to 3 of the subclass's id map.
     */
    protected ActivityMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backImage, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
