/*
 * Maps the views of the find layout into the FragmentFindBinding fields and runs the
 * ViewDataBinding dirty-flag cycle, with no view taking a bound value. The constructor maps the
 * views, sets bit 0x2 through invalidateAll and requests a rebind. executeBindings later only
 * clears the flags under the lock on this binding. setVariable accepts only variable id 4, checked
 * by a cast to FindViewModel.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.FindViewModel;

public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.title, 1);
        sViewIdIndexes.put(R.id.swipe_refresh, 2);
        // Slots 1 to 3 come from these IDs, and mapBindings is told the array has four slots, so
        // slot 0 is left for the root layout.
        sViewIdIndexes.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdIndexes));
    }
    private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the base constructor takes recyclerView, then swipeRefresh,
        // then the TextView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is overwritten with 0x2 here before the first
        // pass is requested.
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
        // A null value passes the cast and still returns true; an object of another type throws
        // ClassCastException.
        if (4 == variableId) {
            // the view model is type-checked but not stored
            FindViewModel viewModel = (FindViewModel) variable;
        }
        else {
            // Any other id returns false, so the caller learns this binding has no such variable.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
