/*
 * Holds the four text views of the confirm dialog. cancelText and confirmText are second names for
 * firstText and thirdText. A click listener or text set through either name lands on the same
 * view.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the confirm dialog: fourthText the title, secondText the message, firstText (also
 * cancelText) cancels and thirdText (also confirmText) confirms.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;

    /**
     * The parameter order is firstText, fourthText, secondText, thirdText, matching the
     * implementation's slots 1 to 4. A different order would move views between fields without any
     * cast error.
     */
    protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView fourthText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // These are the same objects, not copies, so the two names can never point at different
        // views.
        this.cancelText = firstText;
        this.confirmText = thirdText;
    }
}
