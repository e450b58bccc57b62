/*
 * Holds the open-picture button and the recycler view of fragment_create. The implementation fills
 * them from its bindings slots 1 and 2.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_create: the button that opens a local picture and the grid of samples.
 */
public abstract class FragmentCreateBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order must match the implementation's casts, or the constructor fails with a
     * ClassCastException.
     */
    protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView firstView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.recyclerView = recyclerView;
    }
}
