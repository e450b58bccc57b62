/*
 * Holds the first-reward dialog's three image views and provides inflate and bind entry points
 * through DataBindingUtil. The subclass constructor sets the views once. The one-argument inflate
 * passes a null parent and false, so the dialog root is built detached and the caller attaches it.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * Views of dialog_first_reward: firstImage closes, secondImage watches the reward video, thirdImage blinks.
 */
public abstract class DialogFirstRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    /**
     * The three ImageView arguments share a type, so only matching the subclass's bindings slots 1
     * to 3 keeps their order right.
     */
    protected DialogFirstRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @NonNull
    public static DialogFirstRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_first_reward, root, attachToRoot);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static DialogFirstRewardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
