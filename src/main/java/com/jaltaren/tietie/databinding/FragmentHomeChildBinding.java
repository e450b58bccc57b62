/*
 * Base binding for a layout that pairs a TabLayout with a RollViewPager, both kept as non-null
 * final fields set once by the constructor.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.widget.RollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RollViewPager viewPager;

  /**
   * Subclasses pass the views in the order tabLayout, viewPager; each is assigned straight to its
   * field.
   */
  public FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, RollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
