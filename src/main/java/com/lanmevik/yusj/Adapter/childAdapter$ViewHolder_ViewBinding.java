/*
 * Binds the four row views of childAdapter.ViewHolder by id from the inflated row and clears them
 * again on unbind. The constructor fills the holder's fields, and unbind drops both the holder and
 * its views from this binder.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class childAdapter$ViewHolder_ViewBinding implements Unbinder {
  private childAdapter.ViewHolder target;

  @UiThread
  public childAdapter$ViewHolder_ViewBinding(childAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.ivEditor = Utils.findRequiredViewAsType(source, R.id.iv_editor, "field 'ivEditor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    childAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.ivDelete = null;
    target.tvDepartmentName = null;
    target.ivEditor = null;
  }
}
