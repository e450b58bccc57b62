/*
 * Holds typed references to a tab layout and a view pager for a layout binding. The constructor
 * takes three views but keeps only these two in fields.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentRingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentRingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout ringCategoryTab
        , android.widget.TextView mainCreateTitle
        , androidx.viewpager.widget.ViewPager ringContentViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = ringCategoryTab;
        this.viewPager = ringContentViewPager;
    }
}
