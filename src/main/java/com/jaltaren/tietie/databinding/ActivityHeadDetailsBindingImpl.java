/*
 * Binds the head image on the head-details screen to its view model's click command. Setting the
 * model sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings swaps the flags out under
 * the lock and, when either bit is present, hands clickCommand, or null when there is no model, to
 * ClickBindingAdapter.bindCommand.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.HeadDetailsListViewModel;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

public class ActivityHeadDetailsBindingImpl extends ActivityHeadDetailsBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only title and frameLayout are found by id; slot 1, the head image, is located by its
        // binding tag.
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.frameLayout, 3);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;


    public ActivityHeadDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, head image 1, title 2, frame layout 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityHeadDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 go to the base as banner, head image and title, in the base's parameter
        // order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The head image's tag is cleared once it has been mapped.
        this.headImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; a later setVariable ORs in 0x1, giving 0x3.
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
        // 6 is the variable id of the view model
        if (6 == variableId) {
            this.viewModel = (HeadDetailsListViewModel) variable;
            synchronized(this) {
                // 0x1 records that the head-details model was replaced.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Unknown ids are left to the caller by returning false.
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setVariable from
            // being lost; it simply triggers another pass.
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        BaseViewModel viewModel = this.viewModel;

        // rebinds after a new view model or invalidateAll()
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            // When no model is set, the command passed is null.
            ClickBindingAdapter.bindCommand(this.headImage, viewModelClickCommand, false);
        }
    }
}
