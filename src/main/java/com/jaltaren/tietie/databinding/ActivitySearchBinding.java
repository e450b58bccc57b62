/*
 * Holds the search screen's views as final fields and keeps the view model that the subclass's
 * setVariable writes. The subclass constructor fills the fields once, in the order it passes them.
 * Only rightIcon, recyclerView and the view model take part in binding. The other fields are plain
 * references for the screen to use.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.ui.home.SearchViewModel;
import com.jaltaren.tietie.widget.FlowTagView;

/**
 * Views of activity_search: the search bar (back, keyword, clear, search), the hot topics, the head
 * and featured topic blocks, and the result grid; viewModel is bound as 23.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout featuredTagContainer;
    @NonNull
    public final FlowTagView hotTagFlowView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView textView;

    /**
     * executeBindings reads this into a local before use, so one pass sees a single view model.
     */
    @Bindable
    protected SearchViewModel viewModel;

    /**
     * The argument order must match the casts in the subclass constructor. Views of the same type,
     * such as the two LinearLayouts or the two ImageViews, would be swapped without any error if
     * reordered.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText editText, LinearLayout featuredTagContainer, FlowTagView hotTagFlowView,
                                    ImageView leftIcon, LinearLayout linearLayout, RecyclerView recyclerView,
                                    ImageView rightIcon, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.featuredTagContainer = featuredTagContainer;
        this.hotTagFlowView = hotTagFlowView;
        this.leftIcon = leftIcon;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.rightIcon = rightIcon;
        this.textView = textView;
    }
}
