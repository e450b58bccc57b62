/*
 * Binds layout_empty_list. The constructor collects the root LinearLayout, an image, an animation
 * and two text views by id. It passes the four views to the parent and tags the root with this
 * binding. mDirtyFlags is initialised to all ones before the constructor body, so invalidateAll's
 * value replaces it. executeBindings then clears the flag.
 */
package com.jaltaren.tietie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltaren.tietie.R;

/**
 * Binding for layout_empty_list: four views found by id and no bound expressions.
 */
public class LayoutEmptyListBindingImpl extends LayoutEmptyListBinding {

    /**
     * Slots 1 to 4 are filled with the image, the animation and the two text views, in the order
     * of the parent's constructor parameters.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyImageView, 1);
        sViewsWithIds.put(R.id.emptyAnimationView, 2);
        sViewsWithIds.put(R.id.emptyPrimaryText, 3);
        sViewsWithIds.put(R.id.emptySecondaryText, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public LayoutEmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutEmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind.
                mDirtyFlags = 0x1L;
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
