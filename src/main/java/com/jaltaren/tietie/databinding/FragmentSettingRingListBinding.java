/*
 * Holds the single list view of a setting list layout as a final, non-null field.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentSettingRingListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingRingRecyclerView;

    public FragmentSettingRingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView settingRingRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingRingRecyclerView = settingRingRecyclerView;
    }

}
