/*
 * Base binding for a layout holding one RecyclerView, with a static helper that inflates the
 * layout through DataBindingUtil.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;

public abstract class FragmentLocalFileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLocalFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLocalFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view tree itself; DataBindingUtil chooses the binding class that matches the
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_local_file_list, null, false);
  }
}
