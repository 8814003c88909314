/*
 * Binds the eight views of a user row holder and later releases them. The constructor looks each
 * one up by id in the row view and assigns it to the holder field named in the description string,
 * failing with that name if a view is missing or of another type. unbind nulls all eight fields so
 * the holder no longer references the row views, and it can succeed only once per binding.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class GetuserChildlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetuserChildlistAdapter.ViewHolder target;

  @UiThread
  public GetuserChildlistAdapter$ViewHolder_ViewBinding(GetuserChildlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetuserChildlistAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here rather than
    // clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgUser = null;
    target.tvImgUser = null;
    target.rlImgUser = null;
    target.tvName = null;
    target.tvNameInfo = null;
    target.tvNumber = null;
    target.llInfo = null;
    target.tvType = null;
  }
}
