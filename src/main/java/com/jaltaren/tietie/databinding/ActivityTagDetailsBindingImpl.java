/*
 * Turns an inflated detail-screen root into a binding. mapBindings fills a five-slot array with
 * the root and four id-mapped views; the constructor passes the four views up, keeps the root,
 * then invalidates everything. setVariable stores a new view model and schedules a rebind.
 * executeBindings snapshots and clears the dirty bits under the lock and, if either bit is set,
 * reattaches the view model's click command to the back image.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.TagDetailsViewModel;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

/**
 * Binding for activity_tag_details: the view model's clickCommand (back) is bound to the back
 * image; a new view model sets bit 0x1 and invalidateAll sets bit 0x2.
 */
public class ActivityTagDetailsBindingImpl extends ActivityTagDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.srlHome, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityTagDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityTagDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has nothing
        // to report and returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are refused with false and change nothing.
        if (25 == variableId) {
            this.viewModel = (TagDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a setVariable that arrives during
            // binding leaves a fresh bit and its own rebind request, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;

        // Example: invalidateAll leaves 0x2 and setVariable adds 0x1. Both 0x2 & 0x3 and 0x1 & 0x3
        // are nonzero, so either change rebinds the back image.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            ClickBindingAdapter.bindCommand(this.backImage, viewModelClickCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
