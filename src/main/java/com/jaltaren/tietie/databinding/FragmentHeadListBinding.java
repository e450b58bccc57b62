/*
 * Base binding for a scrolling list layout: a SwipeRefreshLayout, a RecyclerView and an ImageView
 * exposed as backToTopButton, all non-null final fields set once by the constructor.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentHeadListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToTopButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses must pass the views in this order, backToTopButton, recyclerView, swipeRefresh,
   * because each parameter is assigned straight to its field.
   */
  public FragmentHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToTopButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTopButton = backToTopButton;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
