package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainCreateBinding extends ViewDataBinding {
  /**
   * Because it is assigned in a static block, this is not a compile-time constant and is not
   * inlined into callers.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentMainCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLike, TextView textAd) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
