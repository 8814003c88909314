/*
 * Fills the four text fields of CooperatorAdapter.ViewHolder from a row view and clears them again
 * in unbind. Each lookup throws if its id is missing or the view is not a TextView. unbind works
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class CooperatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CooperatorAdapter.ViewHolder target;

  @UiThread
  public CooperatorAdapter$ViewHolder_ViewBinding(CooperatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoToLianming = Utils.findRequiredViewAsType(source, R.id.tv_go_to_lianming, "field 'tvGoToLianming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes any later call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvGoToLianming = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
