/*
 * Connects CooperatorAgreeActivity's five TextView fields to views by id, and disconnects them on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class CooperatorAgreeActivity_ViewBinding implements Unbinder {
  private CooperatorAgreeActivity target;

  @UiThread
  public CooperatorAgreeActivity_ViewBinding(CooperatorAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperatorAgreeActivity_ViewBinding(CooperatorAgreeActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed as TextView, so a missing id or a different view class
    // throws at bind time.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.setClassTvLast = Utils.findRequiredViewAsType(source, R.id.set_class_tv_last, "field 'setClassTvLast'", TextView.class);
    target.setClassTvNext = Utils.findRequiredViewAsType(source, R.id.set_class_tv_next, "field 'setClassTvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperatorAgreeActivity target = this.target;
    // Nulling target first makes unbind work only once; a repeated call throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvName = null;
    target.tvNumber = null;
    target.setClassTvLast = null;
    target.setClassTvNext = null;
  }
}
