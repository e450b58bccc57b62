/*
 * Gives typed access to the Migu screen's back image, title, hint, phone and code inputs and its
 * send and submit buttons, plus a bindable slot for MiguViewModel. The concrete subclass locates
 * all of these views but binds only the back image.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.mine.MiguViewModel;

/**
 * Views of activity_migu: back, the title and hint of the code step, the phone and code inputs, the
 * send-code button and submit.
 */
public abstract class ActivityMiguBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView submitButton;

    /**
     * Set it through the subclass's setVariable, which also flags and schedules a rebind; writing
     * the field directly would not update the back image's click binding.
     */
    @Bindable
    protected MiguViewModel viewModel;

    /**
     * The arguments follow the slot order of the subclass's id map, 1 through 7.
     */
    protected ActivityMiguBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backImage, TextView titleText, TextView hintText,
                                  EditText phoneInput, EditText codeInput, TextView sendCodeButton,
                                  TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.hintText = hintText;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
    }
}
