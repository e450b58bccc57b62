/*
 * Holds the test button of test_activity_test. It offers two ways to get a binding: inflating the
 * layout, or binding a view that is already inflated. Both go through DataBindingUtil, which
 * returns the concrete binding for this layout.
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
 * Views of test_activity_test: the test button.
 */
public abstract class TestActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView testButton;

    protected TestActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView testButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testButton = testButton;
    }

    @NonNull
    public static TestActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view; the caller must attach getRoot() itself, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.test_activity_test, root, attachToRoot);
    }

    public static TestActivityTestBinding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already tagged on the view, or creates one if
        // the view was inflated from this layout without a binding.
        return DataBindingUtil.bind(view);
    }
}
