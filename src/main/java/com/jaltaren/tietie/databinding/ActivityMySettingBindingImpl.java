/*
 * Binds the settings screen. The constructor maps three ids into the base fields and triggers a
 * full first pass, and setVariable with id 20 stores the view model and schedules a pass.
 * executeBindings then attaches the model's clickCommand to the back image. The tab strip and
 * pager are only located here, and dirtyFlags, guarded by the instance lock, carries what changed
 * between these calls.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.mine.MySettingViewModel;
import com.svkj.basemvvm.base.BaseViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

/**
 * Binds the viewModel's clickCommand to the back image; the other views are found by id and not
 * bound.
 */
public class ActivityMySettingBindingImpl extends ActivityMySettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 must match the private constructor's casts; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits are set at first; invalidateAll at the end of construction overwrites them with
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivityMySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Only id 20 is handled; any other id leaves the view model unchanged and returns false.
        if (20 == variableId) {
            this.viewModel = (MySettingViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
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
            // Taken and cleared under the lock, so a bit set while binding triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        // Bit 0x1 (new model) or 0x2 (full rebind) rebinds the back image; with a null model,
        // bindCommand receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            ClickBindingAdapter.bindCommand(this.backImage, viewModelClickCommand, false);
        }
    }
}
