/*
 * Concrete binding for the VIP-by-service screen, which binds no data: the constructor gathers
 * fourteen views by id into a fifteen-slot array, passes them to the base class in its parameter
 * order and keeps slot 0 as the root, and the first scheduled executeBindings merely clears the
 * dirty flag.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

public class ActivityBecomeVipByServiceBindingImpl extends ActivityBecomeVipByServiceBinding {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each index is the view's slot in the array built by mapBindings; every index from 1 to
        // 14 is used exactly once.
        viewIdMap.put(R.id.img_back, 1);
        viewIdMap.put(R.id.vip_image_1, 2);
        viewIdMap.put(R.id.vip_image_2, 3);
        viewIdMap.put(R.id.vip_text_7, 4);
        viewIdMap.put(R.id.vip_text_5, 5);
        viewIdMap.put(R.id.vip_text_4, 6);
        viewIdMap.put(R.id.vip_line, 7);
        viewIdMap.put(R.id.vip_text_1, 8);
        viewIdMap.put(R.id.vip_text_2, 9);
        viewIdMap.put(R.id.vip_text_9, 10);
        viewIdMap.put(R.id.vip_text_3, 11);
        viewIdMap.put(R.id.vip_text_8, 12);
        viewIdMap.put(R.id.alipay_layout, 13);
        viewIdMap.put(R.id.vip_text_6, 14);
    }

    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1; nonzero means a pass
     * is pending.
     */
    public long dirtyFlags = -1L;


    public ActivityBecomeVipByServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private ActivityBecomeVipByServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: the second is slot
        // 8 (vip_text_1) and the sixth is slot 7, the vip_line view, passed as a plain View.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[13]
            , (View) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is kept.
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
            // Nothing is bound, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
