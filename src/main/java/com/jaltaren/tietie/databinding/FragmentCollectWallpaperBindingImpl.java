/*
 * Binds fragment_collect_wallpaper. Its root view is the refresh layout, so it needs no separate
 * root field. The constructor puts that root and the recycler view into an array, then passes them
 * to the parent. invalidateAll and executeBindings set and clear the dirty flag, and setVariable
 * takes variable 1.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.mine.CollectWallpaperViewModel;

/**
 * The root is the swipeRefresh view itself (slot 0). setVariable type-checks the view model but
 * stores nothing, and no view reads it.
 */
public class FragmentCollectWallpaperBindingImpl extends FragmentCollectWallpaperBinding {

    /**
     * Only recyclerView needs an id entry (slot 1), because the root takes slot 0 on its own.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * All bits set at first, so pending bindings show before the first rebind.
     */
    public long dirtyFlags = -1L;

    public FragmentCollectWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root refresh layout and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCollectWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the root's tag; here the root is the swipeRefresh field itself.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is taken. Any other id returns false, so the caller learns that this layout
        // has no such variable.
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here, while null passes and the
            // method still returns true.
            CollectWallpaperViewModel viewModel = (CollectWallpaperViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
