/*
 * Holds the topic detail screen's views and the view model that the subclass's setVariable stores.
 * The subclass constructor sets the views once. Of these views only backImage gets a binding; the
 * list, the refresh layout and the title are left for the screen to drive.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.ui.home.TagDetailsViewModel;

/**
 * Views of activity_tag_details: the back image, the topic's title and its refreshable grid;
 * viewModel is bound as 25.
 */
public abstract class ActivityTagDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srlHome;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected TagDetailsViewModel viewModel;

    /**
     * The argument order must match the casts in the subclass constructor, where rvList comes from
     * bindings slot 4 and srlHome from slot 3.
     */
    protected ActivityTagDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView backImage, RecyclerView rvList, SwipeRefreshLayout srlHome,
                                        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rvList = rvList;
        this.srlHome = srlHome;
        this.tvTitle = tvTitle;
    }
}
