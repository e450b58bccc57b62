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
 * promptText), the VIP card (vipDescriptionText with vipBadge) and the rows settings ("我的喜欢"),
 * vip ("我的下载") and avatar ("我的设置"); mViewModel is the bound MineFragmentViewModel.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout vip;
    @NonNull
    public final ConstraintLayout avatar;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final ConstraintLayout settings;
    @NonNull
    public final ConstraintLayout vipDescriptionText;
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

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout vip,
                                  ConstraintLayout avatar, ConstraintLayout userInfoLayout, ConstraintLayout settings,
                                  ConstraintLayout vipDescriptionText, View promptText, ImageView headerImage,
                                  ImageView avatarImage, ImageView vipBadge, NestedScrollView menuScroll,
                                  TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vip = vip;
        this.avatar = avatar;
        this.userInfoLayout = userInfoLayout;
        this.settings = settings;
        this.vipDescriptionText = vipDescriptionText;
        this.promptText = promptText;
        this.avatarImage = avatarImage;
        this.vipBadge = vipBadge;
        this.nicknameText = nicknameText;
    }
}
