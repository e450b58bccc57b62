/*
 * Holds the refresh container and the list of collected wallpapers. The implementation sets both
 * fields from its bindings array.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_collect_wallpaper: the pull-to-refresh root and its wallpaper grid.
 */
public abstract class FragmentCollectWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * swipeRefresh is the root itself, so it comes from slot 0 rather than from the id map.
     */
    protected FragmentCollectWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
}
