/*
 * Abstract binding for the local-file screen: the constructor stores the back image, tab layout
 * and pager under the field names backImage, tabLayout and filePager, and viewModel is the
 * bindable variable a subclass sets.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltaren.tietie.ui.home.LocalFileViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLocalFileBinding extends ViewDataBinding {
    public ActivityLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView back, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = back;
        this.tabLayout = tabs;
        this.filePager = viewPager;
    }


    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager filePager;

    /**
     * Assigned by the subclass's setVariable, which then requests a rebind.
     */
    @Bindable
    public LocalFileViewModel viewModel;
}
