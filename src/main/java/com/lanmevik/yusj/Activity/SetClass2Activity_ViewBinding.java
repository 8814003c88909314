/*
 * Wires SetClass2Activity's layout to its fields and click handler. The constructor looks up three
 * required TextViews and a RecyclerView under a root view and stores them on the activity. Clicks
 * on the three TextViews go to target.onClick through debouncing listeners. unbind may run only
 * once; it clears the activity's fields and detaches the listeners kept in the *ViewRef fields.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class SetClass2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private SetClass2Activity target;

  private View startFirstTimeViewRef;
  private View lastViewRef;
  private View saveViewRef;

  @UiThread
  public SetClass2Activity_ViewBinding(SetClass2Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetClass2Activity_ViewBinding(final SetClass2Activity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // receive the listener; a missing id makes findRequiredView throw with this description.
    view = Utils.findRequiredView(source, R.id.set_class2_tv_start_first_time, "field 'setClass2TvStartFirstTime' and method 'onClick'");
    target.setClass2TvStartFirstTime = Utils.castView(view, R.id.set_class2_tv_start_first_time, "field 'setClass2TvStartFirstTime'", TextView.class);
    startFirstTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_last, "field 'setClassTvLast' and method 'onClick'");
    target.setClassTvLast = Utils.castView(view, R.id.set_class_tv_last, "field 'setClassTvLast'", TextView.class);
    lastViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_save, "field 'setClassTvSave' and method 'onClick'");
    target.setClassTvSave = Utils.castView(view, R.id.set_class_tv_save, "field 'setClassTvSave'", TextView.class);
    saveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click listener, so no view ref is kept for it and unbind has nothing to
    // detach.
    target.RecyclerViewClass = Utils.findRequiredViewAsType(source, R.id.RecyclerView_class, "field 'RecyclerViewClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetClass2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setClass2TvStartFirstTime = null;
    target.setClassTvLast = null;
    target.setClassTvSave = null;
    target.RecyclerViewClass = null;

    startFirstTimeViewRef.setOnClickListener(null);
    startFirstTimeViewRef = null;
    lastViewRef.setOnClickListener(null);
    lastViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
  }
}
