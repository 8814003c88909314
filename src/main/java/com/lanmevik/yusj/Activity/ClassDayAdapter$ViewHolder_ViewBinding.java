/*
 * Connects each view field of the day-course row holder to its view in the inflated row layout,
 * and clears those fields again on unbind. The constructor fills every holder field from the
 * source view by id. unbind is the only way to release them. Each binding must be constructed once
 * and unbound once, in that order.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ClassDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null on unbind, which is how a repeated unbind call is
   * detected.
   */
  private ClassDayAdapter.ViewHolder target;

  /**
   * Runs when the holder binds itself to its row view. Every lookup is required, so a row layout
   * that lacks one of these ids, or holds a view of another type under one, stops binding with an
   * exception whose message uses the quoted field description.
   */
  @UiThread
  public ClassDayAdapter$ViewHolder_ViewBinding(ClassDayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.schedulingTvNameRector = Utils.findRequiredViewAsType(source, R.id.scheduling_tv_name_rector, "field 'schedulingTvNameRector'", TextView.class);
    target.schedulingTvTimeRector = Utils.findRequiredViewAsType(source, R.id.scheduling_tv_time_rector, "field 'schedulingTvTimeRector'", TextView.class);
    target.schedulingTvAddrRector = Utils.findRequiredViewAsType(source, R.id.scheduling_tv_addr_rector, "field 'schedulingTvAddrRector'", TextView.class);
    target.schedulingTvCompany = Utils.findRequiredViewAsType(source, R.id.scheduling_tv_company, "field 'schedulingTvCompany'", TextView.class);
    target.schedulingRlClassInfoRector = Utils.findRequiredViewAsType(source, R.id.scheduling_rl_class_info_rector, "field 'schedulingRlClassInfoRector'", RelativeLayout.class);
    target.inRecyclerview = Utils.findRequiredViewAsType(source, R.id.in_recyclerview, "field 'inRecyclerview'", RecyclerView.class);
    target.rlClassRector = Utils.findRequiredViewAsType(source, R.id.rl_class_rector, "field 'rlClassRector'", RelativeLayout.class);
    target.rl_change_class_rector = Utils.findRequiredViewAsType(source, R.id.rl_change_class_rector, "field 'rl_change_class_rector'", RelativeLayout.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", ImageView.class);
    target.tvOtherClass1Rector = Utils.findRequiredViewAsType(source, R.id.tv_otherClass_1_rector, "field 'tvOtherClass1Rector'", TextView.class);
    target.tvOtherClass2Rector = Utils.findRequiredViewAsType(source, R.id.tv_otherClass_2_rector, "field 'tvOtherClass2Rector'", TextView.class);
    target.tvOtherClassStartRector = Utils.findRequiredViewAsType(source, R.id.tv_otherClass_start_rector, "field 'tvOtherClassStartRector'", TextView.class);
    target.rlClassOtherRector = Utils.findRequiredViewAsType(source, R.id.rl_class_other_rector, "field 'rlClassOtherRector'", RelativeLayout.class);
    target.tvChangeClassRector = Utils.findRequiredViewAsType(source, R.id.tv_change_class_rector, "field 'tvChangeClassRector'", TextView.class);
    target.tvRemarkClassRector = Utils.findRequiredViewAsType(source, R.id.tv_remark_class_rector, "field 'tvRemarkClassRector'", TextView.class);
    target.llChangeClassRector = Utils.findRequiredViewAsType(source, R.id.ll_change_class_rector, "field 'llChangeClassRector'", LinearLayout.class);
  }

  /**
   * Drops every view reference the constructor set, so the holder no longer keeps the row's views
   * reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassDayAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were set; reading any of them after unbind yields
    // null.
    target.schedulingTvNameRector = null;
    target.schedulingTvTimeRector = null;
    target.schedulingTvAddrRector = null;
    target.schedulingTvCompany = null;
    target.schedulingRlClassInfoRector = null;
    target.inRecyclerview = null;
    target.rlClassRector = null;
    target.rl_change_class_rector = null;
    target.link = null;
    target.tvOtherClass1Rector = null;
    target.tvOtherClass2Rector = null;
    target.tvOtherClassStartRector = null;
    target.rlClassOtherRector = null;
    target.tvChangeClassRector = null;
    target.tvRemarkClassRector = null;
    target.llChangeClassRector = null;
  }
}
