/*
 * Binds the info screen's back image to its view model's click command. setVariable stores the
 * model under id 12 and sets bit 0x1, and invalidateAll sets 0x2; executeBindings takes and clears
 * both under the lock and, when either bit is set, passes clickCommand, or null when there is no
 * model, to ClickBindingAdapter.bindCommand.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.mine.InfoViewModel;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1, the back image, is absent from this map and is found by its binding tag.
        viewIdMap.put(R.id.second_image, 2);
        viewIdMap.put(R.id.info_text_1, 3);
        viewIdMap.put(R.id.info_text_2, 4);
        viewIdMap.put(R.id.info_text_3, 5);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;


    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the back image, and slots 2 to 5 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (info_text_2) is passed before slot 3 (info_text_1), matching the base
        // constructor's parameter order rather than index order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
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
                // Sets only the invalidate-all bit; the 0x3 mask below also covers the view-model
                // bit.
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
        // 12 is the variable id of the view model
        if (12 == variableId) {
            this.viewModel = (InfoViewModel) variable;
            synchronized(this) {
                // Sets the view-model bit without dropping a pending 0x2.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            // Other ids are not variables of this layout.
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
            // The flags are copied and cleared together, so a setVariable during the pass is not
            // lost.
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;

        // rebinds after a new view model or invalidateAll()
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            // Called even when no model is set, with a null command.
            ClickBindingAdapter.bindCommand(this.backImage, viewModelClickCommand, false);
        }
    }
}
