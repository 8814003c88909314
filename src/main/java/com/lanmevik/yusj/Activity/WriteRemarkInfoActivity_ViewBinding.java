/*
 * Binds twenty-two view fields of WriteRemarkInfoActivity with ButterKnife. Three of them,
 * set_class_tv_save, iv_sign and iv_sign_again, also send their clicks to the activity's
 * onClick(View); the other nineteen are plain lookups. The constructor finds every view at once,
 * so a layout that lacks any of these ids, or holds one of another type, fails at bind time.
 * unbind nulls every field, removes the three listeners, and throws if it is called twice.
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

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lanmevik.yusj.R;

public class WriteRemarkInfoActivity_ViewBinding implements Unbinder {
  private WriteRemarkInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listeners after the activity's fields are
   * already null.
   */
  private View setClassTvSaveView;
  private View ivSignView;
  private View ivSignAgainView;

  @UiThread
  public WriteRemarkInfoActivity_ViewBinding(WriteRemarkInfoActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteRemarkInfoActivity_ViewBinding(final WriteRemarkInfoActivity target, View source) {
    this.target = target;

    // Shared holder for the three clickable views, each fetched with findRequiredView and then
    // type-checked with castView.
    View view;
    target.tvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'tvBanji'", TextView.class);
    target.tvYifu = Utils.findRequiredViewAsType(source, R.id.tv_yifu, "field 'tvYifu'", TextView.class);
    target.ivSafe = Utils.findRequiredViewAsType(source, R.id.iv_safe, "field 'ivSafe'", ImageView.class);
    target.tvSafe = Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'tvSafe'", TextView.class);
    target.etSafeInfo = Utils.findRequiredViewAsType(source, R.id.et_safe_info, "field 'etSafeInfo'", TextView.class);
    target.tvUserClass = Utils.findRequiredViewAsType(source, R.id.tv_user_class, "field 'tvUserClass'", TextView.class);
    target.tvNianji = Utils.findRequiredViewAsType(source, R.id.tv_nianji, "field 'tvNianji'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.llClassAndNum = Utils.findRequiredViewAsType(source, R.id.ll_class_and_num, "field 'llClassAndNum'", LinearLayout.class);
    target.tvUserUser = Utils.findRequiredViewAsType(source, R.id.tv_user_user, "field 'tvUserUser'", TextView.class);
    target.tvYingdao = Utils.findRequiredViewAsType(source, R.id.tv_yingdao, "field 'tvYingdao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_class_tv_save, "field 'setClassTvSave' and method 'onClick'");
    target.setClassTvSave = Utils.castView(view, R.id.set_class_tv_save, "field 'setClassTvSave'", TextView.class);
    setClassTvSaveView = view;
    // DebouncingOnClickListener ignores a click that follows another very closely, so a quick
    // double tap on save does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // iv_sign and iv_sign_again share onClick with the save view, so onClick has to branch on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvGongCall = Utils.findRequiredViewAsType(source, R.id.tv_gong_call, "field 'tvGongCall'", TextView.class);
    // XLHRatingBar comes from a separate rating-bar library; findRequiredViewAsType checks that
    // the view really is one.
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", XLHRatingBar.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.rvWrite2 = Utils.findRequiredViewAsType(source, R.id.rv_write_2, "field 'rvWrite2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_again, "field 'ivSignAgain' and method 'onClick'");
    target.ivSignAgain = Utils.castView(view, R.id.iv_sign_again, "field 'ivSignAgain'", ImageView.class);
    ivSignAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rgSafe = Utils.findRequiredViewAsType(source, R.id.rg_safe, "field 'rgSafe'", LinearLayout.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteRemarkInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target was nulled just above.
    target.tvBanji = null;
    target.tvYifu = null;
    target.ivSafe = null;
    target.tvSafe = null;
    target.etSafeInfo = null;
    target.tvUserClass = null;
    target.tvNianji = null;
    target.sendTime = null;
    target.llClassAndNum = null;
    target.tvUserUser = null;
    target.tvYingdao = null;
    target.setClassTvSave = null;
    target.tvName = null;
    target.tvSign = null;
    target.ivSign = null;
    target.tvGongCall = null;
    target.star = null;
    target.tvStar = null;
    target.rvWrite2 = null;
    target.ivSignAgain = null;
    target.rgSafe = null;
    target.rlSign = null;

    // Each listener captured the activity; removing it drops that reference from the view before
    // the view reference is cleared.
    setClassTvSaveView.setOnClickListener(null);
    setClassTvSaveView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivSignAgainView.setOnClickListener(null);
    ivSignAgainView = null;
  }
}
