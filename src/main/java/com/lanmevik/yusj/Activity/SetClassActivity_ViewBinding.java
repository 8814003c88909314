/*
 * Connects SetClassActivity's layout to its fields. The constructor finds nine required TextViews,
 * casts each into the activity's field and gives each a debouncing click listener that forwards to
 * target.onClick. It then binds tvYear without a listener. Views are searched under the given
 * root, or under the window's decor view by default. unbind reverses this: it refuses a second
 * call, nulls the ten activity fields and removes each listener through the view refs it kept.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class SetClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a repeated call.
   */
  private SetClassActivity target;

  /**
   * The nine *ViewRef fields keep the clicked views, so unbind can still reach them to detach
   * listeners after the activity's own fields are set to null.
   */
  private View yearTimeViewRef;
  private View weekTimeViewRef;
  private View classNumberViewRef;
  private View companyNameViewRef;
  private View teachTitleViewRef;
  private View teacherNameViewRef;
  private View teacherAddrViewRef;
  private View startFirstTimeViewRef;
  private View nextViewRef;

  @UiThread
  public SetClassActivity_ViewBinding(SetClassActivity target) {
    // Requires setContentView to have run already, since the searched content views live under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetClassActivity_ViewBinding(final SetClassActivity target, View source) {
    // Stored before any lookup so that unbind later clears the fields of this same activity.
    this.target = target;

    View view;
    // findRequiredView throws with this field and method description if the id is absent from the
    // layout, so a layout without it fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.set_class_tv_year_time, "field 'setClassTvYearTime' and method 'onClick'");
    // castView checks the found view against TextView and reports the field name if the type does
    // not match.
    target.setClassTvYearTime = Utils.castView(view, R.id.set_class_tv_year_time, "field 'setClassTvYearTime'", TextView.class);
    yearTimeViewRef = view;
    // DebouncingOnClickListener suppresses repeated clicks until it re-enables itself. All nine
    // listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_week_time, "field 'setClassTvWeekTime' and method 'onClick'");
    target.setClassTvWeekTime = Utils.castView(view, R.id.set_class_tv_week_time, "field 'setClassTvWeekTime'", TextView.class);
    weekTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_class_number, "field 'setClassTvClassNumber' and method 'onClick'");
    target.setClassTvClassNumber = Utils.castView(view, R.id.set_class_tv_class_number, "field 'setClassTvClassNumber'", TextView.class);
    classNumberViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_company_name, "field 'setClassTvCompanyName' and method 'onClick'");
    target.setClassTvCompanyName = Utils.castView(view, R.id.set_class_tv_company_name, "field 'setClassTvCompanyName'", TextView.class);
    companyNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_teach_title, "field 'setClassTvTeachTitle' and method 'onClick'");
    target.setClassTvTeachTitle = Utils.castView(view, R.id.set_class_tv_teach_title, "field 'setClassTvTeachTitle'", TextView.class);
    teachTitleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_teacher_name, "field 'setClassTvTeacherName' and method 'onClick'");
    target.setClassTvTeacherName = Utils.castView(view, R.id.set_class_tv_teacher_name, "field 'setClassTvTeacherName'", TextView.class);
    teacherNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_teacher_addr, "field 'setClassTvTeacherAddr' and method 'onClick'");
    target.setClassTvTeacherAddr = Utils.castView(view, R.id.set_class_tv_teacher_addr, "field 'setClassTvTeacherAddr'", TextView.class);
    teacherAddrViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_start_first_time, "field 'setClassTvStartFirstTime' and method 'onClick'");
    target.setClassTvStartFirstTime = Utils.castView(view, R.id.set_class_tv_start_first_time, "field 'setClassTvStartFirstTime'", TextView.class);
    startFirstTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_next, "field 'setClassTvNext' and method 'onClick'");
    target.setClassTvNext = Utils.castView(view, R.id.set_class_tv_next, "field 'setClassTvNext'", TextView.class);
    nextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found and cast in one call because no listener is attached, so no ref is kept for this view.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetClassActivity target = this.target;
    // A second unbind throws here instead of failing later on view refs that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; listener removal below uses the kept refs, which
    // still point at the views.
    target.setClassTvYearTime = null;
    target.setClassTvWeekTime = null;
    target.setClassTvClassNumber = null;
    target.setClassTvCompanyName = null;
    target.setClassTvTeachTitle = null;
    target.setClassTvTeacherName = null;
    target.setClassTvTeacherAddr = null;
    target.setClassTvStartFirstTime = null;
    target.setClassTvNext = null;
    target.tvYear = null;

    // Detaching each listener drops the anonymous class's captured reference to target, so the
    // views no longer keep the activity reachable through it.
    yearTimeViewRef.setOnClickListener(null);
    yearTimeViewRef = null;
    weekTimeViewRef.setOnClickListener(null);
    weekTimeViewRef = null;
    classNumberViewRef.setOnClickListener(null);
    classNumberViewRef = null;
    companyNameViewRef.setOnClickListener(null);
    companyNameViewRef = null;
    teachTitleViewRef.setOnClickListener(null);
    teachTitleViewRef = null;
    teacherNameViewRef.setOnClickListener(null);
    teacherNameViewRef = null;
    teacherAddrViewRef.setOnClickListener(null);
    teacherAddrViewRef = null;
    startFirstTimeViewRef.setOnClickListener(null);
    startFirstTimeViewRef = null;
    nextViewRef.setOnClickListener(null);
    nextViewRef = null;
  }
}
