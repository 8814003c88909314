/*
 * Connects CooperatorActivity's four view fields to the views with matching ids, and disconnects
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperatorActivity_ViewBinding implements Unbinder {
  private CooperatorActivity target;

  @UiThread
  public CooperatorActivity_ViewBinding(CooperatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperatorActivity_ViewBinding(CooperatorActivity target, View source) {
    this.target = target;

    // Each lookup is both required and typed, so a missing id or a view of another class throws
    // while binding, not later.
    target.rvCoopertor = Utils.findRequiredViewAsType(source, R.id.rv_coopertor, "field 'rvCoopertor'", RecyclerView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.swipeLy = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipeLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperatorActivity target = this.target;
    // target is cleared before the fields, so unbinding works only once; a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoopertor = null;
    target.tvUp = null;
    target.ivImg = null;
    target.swipeLy = null;
  }
}
