/*
 * Holds the two views of the account-cancel confirmation screen and the bindable view model. The
 * subclass finds the views and passes them in through the constructor, so these fields are fixed
 * once the binding is built.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.mine.RegisterSureViewModel;

/**
 * Views of activity_register_sure: back and the button that confirms cancelling the account.
 */
public abstract class ActivityRegisterSureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView textView;

    /**
     * Written only through the subclass's setVariable, which then schedules a rebind.
     */
    @Bindable
    protected RegisterSureViewModel viewModel;

    protected ActivityRegisterSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView backImage, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.textView = textView;
    }
}
