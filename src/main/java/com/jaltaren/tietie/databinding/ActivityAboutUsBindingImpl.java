/*
 * Concrete about-us binding for a layout that binds no data: the public constructor collects the
 * views by id, hands them to the base class and keeps the root, and the pass that invalidateAll
 * schedules only clears the dirty flag.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_back, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.img_logo, 3);
        viewIdMap.put(R.id.app_name_text, 4);
        viewIdMap.put(R.id.version, 5);
        viewIdMap.put(R.id.first_menu, 6);
        viewIdMap.put(R.id.second_menu, 7);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with 0x1; any
     * nonzero value means a binding pass is pending.
     */
    public long dirtyFlags = -1L;


    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root and slots 1 to 7 are filled from viewIdMap, e.g.
        // R.id.version lands in slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not index order: logo is slot 3 yet
        // comes second, and title is slot 2 yet comes fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding, so the
        // binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings resetting the
                // flags; requestRebind runs after the lock is released.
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
        // No variables exist here, so every id is accepted and true is returned without storing
        // the value.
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
            // Nothing to bind; resetting the flags is what lets hasPendingBindings report false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
