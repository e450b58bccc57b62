/*
 * Wires BaseActivity's title bar. The constructor checks that the back image and title text exist
 * with the right types, then finds the right-hand text, the two right-hand images and the back
 * layout, and gives each a debounced click listener that forwards to onClickRight, clickRight1,
 * clickRight2 or onClickBack. The four views are kept so that unbind can clear their listeners.
 * unbind works only once: it nulls target, and a second call throws.
 */
package com.jaltaren.tietie.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltaren.tietie.R;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;
  
  public View titleRightView;
  
  public View right1View;
  
  public View right2View;
  
  public View backView;
  
  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;
    // Looked up only to check that the views exist and have the right type.
    Utils.findRequiredViewAsType(source, R.id.img_titleBack, "field 'img_titleBack'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this view, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tv_titleRight' and method 'onClickRight'");
    // The returned cast is discarded; the call serves only to check that the view is a TextView.
    Utils.castView(view, R.id.tv_titleRight, "field 'tv_titleRight'", TextView.class);
    titleRightView = view;
    // ButterKnife's debouncing listener ignores a repeat click that comes too soon after one it
    // has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right1, "field 'img_right1' and method 'clickRight1'");
    Utils.castView(view, R.id.img_right1, "field 'img_right1'", ImageView.class);
    right1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right2, "field 'img_right2' and method 'clickRight2'");
    Utils.castView(view, R.id.img_right2, "field 'img_right2'", ImageView.class);
    right2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight2(p0);
      }
    });
    // The back layout is bound only for its click, so no type check is made.
    view = Utils.findRequiredView(source, R.id.layout_titleBack, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // target is nulled just below, so a second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Clearing the listeners drops the anonymous classes that hold the target activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    right1View.setOnClickListener(null);
    right1View = null;
    right2View.setOnClickListener(null);
    right2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
