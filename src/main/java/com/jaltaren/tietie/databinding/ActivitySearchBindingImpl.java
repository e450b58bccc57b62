/*
 * Binds the search screen to its view model through three dirty bits: a change in the observed
 * searching LiveData, a new view model, and a full invalidate. executeBindings takes and clears
 * those bits under the lock. It then re-registers the LiveData as local field 0 and toggles panel
 * and grid visibility from its value. It rebinds the clear icon's command only when the view model
 * changed or everything was invalidated. onFieldChange is the path by which a new searching value
 * comes back here.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.SearchViewModel;
import com.jaltaren.tietie.widget.FlowTagView;

import core.mvvm.base.binding.command.BindingCommand;
import core.view.binding.ClickBindingAdapter;

/**
 * Binding for activity_search: while viewModel.searching is true the results grid shows in place of
 * the topic panel; the clear icon runs viewModel.loader.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the nine ids take slots 1 to 9 and the
        // array has 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftIcon, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.rightIcon, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.searchPanel, 5);
        sViewsWithIds.put(R.id.hotTagFlowView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.featuredTagContainer, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * searchPanel has an id but is not a constructor argument of the base class, so only this
     * class holds it.
     */
    @NonNull
    public final NestedScrollView searchPanel;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used for the searching LiveData.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (LinearLayout) bindings[8]
            , (FlowTagView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchPanel = (NestedScrollView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (23 == variableId) {
            this.viewModel = (SearchViewModel) variable;
            synchronized(this) {
                // 0x2 on its own triggers both blocks in executeBindings, since it lies in both
                // the 0x7 and the 0x6 masks.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, and it is viewModel.searching.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class the change matters, so it schedules a
                    // rebind that will see bit 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> searching = null;
        BindingCommand loader = null;
        boolean isSearching = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                searching = viewModel.searching;
                loader = viewModel.loader;
            }
            // Moves the observer to the current searching LiveData, or to none when the view model
            // is null, before its value is read.
            updateLiveDataRegistration(0, searching);
            if (searching != null) {
                // safeUnbox turns a null value into false, so an unset LiveData shows the topic
                // panel and hides the grid.
                isSearching = ViewDataBinding.safeUnbox(searching.getValue());
            }
            this.searchPanel.setVisibility(isSearching ? View.GONE : View.VISIBLE);
            this.recyclerView.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        }
        // Example: a searching change alone gives 0x1, which passes the 0x7 test but not 0x6. Only
        // visibility is updated, and the click command stays as it was bound.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.bindCommand(this.rightIcon, loader, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searching
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
