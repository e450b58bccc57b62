/*
 * Creates the feedback screen binding. mapBindings collects the root and seven id-tagged views
 * into an eight-slot array. The constructor passes the seven views up, keeps the root, and then
 * marks the binding dirty. With no expressions, executeBindings only clears the flag, so
 * hasPendingBindings reports true only until the first pass.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * No variables or expressions: the views are found by id once and a rebind only clears the flag.
 */
public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {

    /**
     * Keys are view ids and values are the slot each view gets in the bindings array; slot 0 stays
     * free for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.firstOption, 2);
        sViewsWithIds.put(R.id.secondOption, 3);
        sViewsWithIds.put(R.id.thirdOption, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.etContact, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * invalidateAll replaces this with 0x1 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared and is not seen again.
        this.rootLayout.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Locks the same monitor as invalidateAll and hasPendingBindings, so the reset and a
        // concurrent invalidate happen in order.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
