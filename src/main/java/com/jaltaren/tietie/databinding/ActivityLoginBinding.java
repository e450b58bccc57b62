/*
 * Holds final references to the main login screen's views, set once by a concrete subclass through
 * the protected constructor. It declares no bindable variable.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_login: back, the app icon, WeChat login, the switch to account login, the
 * agreement row (agreeImage) with its check mark (ivAgreement), and the two agreement links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView wechatButton;
    @NonNull
    public final TextView switchButton;
    @NonNull
    public final LinearLayout agreeImage;
    @NonNull
    public final ImageView ivAgreement;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;

    /**
     * Parameter order decides which view fills which field. wechatButton and switchButton share
     * the TextView type, as do agreementText and privacyText, so a swap would compile silently.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton,
                                   ImageView iconImage, TextView wechatButton, TextView switchButton,
                                   LinearLayout agreeImage, ImageView ivAgreement, TextView agreementText,
                                   TextView privacyText) {
        // _localFieldCount sizes the base class's table of watched observables, and the subclass
        // decides the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.wechatButton = wechatButton;
        this.switchButton = switchButton;
        this.agreeImage = agreeImage;
        this.ivAgreement = ivAgreement;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
    }
}
