/*
 * Exposes the views of the "mine" screen and the bound view model. The constructor receives every
 * view of the layout in a fixed order and stores the ones listed as fields. Callers attach their
 * listeners and content to these fields.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

/**
 * Views of fragment_mine: the user header (userInfoLayout with avatarImage, nicknameText and
 * promptText), the VIP card (vipCard with vipBadge) and the rows likesRow ("我的喜欢"),
 * downloadsRow ("我的下载") and settingsRow ("我的设置"); mViewModel is the bound MineFragmentViewModel.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout downloadsRow;
    @NonNull
    public final ConstraintLayout settingsRow;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final ConstraintLayout likesRow;
    @NonNull
    public final ConstraintLayout vipCard;
    /**
     * Typed as View, not TextView, so text cannot be set through this field without a cast.
     */
    @NonNull
    public final View promptText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView vipBadge;
    @NonNull
    public final TextView nicknameText;

    @Bindable
    protected MineFragmentViewModel mViewModel;

    /**
     * Parameters arrive in the order of the layout's slots. Five of them are ConstraintLayout, so
     * the order alone decides which row ends up in which field.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout downloadsRow, ConstraintLayout settingsRow,
                                  ConstraintLayout userInfoLayout, ConstraintLayout likesRow, ConstraintLayout vipCard,
                                  View promptText, ImageView headerImage,
                                  ImageView avatarImage, ImageView vipBadge, NestedScrollView menuScroll,
                                  TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadsRow = downloadsRow;
        this.settingsRow = settingsRow;
        this.userInfoLayout = userInfoLayout;
        this.likesRow = likesRow;
        this.vipCard = vipCard;
        this.promptText = promptText;
        this.avatarImage = avatarImage;
        this.vipBadge = vipBadge;
        this.nicknameText = nicknameText;
    }
}
