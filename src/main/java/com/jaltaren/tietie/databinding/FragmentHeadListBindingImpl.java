/*
 * Maps the head list layout into FragmentHeadListBinding and runs the ViewDataBinding dirty-flag
 * cycle with nothing bound to the views. Construction maps four slots, clears the root's tag,
 * attaches the binding to the root and requests a first pass with bit 0x2 set. executeBindings
 * only resets mDirtyFlags, which the methods here touch under the lock on this binding.
 * setVariable accepts variable id 8 as a HeadListViewModel and rejects any other id.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.HeadListViewModel;

public class FragmentHeadListBindingImpl extends FragmentHeadListBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.swipe_refresh, 1);
        sViewIdIndexes.put(R.id.recycler_view, 2);
        // The view with ID img_top is the one exposed as backToTopButton.
        sViewIdIndexes.put(R.id.img_top, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHeadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: slot 0 for the root and slots 1 to 3 filled from
        // sViewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdIndexes));
    }
    private FragmentHeadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: slot 3 goes to backToTopButton,
        // slot 2 to recyclerView and slot 1 to swipeRefresh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x2
        // and schedules the first pass.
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
        // A null value passes the cast and still returns true; any other id falls through and
        // returns false.
        if (8 == variableId) {
            // the view model is type-checked but not stored
            HeadListViewModel viewModel = (HeadListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
