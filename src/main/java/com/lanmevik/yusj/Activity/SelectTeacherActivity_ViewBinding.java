/*
 * Binds the teacher count text, the all-teachers text and the teacher grid of
 * SelectTeacherActivity from a root view, and nulls them on unbind. The one-argument constructor
 * uses the window's decor view as that root.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class SelectTeacherActivity_ViewBinding implements Unbinder {
  private SelectTeacherActivity target;

  @UiThread
  public SelectTeacherActivity_ViewBinding(SelectTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTeacherActivity_ViewBinding(SelectTeacherActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.tvTeacherNum = Utils.findRequiredViewAsType(source, R.id.tv_teacher_num, "field 'tvTeacherNum'", TextView.class);
    target.tvAllTeacher = Utils.findRequiredViewAsType(source, R.id.tv_all_teacher, "field 'tvAllTeacher'", TextView.class);
    target.rvSelectTeacher = Utils.findRequiredViewAsType(source, R.id.rv_select_teacher, "field 'rvSelectTeacher'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTeacherActivity target = this.target;
    // Unbinding twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeacherNum = null;
    target.tvAllTeacher = null;
    target.rvSelectTeacher = null;
  }
}
