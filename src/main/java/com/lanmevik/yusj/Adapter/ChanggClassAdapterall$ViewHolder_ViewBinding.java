/*
 * Fills the four view fields of a ChanggClassAdapterall.ViewHolder by looking up their ids inside
 * the item view, and clears them again. The constructor writes straight into the given holder.
 * unbind nulls those fields and drops the holder, so a single binding object supports just one
 * unbind.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ChanggClassAdapterall$ViewHolder_ViewBinding implements Unbinder {
  private ChanggClassAdapterall.ViewHolder target;

  @UiThread
  public ChanggClassAdapterall$ViewHolder_ViewBinding(ChanggClassAdapterall.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class;
    // the quoted field name goes into the failure message.
    target.changeClassCb = Utils.findRequiredViewAsType(source, R.id.change_class_cb, "field 'changeClassCb'", CheckBox.class);
    target.changeClassTvRank = Utils.findRequiredViewAsType(source, R.id.change_class_tv_rank, "field 'changeClassTvRank'", TextView.class);
    target.changeClassTvClass = Utils.findRequiredViewAsType(source, R.id.change_class_tv_class, "field 'changeClassTvClass'", TextView.class);
    target.changeClassTvType = Utils.findRequiredViewAsType(source, R.id.change_class_tv_type, "field 'changeClassTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanggClassAdapterall.ViewHolder target = this.target;
    // Unbinding a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeClassCb = null;
    target.changeClassTvRank = null;
    target.changeClassTvClass = null;
    target.changeClassTvType = null;
  }
}
