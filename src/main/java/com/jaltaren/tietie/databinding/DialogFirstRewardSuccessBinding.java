/*
 * Holds the reward-success dialog's two text views, assigned once in the constructor. It inflates
 * the layout through DataBindingUtil, which returns the binding class for that layout.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * Views of the reward-success dialog: firstText and secondText both close it.
 */
public abstract class DialogFirstRewardSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The two TextView arguments share a type, so the subclass must pass them in this order or
     * their roles swap without any error.
     */
    protected DialogFirstRewardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static DialogFirstRewardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_first_reward_success, root, attachToRoot);
    }
}
