/*
 * Concrete contact-us binding with no bound data: eleven views are found by id into a twelve-slot
 * array and handed to the base class, and the root is kept here; the constructor's invalidateAll
 * schedules a pass that only resets the dirty flag.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_back, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.img_logo, 3);
        viewIdMap.put(R.id.app_name_text, 4);
        viewIdMap.put(R.id.text_contact, 5);
        viewIdMap.put(R.id.hidden_layout, 6);
        viewIdMap.put(R.id.debug_input_2, 7);
        viewIdMap.put(R.id.debug_input_3, 8);
        viewIdMap.put(R.id.debug_input_1, 9);
        viewIdMap.put(R.id.debug_input_4, 10);
        viewIdMap.put(R.id.text_second, 11);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;


    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, slot 0 being the root and slots 1 to 11 coming from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four EditTexts are passed as slots 9, 7, 8 and 10, which by viewIdMap are
        // debug_input_1, _2, _3 and _4, so they reach the base in input-number order.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; hasPendingBindings stays true until
                // executeBindings resets it.
                dirtyFlags = 0x1L;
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
        // With no variables declared, every id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock is all the binding pass does here.
            this.dirtyFlags = 0;
        }
    }
}
