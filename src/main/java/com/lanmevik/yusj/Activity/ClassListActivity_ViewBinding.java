/*
 * Binds ClassListActivity's rvCoopertor and ivImg fields to their views with ButterKnife. When
 * only the activity is given, the lookup starts from the window's decor view. A missing view, or a
 * view of the wrong type, throws while binding. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
    this.target = target;

    target.rvCoopertor = Utils.findRequiredViewAsType(source, R.id.rv_coopertor, "field 'rvCoopertor'", RecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoopertor = null;
    target.ivImg = null;
  }
}
