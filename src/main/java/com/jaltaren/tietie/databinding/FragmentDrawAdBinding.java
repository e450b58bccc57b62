/*
 * Holds the frame that receives a draw ad. The static inflate method always builds
 * fragment_draw_ad without a parent.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * Views of fragment_draw_ad: the container the host puts a draw ad into.
 */
public abstract class FragmentDrawAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    protected FragmentDrawAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    @NonNull
    public static FragmentDrawAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view is returned detached. The caller must
        // add getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_draw_ad, null, false);
    }
}
