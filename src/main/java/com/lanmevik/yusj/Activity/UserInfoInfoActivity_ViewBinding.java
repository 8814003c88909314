/*
 * Binds the views of UserInfoInfoActivity's layout into the activity's fields and sends taps on
 * seven of them to the activity's single onClick handler. The second constructor looks up each
 * view by resource id under a source root and casts it to the field's type. Each clickable view is
 * also kept in one of the numbered View fields so that unbind can detach its listener later.
 * unbind clears every field and listener, and may run only once on an instance; a second call
 * throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class UserInfoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is set to null there, and that null is how a repeated unbind is
   * detected.
   */
  private UserInfoInfoActivity target;

  /**
   * Holds the iv_img_user view so its click listener can be removed in unbind; the other six
   * numbered fields do the same for the other clickable views.
   */
  private View view2131296510;

  private View view2131297084;

  private View view2131297094;

  private View view2131297162;

  private View view2131296527;

  private View view2131297161;

  private View view2131296534;

  @UiThread
  public UserInfoInfoActivity_ViewBinding(UserInfoInfoActivity target) {
    // Uses the activity's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoInfoActivity_ViewBinding(final UserInfoInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field description in its message, when the id
    // is missing or the view is not of the given class, so the field is never left null.
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    // For views that also take clicks, the raw View is fetched first so that the same reference
    // can be cast into the field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_img_user, "field 'ivImgUser' and method 'onClick'");
    target.ivImgUser = Utils.castView(view, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    view2131296510 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call before
    // forwarding it to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share target.onClick, which must tell them apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    // Bound as TextView, so an EditText in the layout also passes the cast, because EditText
    // extends TextView.
    target.etCall = Utils.findRequiredViewAsType(source, R.id.et_call, "field 'etCall'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneType = Utils.findRequiredViewAsType(source, R.id.tv_phone_type, "field 'tvPhoneType'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name_type, "field 'tvRealNameType' and method 'onClick'");
    target.tvRealNameType = Utils.castView(view, R.id.tv_real_name_type, "field 'tvRealNameType'", TextView.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSexType = Utils.findRequiredViewAsType(source, R.id.tv_sex_type, "field 'tvSexType'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvBirthdayTime = Utils.findRequiredViewAsType(source, R.id.tv_birthday_time, "field 'tvBirthdayTime'", TextView.class);
    target.tvDistict = Utils.findRequiredViewAsType(source, R.id.tv_distict, "field 'tvDistict'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_distict, "field 'tvSelectDistict' and method 'onClick'");
    target.tvSelectDistict = Utils.castView(view, R.id.tv_select_distict, "field 'tvSelectDistict'", TextView.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tvMineInfo = Utils.findRequiredViewAsType(source, R.id.tv_mine_info, "field 'tvMineInfo'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", TextView.class);
    target.tvInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tvInfoNum'", TextView.class);
    target.tvMineImg = Utils.findRequiredViewAsType(source, R.id.tv_mine_img, "field 'tvMineImg'", TextView.class);
    // The layout must use the support-library RecyclerView class here, or the cast fails.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    // Only the label is clickable here; ivWeixin above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view2131297162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the icon and the label are clickable, and each reaches onClick with its own view.
    view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'onClick'");
    target.ivWeibo = Utils.castView(view, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'onClick'");
    target.tvWeibo = Utils.castView(view, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave, "field 'leave' and method 'onClick'");
    target.leave = Utils.castView(view, R.id.leave, "field 'leave'", TextView.class);
    view2131296534 = view;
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
    UserInfoInfoActivity target = this.target;
    // target is read into a local and then cleared, so any later unbind call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.rlImgUser = null;
    target.tvCall = null;
    target.etCall = null;
    target.tvPhone = null;
    target.tvPhoneType = null;
    target.tvRealName = null;
    target.tvRealNameType = null;
    target.img = null;
    target.tvSex = null;
    target.tvSexType = null;
    target.tvBirthday = null;
    target.tvBirthdayTime = null;
    target.tvDistict = null;
    target.tvSelectDistict = null;
    target.img2 = null;
    target.tvMineInfo = null;
    target.etInfo = null;
    target.tvInfoNum = null;
    target.tvMineImg = null;
    target.rvImg = null;
    target.ivQq = null;
    target.tvQq = null;
    target.ivWeixin = null;
    target.tvWeixin = null;
    target.ivWeibo = null;
    target.tvWeibo = null;
    target.leave = null;

    // Each anonymous listener captures target, so removing it stops the view from forwarding taps
    // after unbind and from keeping the activity reachable.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
