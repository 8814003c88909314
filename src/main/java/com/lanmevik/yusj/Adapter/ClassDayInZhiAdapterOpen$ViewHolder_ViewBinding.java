/*
 * Connects each of the ten widget fields of ClassDayInZhiAdapterOpen.ViewHolder to its view inside
 * a row, and clears them again later. The constructor looks up every id in the source view and
 * assigns the result straight into the holder's package-visible fields. unbind reverses this once,
 * nulling every field so the holder no longer points at the row's views. The ids and fields here
 * must stay in step with the @BindView annotations on the holder.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lanmevik.yusj.R;

public class ClassDayInZhiAdapterOpen$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private ClassDayInZhiAdapterOpen.ViewHolder target;

  @UiThread
  public ClassDayInZhiAdapterOpen$ViewHolder_ViewBinding(ClassDayInZhiAdapterOpen.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the message names the quoted field. A layout change therefore fails when the row
    // is created, not later as a null widget.
    target.tvClass1RankRector = Utils.findRequiredViewAsType(source, R.id.tv_class_1_rank_rector, "field 'tvClass1RankRector'", TextView.class);
    target.tvClass1PeopleRector = Utils.findRequiredViewAsType(source, R.id.tv_class_1_people_rector, "field 'tvClass1PeopleRector'", TextView.class);
    target.tvClass1ClassRector = Utils.findRequiredViewAsType(source, R.id.tv_class_1_class_rector, "field 'tvClass1ClassRector'", TextView.class);
    target.tvClass1TeacherRector = Utils.findRequiredViewAsType(source, R.id.tv_class_1_teacher_rector, "field 'tvClass1TeacherRector'", TextView.class);
    target.tvClass1TypeRector = Utils.findRequiredViewAsType(source, R.id.tv_class_1_type_rector, "field 'tvClass1TypeRector'", TextView.class);
    target.tvClass1SendRemarkRector = Utils.findRequiredViewAsType(source, R.id.tv_class_1_send_remark_rector, "field 'tvClass1SendRemarkRector'", TextView.class);
    target.tvClass1WaitRector = Utils.findRequiredViewAsType(source, R.id.tv_class_1_wait_rector, "field 'tvClass1WaitRector'", TextView.class);
    target.tvClass1NoSign = Utils.findRequiredViewAsType(source, R.id.tv_class_1_no_sign, "field 'tvClass1NoSign'", TextView.class);
    target.rlClass1Rector = Utils.findRequiredViewAsType(source, R.id.rl_class_1_rector, "field 'rlClass1Rector'", RelativeLayout.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", XLHRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDayInZhiAdapterOpen.ViewHolder target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass1RankRector = null;
    target.tvClass1PeopleRector = null;
    target.tvClass1ClassRector = null;
    target.tvClass1TeacherRector = null;
    target.tvClass1TypeRector = null;
    target.tvClass1SendRemarkRector = null;
    target.tvClass1WaitRector = null;
    target.tvClass1NoSign = null;
    target.rlClass1Rector = null;
    target.star = null;
  }
}
