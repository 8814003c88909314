/*
 * Binds the views of a WriteRemarkActivity to its fields and sends clicks on three of them to its
 * onClick method, and unbind later undoes both. The constructor looks up each view by id under a
 * root view, casts it to the field's type and assigns it to the activity. The three clickable
 * views are also kept here, so unbind can remove their listeners after it has cleared the
 * activity's fields. unbind may run only once: a second call finds target already null and throws.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lanmevik.yusj.R;

public class WriteRemarkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards, which is how a repeated unbind is detected.
   */
  private WriteRemarkActivity target;

  /**
   * These keep the clickable views after unbind has nulled the matching activity fields, so their
   * listeners can still be detached.
   */
  private View ivSignView;
  private View setClassTvSaveView;
  private View ivSignAgainView;

  @UiThread
  public WriteRemarkActivity_ViewBinding(WriteRemarkActivity target) {
    // With no explicit root, the search starts at the window's decor view, so every bound id must
    // exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteRemarkActivity_ViewBinding(final WriteRemarkActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found or the view is not of the expected class, the lookup throws and uses
    // the quoted text to name the failing field.
    target.llClassAndNum = Utils.findRequiredViewAsType(source, R.id.ll_class_and_num, "field 'llClassAndNum'", LinearLayout.class);
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.ivImgUserMoren = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren, "field 'ivImgUserMoren'", ImageView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.changeClass3Reason = Utils.findRequiredViewAsType(source, R.id.change_class3_reason, "field 'changeClass3Reason'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // Lookup and cast are done in two steps so the untyped view can be stored and given a listener
    // as well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // The debouncing listener filters repeated clicks and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners forward to the same onClick, so that method must tell the views
        // apart by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_save, "field 'setClassTvSave' and method 'onClick'");
    target.setClassTvSave = Utils.castView(view, R.id.set_class_tv_save, "field 'setClassTvSave'", TextView.class);
    setClassTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_again, "field 'ivSignAgain' and method 'onClick'");
    target.ivSignAgain = Utils.castView(view, R.id.iv_sign_again, "field 'ivSignAgain'", ImageView.class);
    ivSignAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views are bound as fields only and get no listeners.
    target.rbYifu1 = Utils.findRequiredViewAsType(source, R.id.rb_yifu_1, "field 'rbYifu1'", RadioButton.class);
    target.rbYifuYes2 = Utils.findRequiredViewAsType(source, R.id.rb_yifu_yes_2, "field 'rbYifuYes2'", RadioButton.class);
    target.rbSafe1 = Utils.findRequiredViewAsType(source, R.id.rb_safe_1, "field 'rbSafe1'", RadioButton.class);
    target.rbSafe2 = Utils.findRequiredViewAsType(source, R.id.rb_safe_2, "field 'rbSafe2'", RadioButton.class);
    target.rgYifu = Utils.findRequiredViewAsType(source, R.id.rg_yifu, "field 'rgYifu'", RadioGroup.class);
    target.rgSafe = Utils.findRequiredViewAsType(source, R.id.rg_safe, "field 'rgSafe'", RadioGroup.class);
    target.etSafeInfo = Utils.findRequiredViewAsType(source, R.id.et_safe_info, "field 'etSafeInfo'", EditText.class);
    target.tvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'tvBanji'", TextView.class);
    target.tvYingdao = Utils.findRequiredViewAsType(source, R.id.tv_yingdao, "field 'tvYingdao'", TextView.class);
    target.tvShidao = Utils.findRequiredViewAsType(source, R.id.tv_shidao, "field 'tvShidao'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvGongCall = Utils.findRequiredViewAsType(source, R.id.tv_gong_call, "field 'tvGongCall'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", XLHRatingBar.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.rvWrite2 = Utils.findRequiredViewAsType(source, R.id.rv_write_2, "field 'rvWrite2'", RecyclerView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local, checked and cleared before any work, so a second call throws
    // instead of running the nulling again.
    WriteRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding these views after unbind.
    target.llClassAndNum = null;
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.ivImgUserMoren = null;
    target.rlImgUser = null;
    target.tvName = null;
    target.tvUserType = null;
    target.changeClass3Reason = null;
    target.tvSign = null;
    target.ivSign = null;
    target.setClassTvSave = null;
    target.ivSignAgain = null;
    target.rbYifu1 = null;
    target.rbYifuYes2 = null;
    target.rbSafe1 = null;
    target.rbSafe2 = null;
    target.rgYifu = null;
    target.rgSafe = null;
    target.etSafeInfo = null;
    target.tvBanji = null;
    target.tvYingdao = null;
    target.tvShidao = null;
    target.tvCall = null;
    target.tvGongCall = null;
    target.star = null;
    target.etInfo = null;
    target.rvWrite2 = null;
    target.tvStar = null;
    target.rlSign = null;

    // Removing each listener drops the anonymous listener, which captures target, so the view no
    // longer refers to the activity.
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    setClassTvSaveView.setOnClickListener(null);
    setClassTvSaveView = null;
    ivSignAgainView.setOnClickListener(null);
    ivSignAgainView = null;
  }
}
