/*
 * Holds final references to the phone-login screen's views plus a bindable mViewModel slot. The
 * views are fixed at construction, while ActivityLoginByPhoneBindingImpl assigns the view model
 * later and wires it to these views.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;

/**
 * Views of activity_login_by_phone: back, the phone and code inputs, the send-code and login
 * buttons, the agreement check mark and the two agreement links; mViewModel is the bound
 * LoginByPhoneViewModel.
 */
public abstract class ActivityLoginByPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ImageView agreeCheck;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;

    /**
     * Starts null. The subclass assigns it in setVariable and reads it on every binding pass, so
     * while it is null the commands are bound as null and the inputs get null text.
     */
    @Bindable
    protected LoginByPhoneViewModel mViewModel;

    /**
     * Parameters are matched by position. phoneInput and codeInput are both EditText, and the four
     * TextViews share a type, so swapped arguments would still compile.
     */
    protected ActivityLoginByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView backImage, EditText phoneInput, EditText codeInput,
                                          TextView sendCodeButton, TextView loginButton, ImageView agreeCheck,
                                          TextView agreementText, TextView privacyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendCodeButton = sendCodeButton;
        this.loginButton = loginButton;
        this.agreeCheck = agreeCheck;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
    }
}
