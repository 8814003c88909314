/*
 * Connects each @BindView field of UserInfoActivity to the view with the matching id under a root
 * view, and sends iv_call clicks to target.onClick through a debouncing listener. The one-argument
 * constructor searches the activity's decor view, so the layout must already be set when binding
 * happens. unbind sets every bound field to null and detaches the click listener, and it refuses a
 * second call.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses it both for cleanup and to detect a repeated call.
   */
  private UserInfoActivity target;

  /**
   * The iv_call view is held here so that unbind can remove its listener.
   */
  private View view2131296498;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root for the activity case.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvRightMessage = Utils.findRequiredViewAsType(source, R.id.tv_right_message, "field 'tvRightMessage'", TextView.class);
    target.rlMineTitle = Utils.findRequiredViewAsType(source, R.id.rl_mine_title, "field 'rlMineTitle'", RelativeLayout.class);
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.imgMonth = Utils.findRequiredViewAsType(source, R.id.img_month, "field 'imgMonth'", ImageView.class);
    target.relName = Utils.findRequiredViewAsType(source, R.id.rel_name, "field 'relName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", TextView.class);
    target.mygs = Utils.findRequiredViewAsType(source, R.id.mygs, "field 'mygs'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.kesNum = Utils.findRequiredViewAsType(source, R.id.kes_num, "field 'kesNum'", TextView.class);
    target.zilNum = Utils.findRequiredViewAsType(source, R.id.zil_num, "field 'zilNum'", TextView.class);
    target.evalNum = Utils.findRequiredViewAsType(source, R.id.eval_num, "field 'evalNum'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.rlUserPhone = Utils.findRequiredViewAsType(source, R.id.rl_user_phone, "field 'rlUserPhone'", RelativeLayout.class);
    target.rlUserAddr = Utils.findRequiredViewAsType(source, R.id.rl_user_addr, "field 'rlUserAddr'", RelativeLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Looked up once and used both for the ivCall field and for the click listener, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    view2131296498 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.ivImgUserMoren = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren, "field 'ivImgUserMoren'", ImageView.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.tvZsNum = Utils.findRequiredViewAsType(source, R.id.tv_zs_num, "field 'tvZsNum'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here instead of writing nulls into an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call to unbind hits the guard above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.ivMessage = null;
    target.tvRightMessage = null;
    target.rlMineTitle = null;
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.rlImgUser = null;
    target.imgMonth = null;
    target.relName = null;
    target.name = null;
    target.telphone = null;
    target.mygs = null;
    target.rlTitle = null;
    target.kesNum = null;
    target.zilNum = null;
    target.evalNum = null;
    target.llRemark = null;
    target.rlUserPhone = null;
    target.rlUserAddr = null;
    target.rvImg = null;
    target.tvPhone = null;
    target.ivCall = null;
    target.tvAddr = null;
    target.tvJj = null;
    target.ivImgUserMoren = null;
    target.rlRemark = null;
    target.tvZsNum = null;
    target.tvZs = null;

    // Detaching the listener drops the view's reference back to the activity through the anonymous
    // listener.
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
