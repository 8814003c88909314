/*
 * Binds ChangeClassAgreeActivity's note field, RecyclerView and confirm TextView by id, and clears
 * them on unbind. No listeners are attached here, since the activity installs its own click
 * handler.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ChangeClassAgreeActivity_ViewBinding implements Unbinder {
  private ChangeClassAgreeActivity target;

  @UiThread
  public ChangeClassAgreeActivity_ViewBinding(ChangeClassAgreeActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeClassAgreeActivity_ViewBinding(ChangeClassAgreeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.rvChangeClass = Utils.findRequiredViewAsType(source, R.id.rv_changeClass, "field 'rvChangeClass'", RecyclerView.class);
    target.setClassTvLast = Utils.findRequiredViewAsType(source, R.id.set_class_tv_last, "field 'setClassTvLast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeClassAgreeActivity target = this.target;
    // A second unbind throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;
    target.rvChangeClass = null;
    target.setClassTvLast = null;
  }
}
