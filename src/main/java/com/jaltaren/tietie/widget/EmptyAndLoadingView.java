/*
 * A placeholder that inflates layout_empty_list into itself. It starts in the loading state and
 * changes state only through showEmpty, and binding stays public for access to the layout's views.
 */
package com.jaltaren.tietie.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.LayoutEmptyListBinding;

/**
 * What a list shows while it has no rows (layout_empty_list): "loading" until its first page has
 * come, then, through showEmpty(true), the empty picture and text.
 */
public class EmptyAndLoadingView extends FrameLayout {
    public final LayoutEmptyListBinding binding;

    public EmptyAndLoadingView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_empty_list, this, true);
        // Every new instance starts out as loading.
        showEmpty(false);
    }

    /** true: the list is empty; false: it is loading. */
    public void showEmpty(boolean empty) {
        // The image and the animation are never shown together: one is VISIBLE while the other is
        // GONE.
        binding.emptyImageView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.emptyAnimationView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyPrimaryText.setText(empty ? "暂无内容" : "加载中…");
    }
}
