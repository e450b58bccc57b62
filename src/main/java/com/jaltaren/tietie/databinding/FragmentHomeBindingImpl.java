/*
 * Connects the home layout to a HomeFragmentViewModel: three tab views are shown as selected
 * according to vm.page, and a click on each runs one of the vm's commands. setVariable stores the
 * vm and sets a dirty bit. The LiveData observer that executeBindings registers calls
 * onFieldChange when page changes. Each path sets bits in mDirtyFlags and leads to a rebind.
 * executeBindings takes and clears the flags under the lock on this binding, then updates only
 * what the taken bits cover.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;
import com.jaltaren.tietie.widget.RollViewPager;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

/**
 * Binds each tab view's selected state to vm.page and its click to one of the vm's commands. Flag
 * bits: 0x1 means vm.page changed, 0x2 means vm was replaced, and 0x4 means a full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new SparseIntArray();
        // Views with these IDs take slots 4 to 6. Slots 1 to 3 are not listed here, so mapBindings
        // fills them from the views' binding tags, and slot 0 is the root.
        sViewIdIndexes.put(R.id.home_text, 4);
        sViewIdIndexes.put(R.id.view_pager, 5);
        sViewIdIndexes.put(R.id.home_image, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root and slots 1 to 6 are the views passed to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdIndexes));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, slot 0, which executeBindings uses for
        // vm.page.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RollViewPager) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only these three tab views, besides the root, have their tags cleared; they are the
        // views that get selection state and click commands in executeBindings.
        this.avatarTab.setTag(null);
        this.dynamicTab.setTag(null);
        this.stillTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, in executeBindings, so the next pass
                // rebinds both selection and click commands.
                mDirtyFlags = 0x4L;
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
        if (10 == variableId) {
            // The vm is stored before the flag is set, so a pass that starts right after reads the
            // new vm.
            this.mVm = (HomeFragmentViewModel) variable;
            synchronized(this) {
                // The OR keeps any pending 0x1 or 0x4 bit; the next pass reloads both the commands
                // and the page observer.
                mDirtyFlags |= 0x2L;
            }
            // Notifies listeners of property id 10 on this binding, the same id the variable is
            // set under.
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            // Any other id leaves the vm and the flags untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observer on vm.page, the only one this binding registers.
        switch (localFieldId) {
            case 0 :
                MutableLiveData<Integer> page = (MutableLiveData<Integer>) object;
                // The returned value tells ViewDataBinding whether to schedule a rebind.
                return onChangeVmPage(fieldId);
        }
        return false;
    }
    public final boolean onChangeVmPage(int fieldId) {
        // Only fieldId 0 marks vm.page dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> liveDataInt = null;
        BindingCommand searchLoader = null;
        HomeFragmentViewModel vm = mVm;
        BindingCommand headImageLoader = null;
        Integer liveDataIntValue = null;
        boolean vmPage2LiveDataIntValueInt2 = false;
        boolean vmPage1LiveDataIntValueInt1 = false;
        boolean vmPage0LiveDataIntValueInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxLiveDataIntGet = 0;
        BindingCommand topicLoader = null;

        // Every bit in use falls inside 0x7, so any pending change recomputes the tab selection.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null vm the three commands stay null and are bound as null below.
                    if (vm != null) {
                        // read vm.loadTopicLogo
                        topicLoader = vm.loadTopicLogo;
                        // read vm.loadSearchBg
                        searchLoader = vm.loadSearchBg;
                        // read vm.loadHeadIcon
                        headImageLoader = vm.loadHeadIcon;
                    }
                }


                if (vm != null) {
                    // read vm.page
                    liveDataInt = vm.page;
                }
            // Moves the observer in slot 0 to the current vm.page, or removes it when vm is null,
            // so that later page changes reach onFieldChange.
            updateLiveDataRegistration(0, liveDataInt);


                // A null LiveData or a null value leaves liveDataIntValue null, and safeUnbox
                // turns null into 0, which selects dynamicTab. Page 5 leaves all three tabs
                // unselected.
                if (liveDataInt != null) {
                    // read vm.page.getValue()
                    liveDataIntValue = liveDataInt.getValue();
                }


                // read safeUnbox(vm.page.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLiveDataIntGet = ViewDataBinding.safeUnbox(liveDataIntValue);


                // read safeUnbox(vm.page.getValue()) == 1
                vmPage1LiveDataIntValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxLiveDataIntGet) == (1);
                // read safeUnbox(vm.page.getValue()) == 2
                vmPage2LiveDataIntValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxLiveDataIntGet) == (2);
                // read safeUnbox(vm.page.getValue()) == 0
                vmPage0LiveDataIntValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxLiveDataIntGet) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: page 2 selects avatarTab and clears dynamicTab and stillTab; page 0
            // selects only dynamicTab and page 1 only stillTab.
            if (this.avatarTab != null) {
                this.avatarTab.setSelected(vmPage2LiveDataIntValueInt2);
            }
            if (this.dynamicTab != null) {
                this.dynamicTab.setSelected(vmPage0LiveDataIntValueInt0);
            }
            if (this.stillTab != null) {
                this.stillTab.setSelected(vmPage1LiveDataIntValueInt1);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs only on bit 0x2 or 0x4, so a page change alone leaves the click
            // commands untouched.
            ClickBindingAdapter.bindCommand(this.avatarTab, searchLoader, false);
            // For a vm swap, flag 0x2 passes both masks, so the three commands are read from the
            // new vm and bound here, and the page observer moves to the new vm.page.
            ClickBindingAdapter.bindCommand(this.dynamicTab, headImageLoader, false);
            ClickBindingAdapter.bindCommand(this.stillTab, topicLoader, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.page
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
