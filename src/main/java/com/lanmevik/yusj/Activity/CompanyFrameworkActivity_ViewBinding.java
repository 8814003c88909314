/*
 * Looks up each view the activity annotates inside a source view, stores them in its fields, and
 * routes clicks on the two invite rows and the add icon to the activity's onClick. unbind later
 * undoes all of this. The one-argument constructor uses the window's decor view as the source, so
 * it has to run after setContentView. A missing required view makes the lookup throw.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class CompanyFrameworkActivity_ViewBinding implements Unbinder {
  private CompanyFrameworkActivity target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View llInvitedView;
  private View imgAddView;
  private View llInvitedClassView;

  @UiThread
  public CompanyFrameworkActivity_ViewBinding(CompanyFrameworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyFrameworkActivity_ViewBinding(final CompanyFrameworkActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_invited, "field 'llInvited' and method 'onClick'");
    target.llInvited = Utils.castView(view, R.id.ll_invited, "field 'llInvited'", LinearLayout.class);
    llInvitedView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the one just
    // accepted has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invited_class, "field 'llInvitedClass' and method 'onClick'");
    target.llInvitedClass = Utils.castView(view, R.id.ll_invited_class, "field 'llInvitedClass'", LinearLayout.class);
    llInvitedClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvChildClass = Utils.findRequiredViewAsType(source, R.id.rv_child_class, "field 'rvChildClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFrameworkActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInvited = null;
    target.rvChild = null;
    target.imgAdd = null;
    target.rvParent = null;
    target.rvTitle = null;
    target.llInvitedClass = null;
    target.rvChildClass = null;

    // Clearing the listeners stops these views from holding a reference to the activity through
    // the click callbacks.
    llInvitedView.setOnClickListener(null);
    llInvitedView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    llInvitedClassView.setOnClickListener(null);
    llInvitedClassView = null;
  }
}
