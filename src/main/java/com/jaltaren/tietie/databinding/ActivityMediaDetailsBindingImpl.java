/*
 * Maps the media details layout's nine ids into the base class fields and otherwise does no
 * binding work. Its dirty flags only record that a first pass is pending: invalidateAll sets them,
 * executeBindings clears them, and nothing else changes them. setVariable accepts id 16 so setting
 * the view model does not fail, but the value has no effect on the views.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.MediaDetailsViewModel;

/**
 * Binding for activity_media_details: every view is found by id and nothing is bound from the view
 * model, which is only type-checked (variable 16).
 */
public class ActivityMediaDetailsBindingImpl extends ActivityMediaDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order and decide which array element each constructor
        // argument reads. For example, actionButton is slot 8, so it is passed as bindings[8].
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.menuLayout, 3);
        sViewsWithIds.put(R.id.toolLayout, 4);
        sViewsWithIds.put(R.id.tipLayout, 5);
        sViewsWithIds.put(R.id.guideOverlay, 6);
        sViewsWithIds.put(R.id.guideTip, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.nextButton, 9);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityMediaDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMediaDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (ViewPager2) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 until the first pass, so hasPendingBindings reports true until
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (16 == variableId) {
            // the view model is type-checked but not stored
            MediaDetailsViewModel viewModel = (MediaDetailsViewModel) variable;
        }
        else {
            // Any id other than 16 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
