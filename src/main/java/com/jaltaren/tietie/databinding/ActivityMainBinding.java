/*
 * Declares typed references to the main screen's views and a bindable slot for its view model; the
 * concrete subclass fills them and does the binding work. Callers get an instance by inflating the
 * layout with inflate, or by attaching to an already inflated root with bind. They then set the
 * view model so the tab views follow it.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.MainActivityViewModel;

/**
 * Views of activity_main: the fragment container and the five tabs in page order (0 home, 1 ring,
 * 2 create, 3 mine, 4 find); mMainActivityViewModel is the bound MainActivityViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView homeTab;
    @NonNull
    public final TextView ringTab;
    @NonNull
    public final TextView createTab;
    @NonNull
    public final TextView mineTab;
    @NonNull
    public final TextView findTab;

    /**
     * Set only through the subclass's setVariable, which also sets a dirty bit and schedules a
     * rebind; assigning the field directly would skip both.
     */
    @Bindable
    protected MainActivityViewModel mMainActivityViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                                  TextView homeTab, TextView ringTab, TextView createTab, TextView mineTab, TextView findTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.homeTab = homeTab;
        this.ringTab = ringTab;
        this.createTab = createTab;
        this.mineTab = mineTab;
        this.findTab = findTab;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root is not attached anywhere; the caller
        // must add getRoot() to its window, for example with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
