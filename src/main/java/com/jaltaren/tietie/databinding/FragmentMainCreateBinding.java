/*
 * Base binding for a layout with a FrameLayout exposed as loadContainer and a TextView exposed as
 * titleText, plus a static helper that inflates the layout through DataBindingUtil.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

public abstract class FragmentMainCreateBinding extends ViewDataBinding {
  /**
   * The fields are declared below the constructor; Java allows this because each final field only
   * has to be assigned once in every constructor.
   */
  public FragmentMainCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadContainer = loadContainer;
    this.titleText = titleText;
  }

  @NonNull
  public final FrameLayout loadContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static FragmentMainCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_main_create, null, false);
  }
}
