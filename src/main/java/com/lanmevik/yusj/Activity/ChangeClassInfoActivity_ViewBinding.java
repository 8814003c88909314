/*
 * Fills the @BindView fields of ChangeClassInfoActivity from its view tree and clears them again
 * on unbind. ButterKnife.bind(this) in the activity relies on this class to do its binding. The
 * one-argument constructor takes the window's decor view as the root and hands off to the
 * two-argument one, which looks up each field by id. unbind nulls the stored target first and then
 * every field, and a second call throws.
 */
package com.lanmevik.yusj.Activity;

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

public class ChangeClassInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ChangeClassInfoActivity target;

  @UiThread
  public ChangeClassInfoActivity_ViewBinding(ChangeClassInfoActivity target) {
    // The decor view is the top of the window, so views inflated by setContentView are found under
    // it; setContentView must therefore have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeClassInfoActivity_ViewBinding(ChangeClassInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or the view is not of the given class, so the layout must hold all 21 of these ids
    // with these types.
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    target.changeClass3TvTime = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_time, "field 'changeClass3TvTime'", TextView.class);
    target.changeClass3TvNumber = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_number, "field 'changeClass3TvNumber'", TextView.class);
    target.setClassTvTeacherName = Utils.findRequiredViewAsType(source, R.id.set_class_tv_teacher_name, "field 'setClassTvTeacherName'", TextView.class);
    target.imgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'imgBlue'", ImageView.class);
    target.changeClass3TvTimeNext = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_time_next, "field 'changeClass3TvTimeNext'", TextView.class);
    target.changeClass3TvNumberNext = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_number_next, "field 'changeClass3TvNumberNext'", TextView.class);
    target.setClassTvTeacherNameNext = Utils.findRequiredViewAsType(source, R.id.set_class_tv_teacher_name_next, "field 'setClassTvTeacherNameNext'", TextView.class);
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.ivImgUserMoren = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren, "field 'ivImgUserMoren'", ImageView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.changeClass3TvUser = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_user, "field 'changeClass3TvUser'", TextView.class);
    target.changeClass3TvUserType = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_user_type, "field 'changeClass3TvUserType'", TextView.class);
    target.changeClass3TvType = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_type, "field 'changeClass3TvType'", TextView.class);
    target.changeClass3Reason = Utils.findRequiredViewAsType(source, R.id.change_class3_reason, "field 'changeClass3Reason'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", TextView.class);
    target.setClassTvLast = Utils.findRequiredViewAsType(source, R.id.set_class_tv_last, "field 'setClassTvLast'", TextView.class);
    target.setClassTvNext = Utils.findRequiredViewAsType(source, R.id.set_class_tv_next, "field 'setClassTvNext'", TextView.class);
    target.rvChangeClassInfo = Utils.findRequiredViewAsType(source, R.id.rv_changeClass_info, "field 'rvChangeClassInfo'", RecyclerView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeClassInfoActivity target = this.target;
    // Guards against unbinding twice: the target is cleared just below, so a second call finds
    // null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binder no longer holds the activity.
    this.target = null;

    // Each field is nulled so the activity stops referencing its views; any later use of these
    // fields gets a NullPointerException.
    target.imgRed = null;
    target.changeClass3TvTime = null;
    target.changeClass3TvNumber = null;
    target.setClassTvTeacherName = null;
    target.imgBlue = null;
    target.changeClass3TvTimeNext = null;
    target.changeClass3TvNumberNext = null;
    target.setClassTvTeacherNameNext = null;
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.ivImgUserMoren = null;
    target.rlImgUser = null;
    target.changeClass3TvUser = null;
    target.changeClass3TvUserType = null;
    target.changeClass3TvType = null;
    target.changeClass3Reason = null;
    target.etInfo = null;
    target.setClassTvLast = null;
    target.setClassTvNext = null;
    target.rvChangeClassInfo = null;
    target.receiveName = null;
  }
}
