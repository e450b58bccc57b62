/*
 * Holds the two text views of the watch-an-ad dialog and inflates dialog_see_ad through
 * DataBindingUtil, which returns the concrete binding.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * Views of the watch-an-ad prompt: firstText cancels, secondText shows the countdown and plays
 * the ad.
 */
public abstract class DialogSeeAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The implementation passes its array slots 1 and 2 here in this order. Because both
     * parameters are TextView, a swapped order would not fail a cast; it would silently exchange
     * the fields.
     */
    protected DialogSeeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static DialogSeeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller decides through attachToRoot whether the view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_see_ad, root, attachToRoot);
    }
}
