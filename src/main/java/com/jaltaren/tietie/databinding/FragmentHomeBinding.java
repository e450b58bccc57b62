/*
 * Exposes the views of the home screen and the view model slot. Fields are filled once by the
 * implementation's constructor and never reassigned.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;
import com.jaltaren.tietie.widget.RollViewPager;

/**
 * Views of fragment_home: the three page tabs (dynamicTab for page 0, stillTab for 1, avatarTab for
 * 2), the search button, the VIP banner and the page pager; mVm is the bound HomeFragmentViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final TextView avatarTab;
    @NonNull
    public final TextView dynamicTab;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView stillTab;
    @NonNull
    public final RollViewPager viewPager;

    @Bindable
    protected HomeFragmentViewModel mVm;

    /**
     * The views are passed in the order of the fields as declared. Four of them are TextView, so a
     * swapped order would not fail a cast.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerView,
                                  TextView avatarTab, TextView dynamicTab, TextView searchButton, TextView stillTab,
                                  RollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.avatarTab = avatarTab;
        this.dynamicTab = dynamicTab;
        this.searchButton = searchButton;
        this.stillTab = stillTab;
        this.viewPager = viewPager;
    }
}
