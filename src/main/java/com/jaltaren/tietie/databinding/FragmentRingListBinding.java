/*
 * Holds a list view and its swipe refresh container for a ring list layout. It also offers a
 * static inflate that builds the binding from the layout resource.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jaltaren.tietie.R;

public abstract class FragmentRingListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ringRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout ringRefreshLayout;

    public FragmentRingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ringRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout ringRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ringRecyclerView = ringRecyclerView;
        this.ringRefreshLayout = ringRefreshLayout;
    }

    @NonNull
    public static FragmentRingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns a binding whose root is not
        // attached to any view group. The caller must add the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ring_list, null, false);
    }

}
