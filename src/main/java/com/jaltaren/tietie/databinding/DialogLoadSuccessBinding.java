/*
 * Holds the one text view of the load-success dialog and inflates dialog_load_success through
 * DataBindingUtil. DataBindingUtil builds the matching implementation and returns it as this type.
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
 * View of the short success dialog: textMessage shows the message.
 */
public abstract class DialogLoadSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView textMessage;

    protected DialogLoadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textMessage = textMessage;
    }

    @NonNull
    public static DialogLoadSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a null root keeps the view detached, and its layout params are then not taken
        // from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_load_success, root, attachToRoot);
    }
}
