/*
 * Binds the head image of the image-details screen to its view model's click command, and passes
 * the ViewPager2 to the base class. Unlike the base, this class holds the head image itself.
 * setVariable sets bit 0x1 and invalidateAll sets 0x2; executeBindings clears them under the lock
 * and, if either was set, passes clickCommand or null to ClickBindingAdapter.bindCommand.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.HeadImageDetailsViewModel;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

public class ActivityHeadImageDetailsBindingImpl extends ActivityHeadImageDetailsBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the pager is mapped by id; the head image in slot 1 is found by its binding tag.
        viewIdMap.put(R.id.view_pager2, 2);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Kept here rather than in the base, which receives only the pager.
     */
    @NonNull
    public final ImageView headImage;
    public long dirtyFlags = -1L;


    public ActivityHeadImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, head image 1, pager 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ActivityHeadImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        // The head image's tag is cleared once the view is mapped.
        this.headImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is reserved for a new view model.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of the view model
        if (7 == variableId) {
            this.viewModel = (HeadImageDetailsViewModel) variable;
            synchronized(this) {
                // For example, flags of 0x2 from construction become 0x3, and the next pass sees
                // both.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // Any id other than 7 is rejected with false.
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
            dirtyFlags = this.dirtyFlags;
            // The flags are copied then zeroed in one locked step, so a concurrent setVariable is
            // not lost but causes another pass.
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;

        // rebinds after a new view model or invalidateAll()
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            // bindCommand receives null when no view model has been set.
            ClickBindingAdapter.bindCommand(this.headImage, viewModelClickCommand, false);
        }
    }
}
