/*
 * Binds ClassRemarkActivity's view fields by looking up each required view by resource id inside a
 * source view, casting it to the field's declared type and storing it on the activity. Eight of
 * these views also get a debounced click listener that forwards every click to the activity's
 * onClick, and those eight are kept in this object's own fields so unbind can detach the listeners
 * later. Construction must run on the UI thread after the activity's layout is in place, because a
 * required view that is absent or of the wrong type makes the lookup throw. unbind clears every
 * bound field and listener and may be called only once.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ClassRemarkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ClassRemarkActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; each of the View fields
   * below plays the same role for one clickable view.
   */
  private View view7f090076;

  private View view7f090075;

  private View view7f090399;

  private View view7f090074;

  private View view7f090073;

  private View view7f0900ef;

  private View view7f090070;

  private View view7f090344;

  @UiThread
  public ClassRemarkActivity_ViewBinding(ClassRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRemarkActivity_ViewBinding(final ClassRemarkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.class_remark_tv_name, "field 'classRemarkTvName' and method 'onClick'");
    target.classRemarkTvName = Utils.castView(view, R.id.class_remark_tv_name, "field 'classRemarkTvName'", TextView.class);
    view7f090076 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_remark_tv_info, "field 'classRemarkTvInfo' and method 'onClick'");
    target.classRemarkTvInfo = Utils.castView(view, R.id.class_remark_tv_info, "field 'classRemarkTvInfo'", TextView.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewLine is declared as a plain View, so it is stored without a cast.
    view = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine' and method 'onClick'");
    target.viewLine = view;
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_remark_tv_class, "field 'classRemarkTvClass' and method 'onClick'");
    target.classRemarkTvClass = Utils.castView(view, R.id.class_remark_tv_class, "field 'classRemarkTvClass'", TextView.class);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_remark_select_class, "field 'classRemarkSelectClass' and method 'onClick'");
    target.classRemarkSelectClass = Utils.castView(view, R.id.class_remark_select_class, "field 'classRemarkSelectClass'", TextView.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClick'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_remark_rl_class, "field 'classRemarkRlClass' and method 'onClick'");
    target.classRemarkRlClass = Utils.castView(view, R.id.class_remark_rl_class, "field 'classRemarkRlClass'", RelativeLayout.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners, so they get no tracking field here and unbind only
    // nulls them on the activity.
    target.classRemarkTvPeople = Utils.findRequiredViewAsType(source, R.id.class_remark_tv_people, "field 'classRemarkTvPeople'", TextView.class);
    target.classRemarkTvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.class_remark_tv_people_number, "field 'classRemarkTvPeopleNumber'", EditText.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.classRemarkRlPeople = Utils.findRequiredViewAsType(source, R.id.class_remark_rl_people, "field 'classRemarkRlPeople'", RelativeLayout.class);
    target.classRemarkTvTeacher = Utils.findRequiredViewAsType(source, R.id.class_remark_tv_teacher, "field 'classRemarkTvTeacher'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_1, "field 'ivArrow1'", ImageView.class);
    target.classRemarkRlTeacher = Utils.findRequiredViewAsType(source, R.id.class_remark_rl_teacher, "field 'classRemarkRlTeacher'", RelativeLayout.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    // The save view is bound last but is clickable like the ones above, so it gets its own
    // tracking field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090344 = view;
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
    // target is copied to a local before the field is nulled, so a second call sees null and
    // throws instead of clearing twice.
    ClassRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.classRemarkTvName = null;
    target.classRemarkTvInfo = null;
    target.viewLine = null;
    target.classRemarkTvClass = null;
    target.classRemarkSelectClass = null;
    target.ivArrow = null;
    target.classRemarkRlClass = null;
    target.classRemarkTvPeople = null;
    target.classRemarkTvPeopleNumber = null;
    target.tvDanwei = null;
    target.classRemarkRlPeople = null;
    target.classRemarkTvTeacher = null;
    target.ivArrow1 = null;
    target.classRemarkRlTeacher = null;
    target.tvTeacherName = null;
    target.tvSave = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from
    // these views back to the activity.
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
  }
}
