/*
 * Finds ten views under a root view and stores each in the matching field of an AllClassActivity,
 * then clears those fields on unbind. The one-argument constructor uses the activity's window
 * decor view as the root, so it must run after the layout is set. Unbind may run only once per
 * binding.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * target stays non-null from construction until unbind, so null here means the bindings are
 * already cleared.
 */
public class AllClassActivity_ViewBinding implements Unbinder {
  private AllClassActivity target;

  @UiThread
  public AllClassActivity_ViewBinding(AllClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClassActivity_ViewBinding(AllClassActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent under source or the view is
    // not of the given class, so dropping or retyping one of these ids breaks construction instead
    // of leaving a null field.
    target.recyclerViewAllClass = Utils.findRequiredViewAsType(source, R.id.recyclerView_all_class, "field 'recyclerViewAllClass'", RecyclerView.class);
    target.swipeLy = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipeLy'", SmartRefreshLayout.class);
    target.rvTeachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rvTeachers'", RecyclerView.class);
    target.tvImgUser = Utils.findRequiredViewAsType(source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class);
    target.ivImgUser = Utils.findRequiredViewAsType(source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlImgUser = Utils.findRequiredViewAsType(source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rlSelected'", RelativeLayout.class);
    target.rlSelectTeacher = Utils.findRequiredViewAsType(source, R.id.rl_select_teacher, "field 'rlSelectTeacher'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field so the view fields can still be cleared;
    // a second call sees null and throws.
    AllClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding the old view tree after unbind.
    target.recyclerViewAllClass = null;
    target.swipeLy = null;
    target.rvTeachers = null;
    target.tvImgUser = null;
    target.ivImgUser = null;
    target.ivSelect = null;
    target.rlImgUser = null;
    target.tvName = null;
    target.rlSelected = null;
    target.rlSelectTeacher = null;
  }
}
