/*
 * Looks up six views of a ChangeClass3Activity by resource id, stores them in the activity's
 * fields, and hooks each one to the activity's single onClick method through a debouncing
 * listener. The constructor does all of the binding at once. unbind then clears the activity's
 * fields and removes every listener the constructor set. Each clickable view is also kept in a
 * private field of this class, because unbind needs those references to detach the listeners after
 * the activity's own fields are nulled.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ChangeClass3Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private ChangeClass3Activity target;

  /**
   * Holds the same View as changeClassCb so unbind can remove its listener; the fields below do
   * the same for the other five clickable views.
   */
  private View view2131296339;

  private View view2131296883;

  private View view2131296344;

  private View view2131296885;

  private View view2131296880;

  private View view2131296881;

  @UiThread
  public ChangeClass3Activity_ViewBinding(ChangeClass3Activity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeClass3Activity_ViewBinding(final ChangeClass3Activity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source, and the description string names the
    // field and method in that error; castView on the next line throws if the view isn't a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.change_class_cb, "field 'changeClassCb' and method 'onClick'");
    target.changeClassCb = Utils.castView(view, R.id.change_class_cb, "field 'changeClassCb'", CheckBox.class);
    view2131296339 = view;
    // Every listener forwards the clicked view to the same target.onClick, so that one method
    // handles all six views; the debouncing base class drops a click that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_select_name, "field 'setClassTvSelectName' and method 'onClick'");
    target.setClassTvSelectName = Utils.castView(view, R.id.set_class_tv_select_name, "field 'setClassTvSelectName'", TextView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_cb_yes, "field 'changeClassCbYes' and method 'onClick'");
    target.changeClassCbYes = Utils.castView(view, R.id.change_class_cb_yes, "field 'changeClassCbYes'", CheckBox.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_select_teacher, "field 'setClassTvSelectTeacher' and method 'onClick'");
    target.setClassTvSelectTeacher = Utils.castView(view, R.id.set_class_tv_select_teacher, "field 'setClassTvSelectTeacher'", TextView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_last, "field 'setClassTvLast' and method 'onClick'");
    target.setClassTvLast = Utils.castView(view, R.id.set_class_tv_last, "field 'setClassTvLast'", TextView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_next, "field 'setClassTvNext' and method 'onClick'");
    target.setClassTvNext = Utils.castView(view, R.id.set_class_tv_next, "field 'setClassTvNext'", TextView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeClass3Activity target = this.target;
    // A second call fails here: bind, unbind, then unbind again throws on the last call because
    // the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeClassCb = null;
    target.setClassTvSelectName = null;
    target.changeClassCbYes = null;
    target.setClassTvSelectTeacher = null;
    target.setClassTvLast = null;
    target.setClassTvNext = null;

    // Detaching each listener drops the anonymous listener's captured reference to the activity,
    // so the views no longer reach it after unbind.
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
