/*
 * Abstract binding for the head-image details screen that keeps its ViewPager2 as imagePager and
 * declares viewModel as the bindable variable a subclass stores.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltaren.tietie.ui.home.HeadImageDetailsViewModel;

public abstract class ActivityHeadImageDetailsBinding extends ViewDataBinding {
    public ActivityHeadImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ViewPager2 imagePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePager = imagePager;
    }


    @NonNull
    public final ViewPager2 imagePager;

    /**
     * Set through the subclass's setVariable, which then requests a rebind of the views that
     * depend on it.
     */
    @Bindable
    public HeadImageDetailsViewModel viewModel;

}
