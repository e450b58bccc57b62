/*
 * Holds final references to the account-login screen's views, set once by a concrete subclass
 * through the protected constructor. With no @Bindable variable, the binding carries no view model
 * of its own.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_login_account: back, the app icon, account and password inputs, submit, WeChat
 * login, the agreement row (agreeCheck) with its check mark (ivCheck), and the two agreement links.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView wechatButton;
    @NonNull
    public final LinearLayout agreeCheck;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;

    /**
     * Views are matched by position. The ImageView, EditText and TextView parameters each come in
     * groups of the same type, so a swap inside a group compiles silently; the order must match
     * the subclass's call.
     */
    protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView backButton, ImageView iconImage, EditText etAccount,
                                          EditText etPassword, TextView submitButton, TextView wechatButton,
                                          LinearLayout agreeCheck, ImageView ivCheck, TextView agreementText,
                                          TextView privacyText) {
        // _localFieldCount sizes the base class's table of watched observables, and the subclass
        // passes the count it needs.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.submitButton = submitButton;
        this.wechatButton = wechatButton;
        this.agreeCheck = agreeCheck;
        this.ivCheck = ivCheck;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
    }
}
