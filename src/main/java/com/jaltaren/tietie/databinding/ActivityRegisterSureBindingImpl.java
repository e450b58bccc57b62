/*
 * Builds the binding from an inflated root in three steps. mapBindings collects the root and the
 * two id-tagged views into an array, and the constructor hands the views to the base class and
 * marks everything dirty. Later, executeBindings reads the dirty bits under the lock and
 * reattaches the click command. setVariable is the only way a new view model comes in: it sets a
 * bit and requests a rebind, so the view changes on the next binding pass, not at once.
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
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.mine.RegisterSureViewModel;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

/**
 * Binds the viewModel's clickCommand to the back image; the other views are found by id and not
 * bound.
 */
public class ActivityRegisterSureBindingImpl extends ActivityRegisterSureBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take 1
     * and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * invalidateAll replaces this start value at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public ActivityRegisterSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityRegisterSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full rebind, 0x1 a new view model; executeBindings tests both.
            dirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the view model and flags unchanged.
        if (21 == variableId) {
            this.viewModel = (RegisterSureViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        // Example: after invalidateAll the flags are 0x2, and after setVariable they are 0x1. Both
        // hit the 0x3 mask, so the command is rebound in either case. A null view model leaves the
        // command null, and it is still passed to bindCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            ClickBindingAdapter.bindCommand(this.backImage, viewModelClickCommand, false);
        }
    }
}
