/*
 * Binds the local-file screen's back image to its view model's click command and hands the tab
 * layout and pager to the base class. setVariable (id 13) sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings clears the flags under the lock and, if either bit was set, passes clickCommand,
 * or null without a model, to ClickBindingAdapter.bindCommand.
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
import androidx.viewpager.widget.ViewPager;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.LocalFileViewModel;
import com.google.android.material.tabs.TabLayout;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

public class ActivityLocalFileBindingImpl extends ActivityLocalFileBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The back image in slot 1 is not listed here because it is found by its binding tag.
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;


    public ActivityLocalFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, back image 1, tab layout 2, pager 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityLocalFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3, in order, match the base's back, tabs and viewPager parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // The back image's tag is cleared once it is mapped.
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; a later setVariable adds 0x1, e.g. 0x2 becomes 0x3.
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
        // 13 is the variable id of the view model
        if (13 == variableId) {
            this.viewModel = (LocalFileViewModel) variable;
            synchronized(this) {
                // ORs rather than assigns, so a pending 0x2 is kept.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            // Only id 13 is a variable here; any other id returns false.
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
            // The copy and the reset happen under one lock, so a change arriving mid-pass sets a
            // fresh bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;

        // rebinds after a new view model or invalidateAll()
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            // With no model set, null is passed as the command.
            ClickBindingAdapter.bindCommand(this.backImage, viewModelClickCommand, false);
        }
    }
}
