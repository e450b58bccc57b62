/*
 * Binds the load-success dialog layout. The root LinearLayout and textMessage are collected into
 * an array by id once. textMessage goes to the parent, and this binding is set as the root's tag.
 * The dirty flag is the only shared state: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * No variables or expressions: the views are found by id once and a rebind only clears the flag.
 */
public class DialogLoadSuccessBindingImpl extends DialogLoadSuccessBinding {

    /**
     * Only textMessage is mapped, into slot 1; slot 0 always receives the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textMessage, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits are set at first, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public DialogLoadSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 is the root plus textMessage. A larger id map would need this size raised
        // too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogLoadSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Any id is answered with true and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
