/*
 * Maps a two-image layout into FragmentHeadImageDetailsBinding and runs the ViewDataBinding
 * dirty-flag cycle with no bound values. The constructor maps the views, sets bit 0x2 and requests
 * a rebind. executeBindings clears mDirtyFlags under the lock on this binding, and
 * hasPendingBindings reads it under the same lock. setVariable accepts variable id 5 as a
 * HeadDetailsFragmentViewModel.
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

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.HeadDetailsFragmentViewModel;

public class FragmentHeadImageDetailsBindingImpl extends FragmentHeadImageDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.second_image, 1);
        // second_image takes slot 1 and first_image takes slot 2, so the constructor passes slot 2
        // first to match the base order of firstImage, then secondImage.
        sViewIdIndexes.put(R.id.first_image, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHeadImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdIndexes));
    }
    private FragmentHeadImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, now that the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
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
        // A null value passes the cast and still returns true; an object of another type throws
        // ClassCastException.
        if (5 == variableId) {
            // the view model is type-checked but not stored
            HeadDetailsFragmentViewModel viewModel = (HeadDetailsFragmentViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
