/*
 * Binds WebInfoActivity's tv_name and tvInfo fields to the TextViews tv_name and tv_info using
 * ButterKnife, with no click handling. When only the activity is given, the lookup starts from the
 * window's decor view. A missing view or a wrong type throws while binding. unbind clears both
 * fields once and throws IllegalStateException on a second call.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class WebInfoActivity_ViewBinding implements Unbinder {
  private WebInfoActivity target;

  @UiThread
  public WebInfoActivity_ViewBinding(WebInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebInfoActivity_ViewBinding(WebInfoActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tvInfo = null;
  }
}
