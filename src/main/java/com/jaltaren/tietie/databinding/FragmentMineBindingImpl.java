/*
 * Connects a layout to a MineFragmentViewModel. Nine clickable views get the view model's
 * commands, three images and a badge get their visibility from two Boolean LiveData values, a text
 * view follows a String LiveData, and an image's selected state follows a fourth Boolean LiveData.
 * setVariable, onFieldChange and invalidateAll each set their own bits in mDirtyFlags, the only
 * state shared between those callbacks and the binding pass. executeBindings takes and clears the
 * bits under the object lock, re-reads only the sources whose bits are set, re-registers observers
 * on the LiveData it reads, and then writes the results to the views.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltaren.tietie.R;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * These ids take slots 16–21, after slots 0–15, which mapBindings fills from the layout's
     * binding tags. The array size of 22 passed below covers slots 0 through 21.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_top_nested_scroll, 16);
        sViewsWithIds.put(R.id.title_layout, 17);
        sViewsWithIds.put(R.id.app_bar_layout, 18);
        sViewsWithIds.put(R.id.vip_badge_view, 19);
        sViewsWithIds.put(R.id.surplus_day_text, 20);
        sViewsWithIds.put(R.id.version_text, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 here must stay equal to one more than the highest slot used in the table or in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches the registration indices 0–3 in
        // executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's lookup tag is cleared after the view is captured. The parent's fields
        // are set by the super call, so they can be used here.
        this.likesRow.setTag(null);
        this.downloadsRow.setTag(null);
        this.settingsRow.setTag(null);
        this.vipBadge.setTag(null);
        // Views without a named field in the parent are kept here under their slot numbers, and
        // executeBindings uses them directly.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Called last so the pass it schedules reads fully assigned view fields. It also replaces
        // the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x30, 0x31, 0x32, 0x34, 0x38).
                // For example 0x20 & 0x34 = 0x20, so the next pass rebuilds every view even though
                // no source changed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by a change callback is seen
        // here.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted. Any other id returns false, so the caller knows this layout did
        // not take the value. A non-null value of another type fails the cast before any flag is
        // set.
        if (18 == variableId) {
            this.mViewModel = (com.jaltaren.tietie.ui.mine.MineFragmentViewModel) variable;
            synchronized(this) {
                // 0x10 is also part of every mask, so a new or null view model makes the next pass
                // rebind the commands and re-read all four LiveData. For example 0x10 & 0x38 =
                // 0x10.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(18);
            // Schedules the pass straight away instead of waiting for a LiveData change.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for that LiveData, so 0–3
        // must match the registrations in executeBindings. A true result asks for a rebind, and an
        // unknown index returns false.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData viewModelLoginStatus = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLoginStatus(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData viewModelVipBadgeVisible = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelVipBadgeVisible(fieldId);
            case 2 :
                androidx.lifecycle.MutableLiveData viewModelNickname = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelNickname(fieldId);
            case 3 :
                androidx.lifecycle.MutableLiveData viewModelPushEnabled = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelPushEnabled(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoginStatus(int fieldId) {
        // Only fieldId 0 marks loginStatus dirty (bit 0x1). Any other id returns false and leaves
        // the three images alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipBadgeVisible(int fieldId) {
        // Sets bit 0x2 for vipBadgeVisible, which the masks 0x32 use.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(int fieldId) {
        // Sets bit 0x4, so only the nickname block (mask 0x34) runs. The command and visibility
        // blocks are skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPushEnabled(int fieldId) {
        // Sets bit 0x8, which limits the pass to the selected state under mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets a new bit and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model is null: commands and LiveData stay null, and
        // unboxed Booleans and visibility ints keep their initial values.
        java.lang.Boolean viewModelLoginStatusGetValue = null;
        BindingCommand viewModelSuggestionCommand = null;
        java.lang.Boolean viewModelVipBadgeVisibleGetValue = null;
        BindingCommand viewModelPrivacyPolicyCommand = null;
        int viewModelLoginStatusViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelPushEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipBadgeVisible = null;
        BindingCommand viewModelContactUsCommand = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        BindingCommand viewModelMySettingCommand = null;
        BindingCommand viewModelMyCollectCommand = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginStatus = null;
        int viewModelVipBadgeVisibleViewGONEViewVISIBLE = 0;
        BindingCommand viewModelMyDownloadCommand = null;
        BindingCommand viewModelPushStatusCommand = null;
        // Reads the field once, so the whole pass works with one view model even if setVariable
        // runs meanwhile.
        com.jaltaren.tietie.ui.mine.MineFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPushEnabled = null;
        BindingCommand viewModelUserAgreementCommand = null;
        java.lang.String viewModelNicknameGetValue = null;
        BindingCommand viewModelVersionCheckCommand = null;
        boolean viewModelLoginStatusGetValueInt0 = false;
        boolean viewModelVipBadgeVisibleGetValue1 = false;
        boolean viewModelPushEnabledGetValue1 = false;

        // 0x3f covers bits 0–5, every source bit. When no bit is set there, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Commands are plain fields read only on the view model or invalidate bit. A
                // LiveData-only change such as 0x4 keeps the commands bound earlier.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.suggestionCommand
                        viewModelSuggestionCommand = viewModel.suggestionCommand;
                        // read viewModel.privacyPolicyCommand
                        viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                        // read viewModel.contactUsCommand
                        viewModelContactUsCommand = viewModel.contactUsCommand;
                        // read viewModel.mySettingCommand
                        viewModelMySettingCommand = viewModel.mySettingCommand;
                        // read viewModel.myCollectCommand
                        viewModelMyCollectCommand = viewModel.myCollectCommand;
                        // read viewModel.myDownloadCommand
                        viewModelMyDownloadCommand = viewModel.myDownloadCommand;
                        // read viewModel.pushStatusCommand
                        viewModelPushStatusCommand = viewModel.pushStatusCommand;
                        // read viewModel.userAgreementCommand
                        viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                        // read viewModel.versionCheckCommand
                        viewModelVersionCheckCommand = viewModel.versionCheckCommand;
                    }
                }
                // 0x31 is loginStatus, the view model or invalidate. A new view model changes
                // which LiveData must be observed.
                if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginStatus
                        viewModelLoginStatus = viewModel.loginStatus;
                    }
                    // Moves the observer at index 0 to the current LiveData, or drops it when the
                    // reference is null. Without this, a replaced view model's LiveData would keep
                    // calling onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoginStatus);


                    // When the LiveData is null or holds null, safeUnbox gives false. For example,
                    // no view model yields View.GONE for the three images.
                    if (viewModelLoginStatus != null) {
                        // read viewModel.loginStatus.getValue()
                        viewModelLoginStatusGetValue = viewModelLoginStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginStatus.getValue())
                    viewModelLoginStatusGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginStatusGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoginStatusGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginStatus.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoginStatusViewVISIBLEViewGONE = ((viewModelLoginStatusGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same steps for index 1, but the mapping is reversed. A true value gives the
                // badge View.GONE, and false or null gives View.VISIBLE.
                if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vipBadgeVisible
                        viewModelVipBadgeVisible = viewModel.vipBadgeVisible;
                    }
                    updateLiveDataRegistration(1, viewModelVipBadgeVisible);


                    if (viewModelVipBadgeVisible != null) {
                        // read viewModel.vipBadgeVisible.getValue()
                        viewModelVipBadgeVisibleGetValue = viewModelVipBadgeVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipBadgeVisible.getValue())
                    viewModelVipBadgeVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipBadgeVisibleGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelVipBadgeVisibleGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipBadgeVisible.getValue()) ? View.GONE : View.VISIBLE
                    viewModelVipBadgeVisibleViewGONEViewVISIBLE = ((viewModelVipBadgeVisibleGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    // Registers index 2. A null LiveData or a null value leaves the text as null.
                    updateLiveDataRegistration(2, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pushEnabled
                        viewModelPushEnabled = viewModel.pushEnabled;
                    }
                    // Registers index 3. A missing view model or value unboxes to false, so the
                    // image is not selected.
                    updateLiveDataRegistration(3, viewModelPushEnabled);


                    if (viewModelPushEnabled != null) {
                        // read viewModel.pushEnabled.getValue()
                        viewModelPushEnabledGetValue = viewModelPushEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pushEnabled.getValue())
                    viewModelPushEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushEnabledGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Each click target gets its command through ClickBindingAdapter.bindCommand with false
            // as the last argument.
            // When the view model is null, null commands are passed.
            ClickBindingAdapter.bindCommand(this.likesRow, viewModelMyCollectCommand, false);
            ClickBindingAdapter.bindCommand(this.downloadsRow, viewModelMyDownloadCommand, false);
            ClickBindingAdapter.bindCommand(this.settingsRow, viewModelMySettingCommand, false);
            ClickBindingAdapter.bindCommand(this.mboundView10, viewModelUserAgreementCommand, false);
            ClickBindingAdapter.bindCommand(this.mboundView11, viewModelSuggestionCommand, false);
            ClickBindingAdapter.bindCommand(this.mboundView12, viewModelContactUsCommand, false);
            ClickBindingAdapter.bindCommand(this.mboundView13, viewModelVersionCheckCommand, false);
            ClickBindingAdapter.bindCommand(this.mboundView14, viewModelPushStatusCommand, false);
            ClickBindingAdapter.bindCommand(this.mboundView9, viewModelPrivacyPolicyCommand, false);
        }
        // Each write block uses the same mask as its read block, so a view changes only when its
        // source, the view model or invalidate bit is set. For example, flags 0x2 update vipBadge
        // only.
        if ((dirtyFlags & 0x32L) != 0) {
            this.vipBadge.setVisibility(viewModelVipBadgeVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // One computed value goes to all three images, so they are always shown or hidden
            // together.
            this.mboundView1.setVisibility(viewModelLoginStatusViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelLoginStatusViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelLoginStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (this.mboundView15 != null) {
                // The selected state carries the push setting, so the image's state list can show
                // on and off.
                this.mboundView15.setSelected(viewModelPushEnabledGetValue1);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Also runs with null when the view model or nickname LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginStatus
        flag 1 (0x2L): viewModel.vipBadgeVisible
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.pushEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.vipBadgeVisible.getValue()
        flag 7 (0x80L): viewModel.vipBadgeVisible.getValue()
        flag 8 (0x100L): !viewModel.loginStatus.getValue()
        flag 9 (0x200L): viewModel.loginStatus.getValue()
    flag mapping end*/
}
