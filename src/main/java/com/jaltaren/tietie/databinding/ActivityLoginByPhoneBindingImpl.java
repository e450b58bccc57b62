/*
 * Keeps LoginByPhoneViewModel and the screen in step through dirty bits. setVariable,
 * invalidateAll and change callbacks from the view model's fields (onFieldChange) each set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes the bits and clears them in one locked
 * step, then reruns only the blocks whose masks overlap them. Typed text travels the other way: a
 * TextWatcher calls an inverse listener, which writes into the view model's field, and that change
 * comes back as a dirty bit.
 */
package com.jaltaren.tietie.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

/**
 * Binds LoginByPhoneViewModel to the phone-login screen: phoneInput and codeInput both ways, the
 * send-code button's text (codeButtonText) and enabled state (codeButtonEnabled), the agreement
 * mark's selected state (agreementChecked) and the click commands: requestCodeCommand asks for a
 * code, loginSubmitCommand logs in, userAgreementCommand opens page type 0 (用户协议, on
 * agreementText) and privacyPolicyCommand type 1 (隐私政策, on privacyText).
 */
public class ActivityLoginByPhoneBindingImpl extends ActivityLoginByPhoneBinding {

    /**
     * Gives each view id its array slot from 1 to 8; slot 0 is the root, and these numbers must
     * agree with the casts in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.phoneInput, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.sendCodeButton, 4);
        sViewsWithIds.put(R.id.loginButton, 5);
        sViewsWithIds.put(R.id.agreeCheck, 6);
        sViewsWithIds.put(R.id.agreementText, 7);
        sViewsWithIds.put(R.id.privacyText, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;

    // Typed text goes back into the view model's fields (the inverse half of the two-way binding).
    private final InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read once into a local, so the null check and the write use the same
            // object even if setVariable swaps it meanwhile.
            LoginByPhoneViewModel viewModel = mViewModel;
            // Typed text is dropped while there is no view model or its phoneInput field is null.
            if (viewModel != null && viewModel.phoneInput != null) {
                // Setting the field raises a change that returns as flag 0. The rebind's
                // TextViewBindingAdapter.setText leaves the EditText alone when the text already
                // matches, so the echo neither loops nor moves the cursor.
                viewModel.phoneInput.set(phoneInput.getText().toString());
            }
        }
    };
    /**
     * Same path for the code input: the text is written into codeInput and returns as flag 1.
     */
    private final InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginByPhoneViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.codeInput != null) {
                viewModel.codeInput.set(codeInput.getText().toString());
            }
        }
    };

    public ActivityLoginByPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoginByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five watched values: 0 phoneInput, 1 codeInput, 2 codeButtonText, 3 codeButtonEnabled,
        // 4 agreementChecked.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root layout. Its tag is cleared and setRootTag stores this binding on
        // root, so it can be found from the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x40 and starts the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full rebind; every mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit is set, including a bit left by a change that arrived after the
            // last pass took its snapshot.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 14 is accepted. It stores the view model and sets 0x20, so the next pass reruns
        // every block except the listener setup.
        if (14 == variableId) {
            this.mViewModel = (LoginByPhoneViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            // Tells this binding's property listeners that the variable changed, before the rebind
            // is scheduled.
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // Other ids return false, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets flag bit n; fieldId 0 is "the value changed".
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                // Example: a change to codeButtonText arrives as localFieldId 2 and sets 1L << 2 =
                // 0x4. Of the masks in executeBindings only 0x64 contains 0x4, so only the
                // send-code text is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass works with the same view model.
        LoginByPhoneViewModel viewModel = mViewModel;

        // 0x60 is bit 5 (new view model) or bit 6 (full pass). The commands are plain fields, not
        // observables, so they are rebound only in those cases.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingCommand viewModelClickCommand = null;
            BindingCommand viewModelRequestCodeCommand = null;
            BindingCommand viewModelLoginSubmitCommand = null;
            BindingCommand viewModelAgreementCommand = null;
            BindingCommand viewModelUserAgreementCommand = null;
            BindingCommand viewModelPrivacyPolicyCommand = null;
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
                viewModelRequestCodeCommand = viewModel.requestCodeCommand;
                viewModelLoginSubmitCommand = viewModel.loginSubmitCommand;
                viewModelAgreementCommand = viewModel.agreementCommand;
                viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
            }
            ClickBindingAdapter.bindCommand(this.backImage, viewModelClickCommand, false);
            ClickBindingAdapter.bindCommand(this.sendCodeButton, viewModelRequestCodeCommand, false);
            ClickBindingAdapter.bindCommand(this.loginButton, viewModelLoginSubmitCommand, false);
            ClickBindingAdapter.bindCommand(this.agreeCheck, viewModelAgreementCommand, false);
            ClickBindingAdapter.bindCommand(this.agreementText, viewModelUserAgreementCommand, false);
            ClickBindingAdapter.bindCommand(this.privacyText, viewModelPrivacyPolicyCommand, false);
        }
        // Each value block runs on its own bit, on bit 5 when the view model changed, or on bit 6
        // for a full pass; 0x61 is bit 0 plus those two.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> viewModelPhoneInput = viewModel != null ? viewModel.phoneInput : null;
            // Moves local field 0's observer onto the current ObservableField and drops the old
            // one, so only the live view model's field reports back. A null field just
            // unregisters.
            updateRegistration(0, viewModelPhoneInput);
            // A null field writes null, which TextViewBindingAdapter.setText turns into empty text
            // unless the view is already empty.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneInput != null ? viewModelPhoneInput.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> viewModelCodeInput = viewModel != null ? viewModel.codeInput : null;
            updateRegistration(1, viewModelCodeInput);
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeInput != null ? viewModelCodeInput.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> viewModelCodeButtonText = viewModel != null ? viewModel.codeButtonText : null;
            updateRegistration(2, viewModelCodeButtonText);
            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelCodeButtonText != null ? viewModelCodeButtonText.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<Boolean> viewModelCodeButtonEnabled = viewModel != null ? viewModel.codeButtonEnabled : null;
            // LiveData changes reach this binding only while it has a lifecycle owner. Without
            // one, this state refreshes only when another flag reruns the block.
            updateLiveDataRegistration(3, viewModelCodeButtonEnabled);
            // null counts as disabled.
            this.sendCodeButton.setEnabled(ViewDataBinding.safeUnbox(viewModelCodeButtonEnabled != null ? viewModelCodeButtonEnabled.getValue() : null));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<Boolean> viewModelAgreementChecked = viewModel != null ? viewModel.agreementChecked : null;
            updateLiveDataRegistration(4, viewModelAgreementChecked);
            // safeUnbox turns a null value into false, so the mark shows as unselected.
            this.agreeCheck.setSelected(ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.getValue() : null));
        }
        // Bit 6 comes only from invalidateAll; setVariable's 0x20 never reaches this block.
        if ((dirtyFlags & 0x40L) != 0) {
            // Added once, after the first texts are set, so those do not flow back.
            this.phoneInput.addTextChangedListener(new TextAttrChanged(phoneInputandroidTextAttrChanged));
            this.codeInput.addTextChangedListener(new TextAttrChanged(codeInputandroidTextAttrChanged));
        }
    }

    /** Tells the listener after each edit of the text. */
    private static final class TextAttrChanged implements TextWatcher {
        private final InverseBindingListener listener;

        TextAttrChanged(InverseBindingListener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Called once per edit, after the Editable holds the new text, so getText() inside the
            // listener reads the finished value. The before and during callbacks are left empty.
            listener.onChange();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneInput
        flag 1 (0x2L): viewModel.codeInput
        flag 2 (0x4L): viewModel.codeButtonText
        flag 3 (0x8L): viewModel.codeButtonEnabled
        flag 4 (0x10L): viewModel.agreementChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
