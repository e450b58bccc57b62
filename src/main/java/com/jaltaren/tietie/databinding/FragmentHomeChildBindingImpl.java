/*
 * Maps the home child layout into FragmentHomeChildBinding and keeps the ViewDataBinding
 * dirty-flag cycle with nothing bound. The constructor maps three slots, attaches this binding to
 * the root and sets bit 0x2 before requesting a first pass. executeBindings only clears
 * mDirtyFlags under the lock on this binding. setVariable accepts variable id 9 as a
 * HomeChildFragmentViewModel.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.HomeChildFragmentViewModel;
import com.jaltaren.tietie.widget.RollViewPager;
import com.google.android.material.tabs.TabLayout;

public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.tab_layout, 1);
        // tab_layout takes slot 1 and view_pager takes slot 2, matching the base argument order of
        // tabLayout, then viewPager.
        sViewIdIndexes.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHomeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdIndexes));
    }
    private FragmentHomeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (RollViewPager) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because field initializers run before this body, mDirtyFlags holds 0x2 rather than all
        // ones when the first pass is requested.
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
        if (9 == variableId) {
            // the view model is type-checked but not stored
            HomeChildFragmentViewModel viewModel = (HomeChildFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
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
