/*
 * Binds Loading2Activity's banner field to the Banner view with id banner using ButterKnife, and
 * nulls it in unbind. A missing view or a view of another type throws while binding. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;
import com.youth.banner.Banner;

public class Loading2Activity_ViewBinding implements Unbinder {
  private Loading2Activity target;

  @UiThread
  public Loading2Activity_ViewBinding(Loading2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Loading2Activity_ViewBinding(Loading2Activity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Loading2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
