/*
 * Ties a media details layout, with a video player, author views, collect and download controls,
 * tags, an operation list and a description, to typed fields of the parent class. It declares no
 * variables and observes no data. Its only state is mediaDirtyFlags, which invalidateAll sets and
 * executeBindings clears, both under the object lock.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltaren.tietie.R;

public class FragmentMediaDetailsBindingImpl extends FragmentMediaDetailsBinding {

    /**
     * Assigns the twelve child view ids to slots 1–12, leaving slot 0 for the root. That is why
     * mapBindings is called with a size of 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_cover_image, 1);
        sViewsWithIds.put(R.id.media_author_avatar, 2);
        sViewsWithIds.put(R.id.media_author_name, 3);
        sViewsWithIds.put(R.id.media_collect_img, 4);
        sViewsWithIds.put(R.id.media_collect_tv, 5);
        sViewsWithIds.put(R.id.media_download_img, 6);
        sViewsWithIds.put(R.id.media_tag_first, 7);
        sViewsWithIds.put(R.id.media_tag_second, 8);
        sViewsWithIds.put(R.id.media_download_tv, 9);
        sViewsWithIds.put(R.id.media_operation_recyclerview, 10);
        sViewsWithIds.put(R.id.media_description_text, 11);
        sViewsWithIds.put(R.id.media_expand_img, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mediaParentView0;

    public FragmentMediaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMediaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not in slot order. For example
        // slot 5, the Lottie view for media_collect_tv, is the third argument. Any change to a
        // slot number here must be matched in the cast list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.jaltaren.tietie.widget.MyVideoPlayer) bindings[1]
            );
        this.mediaParentView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's binding lookup tag once the view has been captured.
        this.mediaParentView0.setTag(null);
        // setRootTag lets the binding be found again from its root view.
        setRootTag(root);
        // Runs last so the scheduled pass sees every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings has nothing to compare. Any
                // nonzero value counts as pending.
                mediaDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mediaDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted although no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mediaDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mediaDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
