/*
 * Connects ChangeClass2Activity's fields to its layout views and routes clicks on the date,
 * previous and next views to the activity's single onClick. The two-argument constructor does the
 * lookups. A missing view or one of the wrong type throws, naming the field. The three clickable
 * views are kept in fields so that unbind, which may run only once, can remove their listeners
 * after it nulls every bound field.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ChangeClass2Activity_ViewBinding implements Unbinder {
  private ChangeClass2Activity target;

  /**
   * Keeps the date view for listener removal in unbind.
   */
  private View view2131296886;

  /**
   * Keeps the previous-step view for listener removal in unbind.
   */
  private View view2131296880;

  /**
   * Keeps the next-step view for listener removal in unbind.
   */
  private View view2131296881;

  @UiThread
  public ChangeClass2Activity_ViewBinding(ChangeClass2Activity target) {
    // Uses the decor view as the search root, so it works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeClass2Activity_ViewBinding(final ChangeClass2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_class_tv_select_time, "field 'setClassTvSelectTime' and method 'onClick'");
    target.setClassTvSelectTime = Utils.castView(view, R.id.set_class_tv_select_time, "field 'setClassTvSelectTime'", TextView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a field is bound for the start-time view; the activity sets its click handling itself,
    // depending on the selected slot.
    target.setClassTvFirstTime = Utils.findRequiredViewAsType(source, R.id.set_class_tv_first_time, "field 'setClassTvFirstTime'", TextView.class);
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
    // A click listener set here makes this view clickable again, which is why the activity
    // disables it after binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbAm = Utils.findRequiredViewAsType(source, R.id.rb_am, "field 'rbAm'", RadioButton.class);
    target.rbPm = Utils.findRequiredViewAsType(source, R.id.rb_pm, "field 'rbPm'", RadioButton.class);
    target.rgTimr = Utils.findRequiredViewAsType(source, R.id.rg_timr, "field 'rgTimr'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeClass2Activity target = this.target;
    // The target is nulled straight after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setClassTvSelectTime = null;
    target.setClassTvFirstTime = null;
    target.setClassTvLast = null;
    target.setClassTvNext = null;
    target.rbAm = null;
    target.rbPm = null;
    target.rgTimr = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // callbacks.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
