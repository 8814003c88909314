/*
 * Binds StartClassActivity's fifteen view fields and routes eleven of them to its onClick; unbind
 * undoes both. Each clickable view is found once, cast into its field, stored in a private field
 * and given a debouncing listener. The four display-only views are found and cast in one step.
 * unbind nulls all fields, then detaches the eleven listeners through the stored views. Create the
 * binding after the layout is set, and unbind it at most once.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class StartClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  private StartClassActivity target;

  /**
   * Keeps the start_class_tv_1 view so unbind can remove its listener; the next ten fields do the
   * same for the other clickable views, in binding order.
   */
  private View view2131296918;

  private View view2131296922;

  private View view2131296919;

  private View view2131296923;

  private View view2131296920;

  private View view2131296924;

  private View view2131296921;

  private View view2131296925;

  private View view2131296879;

  private View view2131296880;

  private View view2131296881;

  /**
   * Searches from the window's decor view, so the content view must already be set; a missing view
   * throws during construction.
   */
  @UiThread
  public StartClassActivity_ViewBinding(StartClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every lookup searches under, so a narrower root limits which IDs can
   * be found.
   */
  @UiThread
  public StartClassActivity_ViewBinding(final StartClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description, when
    // start_class_tv_1 is absent; castView throws the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.start_class_tv_1, "field 'startClassTv1' and method 'onClick'");
    target.startClassTv1 = Utils.castView(view, R.id.start_class_tv_1, "field 'startClassTv1'", TextView.class);
    view2131296918 = view;
    // Every listener forwards to the same target.onClick, so StartClassActivity branches on the
    // view ID. The debouncing base class drops a click that arrives while another is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_class_tv_class_1, "field 'startClassTvClass1' and method 'onClick'");
    target.startClassTvClass1 = Utils.castView(view, R.id.start_class_tv_class_1, "field 'startClassTvClass1'", TextView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_class_tv_2, "field 'startClassTv2' and method 'onClick'");
    target.startClassTv2 = Utils.castView(view, R.id.start_class_tv_2, "field 'startClassTv2'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_class_tv_class_2, "field 'startClassTvClass2' and method 'onClick'");
    target.startClassTvClass2 = Utils.castView(view, R.id.start_class_tv_class_2, "field 'startClassTvClass2'", TextView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_class_tv_3, "field 'startClassTv3' and method 'onClick'");
    target.startClassTv3 = Utils.castView(view, R.id.start_class_tv_3, "field 'startClassTv3'", TextView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_class_tv_class_3, "field 'startClassTvClass3' and method 'onClick'");
    target.startClassTvClass3 = Utils.castView(view, R.id.start_class_tv_class_3, "field 'startClassTvClass3'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_class_tv_4, "field 'startClassTv4' and method 'onClick'");
    target.startClassTv4 = Utils.castView(view, R.id.start_class_tv_4, "field 'startClassTv4'", TextView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_class_tv_class_4, "field 'startClassTvClass4' and method 'onClick'");
    target.startClassTvClass4 = Utils.castView(view, R.id.start_class_tv_class_4, "field 'startClassTvClass4'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three clickable views are the first-time, back and next buttons; next is the one
    // the activity uses to send the start request.
    view = Utils.findRequiredView(source, R.id.set_class_tv_first_time, "field 'setClassTvFirstTime' and method 'onClick'");
    target.setClassTvFirstTime = Utils.castView(view, R.id.set_class_tv_first_time, "field 'setClassTvFirstTime'", TextView.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_last, "field 'setClassTvLast' and method 'onClick'");
    target.setClassTvLast = Utils.castView(view, R.id.set_class_tv_last, "field 'setClassTvLast'", TextView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_class_tv_next, "field 'setClassTvNext' and method 'onClick'");
    target.setClassTvNext = Utils.castView(view, R.id.set_class_tv_next, "field 'setClassTvNext'", TextView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views take no clicks, so each is found and cast in one call and kept nowhere
    // else.
    target.RecyclerViewClass = Utils.findRequiredViewAsType(source, R.id.RecyclerView_class, "field 'RecyclerViewClass'", RecyclerView.class);
    target.tvSid = Utils.findRequiredViewAsType(source, R.id.tvSid, "field 'tvSid'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tvTitle, "field 'tvTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartClassActivity target = this.target;
    // Reached on a second unbind because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so unbind
    // only once the views are no longer used.
    target.startClassTv1 = null;
    target.startClassTvClass1 = null;
    target.startClassTv2 = null;
    target.startClassTvClass2 = null;
    target.startClassTv3 = null;
    target.startClassTvClass3 = null;
    target.startClassTv4 = null;
    target.startClassTvClass4 = null;
    target.setClassTvFirstTime = null;
    target.setClassTvLast = null;
    target.setClassTvNext = null;
    target.RecyclerViewClass = null;
    target.tvSid = null;
    target.tvTime = null;
    target.tvTvTitle = null;

    // Listeners are detached through the stored views because the activity fields are already
    // null; each anonymous listener holds target, so a listener left attached would keep the
    // activity reachable from its view.
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
