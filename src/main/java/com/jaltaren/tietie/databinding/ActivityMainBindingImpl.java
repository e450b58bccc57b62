/*
 * Drives the main screen's bottom tabs from the view model. setVariable stores the model, and
 * executeBindings observes its tabLiveData, selects exactly the tab whose index it holds and
 * attaches each tab's click command. The state shared across these calls is mDirtyFlags:
 * invalidateAll, setVariable and onFieldChange set it under the instance lock, and executeBindings
 * drains it. Setters only schedule a rebind, so views are touched only inside executeBindings.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.MainActivityViewModel;

import core.view.binding.ClickBindingAdapter;

/**
 * Each tab is selected while vm.tabLiveData holds its page index, and its click runs the command
 * that sets that index (createTabCommand sets 2, the create page; findTabCommand sets 4, the find
 * page).
 * Flag bits: 0x1 vm.tabLiveData changed, 0x2 vm replaced, 0x4 full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array mapBindings returns. Slot 0 is left for the
        // root LinearLayout, so the constructor's casts must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.homeTab, 2);
        sViewsWithIds.put(R.id.ringTab, 3);
        sViewsWithIds.put(R.id.createTab, 4);
        sViewsWithIds.put(R.id.mineTab, 5);
        sViewsWithIds.put(R.id.findTab, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves observer slot 0 for vm.tabLiveData.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root layout; setRootTag then ties the root view
        // to this binding so DataBindingUtil can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything and replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone already makes both blocks in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 15 is accepted; any other id returns false so the caller knows nothing was set.
        if (15 == variableId) {
            this.mMainActivityViewModel = (MainActivityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells observers of this binding that variable 15 changed, then schedules
            // executeBindings instead of binding at once.
            notifyPropertyChanged(15);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.tabLiveData; fieldId 0 means its value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Only sets the bit; returning true lets the base class schedule the rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel vm = mMainActivityViewModel;
        MutableLiveData<Integer> tabLiveData = vm == null ? null : vm.tabLiveData;
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves observation to the current tabLiveData and drops the old one when the view
            // model was replaced. LiveData changes reach onFieldChange only once a lifecycle owner
            // is set on the binding.
            updateLiveDataRegistration(0, tabLiveData);
            // safeUnbox turns a missing model or a null value into 0, so home is selected by
            // default. For example, value 3 selects only mineTab, and a value outside 0 to 4
            // selects no tab.
            int tab = ViewDataBinding.safeUnbox(tabLiveData == null ? null : tabLiveData.getValue());
            this.homeTab.setSelected(tab == 0);
            this.ringTab.setSelected(tab == 1);
            this.createTab.setSelected(tab == 2);
            this.mineTab.setSelected(tab == 3);
            this.findTab.setSelected(tab == 4);
        }
        // Runs only for 0x2 or 0x4. A tab change alone (0x1) leaves the click bindings as they
        // are, because the commands come from the view model, not from tabLiveData.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.bindCommand(this.homeTab, vm == null ? null : vm.homeTabCommand, false);
            ClickBindingAdapter.bindCommand(this.ringTab, vm == null ? null : vm.ringTabCommand, false);
            ClickBindingAdapter.bindCommand(this.createTab, vm == null ? null : vm.createTabCommand, false);
            ClickBindingAdapter.bindCommand(this.mineTab, vm == null ? null : vm.mineTabCommand, false);
            ClickBindingAdapter.bindCommand(this.findTab, vm == null ? null : vm.findTabCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tabLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
