/*
 * Binds MineFragment's view fields to views of its inflated layout and clears them again.
 * ButterKnife.bind creates it with the fragment and its root view, and the constructor looks up
 * each field's view by resource id. unbind, called from MineFragment.onDestroyView, sets those
 * same fields back to null. The field names and types declared in MineFragment must match those
 * assigned here.
 */
package com.lanmevik.yusj.Fragments;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound; it becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view with this id under source and casts it to the given
    // class; if the id is missing or the view has another type it throws, naming the quoted field
    // in its message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvRightMessage = Utils.findRequiredViewAsType(source, R.id.tv_right_message, "field 'tvRightMessage'", TextView.class);
    target.rlMineTitle = Utils.findRequiredViewAsType(source, R.id.rl_mine_title, "field 'rlMineTitle'", RelativeLayout.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.workRvWorkImg = Utils.findRequiredViewAsType(source, R.id.work_rv_work_img, "field 'workRvWorkImg'", RecyclerView.class);
    target.imgMonth = Utils.findRequiredViewAsType(source, R.id.img_month, "field 'imgMonth'", ImageView.class);
    target.relName = Utils.findRequiredViewAsType(source, R.id.rel_name, "field 'relName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", TextView.class);
    target.mygs = Utils.findRequiredViewAsType(source, R.id.mygs, "field 'mygs'", TextView.class);
    target.evalNum = Utils.findRequiredViewAsType(source, R.id.eval_num, "field 'evalNum'", TextView.class);
    target.kesNum = Utils.findRequiredViewAsType(source, R.id.kes_num, "field 'kesNum'", TextView.class);
    target.jifenNum = Utils.findRequiredViewAsType(source, R.id.jifen_num, "field 'jifenNum'", TextView.class);
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.ivImgUserMoren = Utils.findRequiredViewAsType(source, R.id.iv_img_user_moren, "field 'ivImgUserMoren'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no views of the
    // destroyed layout.
    target.back = null;
    target.title = null;
    target.ivMessage = null;
    target.tvRightMessage = null;
    target.rlMineTitle = null;
    target.ivImgUser = null;
    target.rlTitle = null;
    target.llRemark = null;
    target.workRvWorkImg = null;
    target.imgMonth = null;
    target.relName = null;
    target.name = null;
    target.telphone = null;
    target.mygs = null;
    target.evalNum = null;
    target.kesNum = null;
    target.jifenNum = null;
    target.tvImgUser = null;
    target.rlImgUser = null;
    target.tvZs = null;
    target.rlRemark = null;
    target.ivImgUserMoren = null;
  }
}
