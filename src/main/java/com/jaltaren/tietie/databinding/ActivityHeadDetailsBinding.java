/*
 * Abstract binding for the head-details screen: of the three views its constructor receives, only
 * headImage is kept as a field, and viewModel is the bindable variable a subclass stores and binds
 * from.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.home.HeadDetailsListViewModel;

public abstract class ActivityHeadDetailsBinding extends ViewDataBinding {
    public ActivityHeadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout banner, ImageView headImage, TextView headTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
    }


    @NonNull
    public final ImageView headImage;

    @Bindable
    public HeadDetailsListViewModel viewModel;

}
