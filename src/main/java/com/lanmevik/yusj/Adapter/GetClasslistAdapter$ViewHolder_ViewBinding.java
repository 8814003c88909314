/*
 * Binds the three views of a class-list row holder and later releases them. The constructor looks
 * each view up by id in the row and stores it in the holder field named in the description string,
 * failing with that name when a view is absent or of the wrong type; unbind nulls those fields.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class GetClasslistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetClasslistAdapter.ViewHolder target;

  @UiThread
  public GetClasslistAdapter$ViewHolder_ViewBinding(GetClasslistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTeachTitle = Utils.findRequiredViewAsType(source, R.id.tv_teach_title, "field 'tvTeachTitle'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.llTeach = Utils.findRequiredViewAsType(source, R.id.ll_teach, "field 'llTeach'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetClasslistAdapter.ViewHolder target = this.target;
    // The null target marks a binding already cleared, so a second unbind call throws here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachTitle = null;
    target.imgArrow = null;
    target.llTeach = null;
  }
}
