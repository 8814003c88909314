/*
 * Connects the view fields of ChildClassAdapter.ViewHolder to the views of one row layout, and
 * later releases them. The constructor looks up each id under the given source view and stores the
 * typed result in the matching holder field. unbind sets those fields back to null. It can run
 * only once per binding, because it clears its own target reference first.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ChildClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and that is how a second unbind
   * call is detected.
   */
  private ChildClassAdapter.ViewHolder target;

  @UiThread
  public ChildClassAdapter$ViewHolder_ViewBinding(ChildClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the view is
    // not of the requested class. A layout missing one of these nine ids therefore fails here
    // instead of leaving a null field to crash later.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvDepartmentNameNum = Utils.findRequiredViewAsType(source, R.id.tv_department_name_num, "field 'tvDepartmentNameNum'", TextView.class);
    target.tvNan = Utils.findRequiredViewAsType(source, R.id.tv_nan, "field 'tvNan'", TextView.class);
    target.tvNv = Utils.findRequiredViewAsType(source, R.id.tv_nv, "field 'tvNv'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.ivEditor = Utils.findRequiredViewAsType(source, R.id.iv_editor, "field 'ivEditor'", ImageView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.rvTeach = Utils.findRequiredViewAsType(source, R.id.rv_teach, "field 'rvTeach'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the check above instead
    // of silently clearing again.
    this.target = null;

    target.ivDelete = null;
    target.tvDepartmentName = null;
    target.tvDepartmentNameNum = null;
    target.tvNan = null;
    target.tvNv = null;
    target.imgArrow = null;
    target.ivEditor = null;
    target.rlClass = null;
    target.rvTeach = null;
  }
}
