/*
 * Holds final references to the account-info screen's views plus a bindable InfoViewModel slot.
 * The views are fixed at construction, while the view model can be swapped later.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.mine.InfoViewModel;

/**
 * Views of activity_info: back (bound to the view model's clickCommand), the avatar, the nickname,
 * and the log-out and cancel-account buttons.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView registerSureButton;

    /**
     * Null until assigned. Being protected, it cannot be set from outside this class or its
     * subclasses through this type.
     */
    @Bindable
    protected InfoViewModel viewModel;

    /**
     * The three TextView parameters, logoutButton, nicknameText and registerSureButton, are told
     * apart only by their position.
     */
    protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
                                  ImageView avatarImage, TextView logoutButton, TextView nicknameText,
                                  TextView registerSureButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.logoutButton = logoutButton;
        this.nicknameText = nicknameText;
        this.registerSureButton = registerSureButton;
    }
}
