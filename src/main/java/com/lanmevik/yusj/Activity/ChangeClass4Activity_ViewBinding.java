/*
 * Binds a ChangeClass4Activity's views by resource id in two groups. Fifteen views are cast into
 * the activity's fields and each gets a debouncing click listener that calls the activity's
 * onClick. The rest are only looked up and cast into fields, with no listener. Any lookup throws
 * if the id is missing from the source tree or the view has the wrong type, so the layout must
 * contain every listed id. The clickable views are also held in this class's private fields so
 * unbind can strip their listeners after nulling all the activity's fields, and unbind may run
 * only once.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ChangeClass4Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a repeated call.
   */
  private ChangeClass4Activity target;

  /**
   * This is the first of fifteen fields, one per clickable view. Each holds the same View object
   * that the matching activity field gets, and only unbind reads them, to call
   * setOnClickListener(null).
   */
  private View view2131296482;

  private View view2131296330;

  private View view2131296328;

  private View view2131296891;

  private View view2131296476;

  private View view2131296331;

  private View view2131296329;

  private View view2131296892;

  private View view2131296333;

  private View view2131296334;

  private View view2131296326;

  private View view2131296361;

  private View view2131296551;

  private View view2131296880;

  private View view2131296881;

  @UiThread
  public ChangeClass4Activity_ViewBinding(ChangeClass4Activity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found, provided the layout was set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeClass4Activity_ViewBinding(final ChangeClass4Activity target, View source) {
    // Stored first so unbind can later null this same activity's fields. The listeners below
    // capture the final target parameter rather than this field, so nulling the field in unbind
    // does not detach them; that is why unbind also removes them.
    this.target = target;

    View view;
    // Each clickable view takes three steps. First it is found, which throws if the id is absent.
    // Then it is cast to the field's declared type, which throws on a mismatch, for example if
    // img_red were a TextView. Finally the View is kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.img_red, "field 'imgRed' and method 'onClick'");
    target.imgRed = Utils.castView(view, R.id.img_red, "field 'imgRed'", ImageView.class);
    view2131296482 = view;
    // All fifteen listeners call one target.onClick with the clicked view, so that method receives
    // every click and has to branch on which view it got.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class3_tv_time, "field 'changeClass3TvTime' and method 'onClick'");
    target.changeClass3TvTime = Utils.castView(view, R.id.change_class3_tv_time, "field 'changeClass3TvTime'", TextView.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class3_tv_number, "field 'changeClass3TvNumber' and method 'onClick'");
    target.changeClass3TvNumber = Utils.castView(view, R.id.change_class3_tv_number, "field 'changeClass3TvNumber'", TextView.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_teacher_name, "field 'setClassTvTeacherName' and method 'onClick'");
    target.setClassTvTeacherName = Utils.castView(view, R.id.set_class_tv_teacher_name, "field 'setClassTvTeacherName'", TextView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_blue, "field 'imgBlue' and method 'onClick'");
    target.imgBlue = Utils.castView(view, R.id.img_blue, "field 'imgBlue'", ImageView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class3_tv_time_next, "field 'changeClass3TvTimeNext' and method 'onClick'");
    target.changeClass3TvTimeNext = Utils.castView(view, R.id.change_class3_tv_time_next, "field 'changeClass3TvTimeNext'", TextView.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class3_tv_number_next, "field 'changeClass3TvNumberNext' and method 'onClick'");
    target.changeClass3TvNumberNext = Utils.castView(view, R.id.change_class3_tv_number_next, "field 'changeClass3TvNumberNext'", TextView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_teacher_name_next, "field 'setClassTvTeacherNameNext' and method 'onClick'");
    target.setClassTvTeacherNameNext = Utils.castView(view, R.id.set_class_tv_teacher_name_next, "field 'setClassTvTeacherNameNext'", TextView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class3_tv_user, "field 'changeClass3TvUser' and method 'onClick'");
    target.changeClass3TvUser = Utils.castView(view, R.id.change_class3_tv_user, "field 'changeClass3TvUser'", TextView.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class3_tv_user_type, "field 'changeClass3TvUserType' and method 'onClick'");
    target.changeClass3TvUserType = Utils.castView(view, R.id.change_class3_tv_user_type, "field 'changeClass3TvUserType'", TextView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // changeClass3TvType is looked up and cast in one call and gets no listener, so no private
    // field is kept for it and unbind only nulls the activity field.
    target.changeClass3TvType = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_type, "field 'changeClass3TvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_class3_reason, "field 'changeClass3Reason' and method 'onClick'");
    target.changeClass3Reason = Utils.castView(view, R.id.change_class3_reason, "field 'changeClass3Reason'", TextView.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both this CheckBox and the LinearLayout bound next are clickable, and both route to the same
    // onClick as the text and image views above.
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onClick'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onClick'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The set_class_tv_last and set_class_tv_next ids are the same ones
    // ChangeClass3Activity_ViewBinding binds, with the same listener setup.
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
    // Every view from here on is display-only. Each is fetched with findRequiredViewAsType, which
    // combines the lookup and cast, and each is still required, so a layout without any one of
    // these ids makes construction throw.
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.ivImgUserMoren = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren, "field 'ivImgUserMoren'", ImageView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    target.tvImgUserType0 = Utils.findRequiredViewAsType(source, R.id.tv_img_user_type0, "field 'tvImgUserType0'", TextView.class);
    target.ivImgUserType0 = Utils.findRequiredViewAsType(source, R.id.iv_img_user_type0, "field 'ivImgUserType0'", ImageView.class);
    target.ivImgUserMorenType0 = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren_type0, "field 'ivImgUserMorenType0'", ImageView.class);
    target.rlImgUserType0 = Utils.findRequiredViewAsType(source, R.id.rl_img_user_type0, "field 'rlImgUserType0'", RelativeLayout.class);
    target.changeClass3TvUserType0 = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_user_type0, "field 'changeClass3TvUserType0'", TextView.class);
    target.changeClass3TvUserTypeType0 = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_user_type_type0, "field 'changeClass3TvUserTypeType0'", TextView.class);
    target.tvImgUserType02 = Utils.findRequiredViewAsType(source, R.id.tv_img_user_type02, "field 'tvImgUserType02'", TextView.class);
    target.ivImgUserType02 = Utils.findRequiredViewAsType(source, R.id.iv_img_user_type02, "field 'ivImgUserType02'", ImageView.class);
    target.ivImgUserMorenType02 = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren_type02, "field 'ivImgUserMorenType02'", ImageView.class);
    target.rlImgUserType02 = Utils.findRequiredViewAsType(source, R.id.rl_img_user_type02, "field 'rlImgUserType02'", RelativeLayout.class);
    target.changeClass3TvUserType02 = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_user_type02, "field 'changeClass3TvUserType02'", TextView.class);
    target.changeClass3TvUserTypeType02 = Utils.findRequiredViewAsType(source, R.id.change_class3_tv_user_type_type02, "field 'changeClass3TvUserTypeType02'", TextView.class);
    target.llType0 = Utils.findRequiredViewAsType(source, R.id.ll_type0, "field 'llType0'", LinearLayout.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.rlDaili = Utils.findRequiredViewAsType(source, R.id.rl_daili, "field 'rlDaili'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeClass4Activity target = this.target;
    // Throws on a second call, for example unbind() followed by unbind() again, because the first
    // call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-seven view fields set by the constructor, fifteen clickable and twenty-two
    // display-only, so the activity no longer holds its views.
    target.imgRed = null;
    target.changeClass3TvTime = null;
    target.changeClass3TvNumber = null;
    target.setClassTvTeacherName = null;
    target.imgBlue = null;
    target.changeClass3TvTimeNext = null;
    target.changeClass3TvNumberNext = null;
    target.setClassTvTeacherNameNext = null;
    target.changeClass3TvUser = null;
    target.changeClass3TvUserType = null;
    target.changeClass3TvType = null;
    target.changeClass3Reason = null;
    target.checkBox = null;
    target.llAgree = null;
    target.setClassTvLast = null;
    target.setClassTvNext = null;
    // The display-only fields from here down have no listener to remove, so nulling them is all
    // unbind does for them.
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.ivImgUserMoren = null;
    target.rlImgUser = null;
    target.etInfo = null;
    target.llType1 = null;
    target.tvImgUserType0 = null;
    target.ivImgUserType0 = null;
    target.ivImgUserMorenType0 = null;
    target.rlImgUserType0 = null;
    target.changeClass3TvUserType0 = null;
    target.changeClass3TvUserTypeType0 = null;
    target.tvImgUserType02 = null;
    target.ivImgUserType02 = null;
    target.ivImgUserMorenType02 = null;
    target.rlImgUserType02 = null;
    target.changeClass3TvUserType02 = null;
    target.changeClass3TvUserTypeType02 = null;
    target.llType0 = null;
    target.tvOr = null;
    target.rlDaili = null;

    // Listeners are removed only after the activity fields are cleared, so this must use this
    // class's own references, as the activity's fields are already null by now. Each reference is
    // then nulled too.
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    // After these last two views, no listener set by the constructor remains on any view, and this
    // object holds no view references.
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
