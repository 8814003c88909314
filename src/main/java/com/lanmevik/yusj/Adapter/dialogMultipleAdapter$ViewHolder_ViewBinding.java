/*
 * Binds the name text and red-line marker of dialogMultipleAdapter.ViewHolder by id and clears
 * both on unbind.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class dialogMultipleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private dialogMultipleAdapter.ViewHolder target;

  @UiThread
  public dialogMultipleAdapter$ViewHolder_ViewBinding(dialogMultipleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type fails here with an exception naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRedLine = Utils.findRequiredViewAsType(source, R.id.tv_red_line, "field 'tvRedLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    dialogMultipleAdapter.ViewHolder target = this.target;
    // The target is nulled before the views, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRedLine = null;
  }
}
