/*
 * Binds the DIY screen's back image to its view model's click command. setVariable stores the
 * model and sets bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind; executeBindings
 * then takes and clears the flags under the lock and, if either bit was set, passes the model's
 * clickCommand, or null when no model is set, to ClickBindingAdapter.bindCommand.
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
import com.jaltaren.tietie.ui.home.DiyViewModel;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

public class ActivityDiyBindingImpl extends ActivityDiyBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1, the back image, is absent from this map; mapBindings finds it by its binding tag
        // instead of by id.
        viewIdMap.put(R.id.preview_layout, 2);
        viewIdMap.put(R.id.cover_image, 3);
        viewIdMap.put(R.id.example_image, 4);
        viewIdMap.put(R.id.text_first, 5);
        viewIdMap.put(R.id.text_second, 6);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;


    public ActivityDiyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, back image at 1, and slots 2 to 6 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ActivityDiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The back image's tag is cleared once the view has been mapped.
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the view-model bit 0x1 it forms the
                // 0x3 mask checked in executeBindings.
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
        // 3 is the variable id of the view model
        if (3 == variableId) {
            this.viewModel = (DiyViewModel) variable;
            synchronized(this) {
                // Marks the view model as changed; e.g. 0x2 pending from construction becomes 0x3.
                dirtyFlags |= 0x1L;
            }
            // Notifies property listeners of id 3 before scheduling the rebind.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Any other id is not a variable of this layout, so false is returned.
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
            // Copying then zeroing under the lock means a setVariable arriving during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;

        // rebinds after a new view model or invalidateAll()
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            // bindCommand is called even when no view model is set, and then receives null.
            ClickBindingAdapter.bindCommand(this.backImage, viewModelClickCommand, false);
        }
    }
}
