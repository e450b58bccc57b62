/*
 * Holds final references to the contact page's views, filled once by a concrete subclass through
 * the protected constructor. There is no inflate helper here, so bindings for this layout come
 * from DataBindingUtil calls such as setContentView or inflate.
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
 * Views of activity_contact_us: back, the app icon and app name (the two easter-egg targets), the
 * QQ group line, and the hidden debug panel with its four inputs and save button.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstGuideInput;
    @NonNull
    public final EditText goHomeVipInput;
    @NonNull
    public final EditText becomeVipInput;
    @NonNull
    public final EditText valueInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout hiddenView;
    @NonNull
    public final TextView easterEggView;
    @NonNull
    public final TextView qqGroupText;
    @NonNull
    public final TextView saveButton;

    /**
     * Each view parameter goes to the field of the same name. The order must match the subclass's
     * call exactly, because the four EditText parameters share a type, as do the TextView ones,
     * and a swap would still compile.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText firstGuideInput, EditText goHomeVipInput, EditText becomeVipInput,
                                       EditText valueInput, ImageView backButton, ImageView iconImage,
                                       LinearLayout hiddenView, TextView easterEggView, TextView qqGroupText,
                                       TextView saveButton, TextView title) {
        // _localFieldCount tells ViewDataBinding how many observable values the subclass watches,
        // which sizes its table of observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGuideInput = firstGuideInput;
        this.goHomeVipInput = goHomeVipInput;
        this.becomeVipInput = becomeVipInput;
        this.valueInput = valueInput;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.hiddenView = hiddenView;
        this.easterEggView = easterEggView;
        this.qqGroupText = qqGroupText;
        this.saveButton = saveButton;
    }
}
