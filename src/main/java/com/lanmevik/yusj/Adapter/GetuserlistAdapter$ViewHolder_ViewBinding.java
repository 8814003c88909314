/*
 * Binds the four views of a department row holder, including its nested list, and later releases
 * them. Each view is found by id in the row and stored in the holder field given in the
 * description, failing with that name if it is absent or of another type. unbind nulls the fields
 * and throws if called a second time.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class GetuserlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetuserlistAdapter.ViewHolder target;

  @UiThread
  public GetuserlistAdapter$ViewHolder_ViewBinding(GetuserlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTeachTitle = Utils.findRequiredViewAsType(source, R.id.tv_teach_title, "field 'tvTeachTitle'", TextView.class);
    target.llTeach = Utils.findRequiredViewAsType(source, R.id.ll_teach, "field 'llTeach'", LinearLayout.class);
    target.rvTeach = Utils.findRequiredViewAsType(source, R.id.rv_teach, "field 'rvTeach'", RecyclerView.class);
    // The arrow field is named ivArrow but bound to the view with id img_arrow.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetuserlistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachTitle = null;
    target.llTeach = null;
    target.rvTeach = null;
    target.ivArrow = null;
  }
}
