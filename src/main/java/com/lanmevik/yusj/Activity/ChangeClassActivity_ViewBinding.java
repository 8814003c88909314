/*
 * Binds the views of ChangeClassActivity's layout to its fields and sends their clicks to its
 * onClick method, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view by id and casts it into the activity's field. For 23 of these views it also
 * installs a debouncing click listener that forwards to target.onClick, and it keeps each such
 * view in a private field here. The RecyclerView is bound without a listener. unbind reverses all
 * of this once: it clears the activity's view fields, removes every listener it installed and
 * drops its own references, and a second call throws.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class ChangeClassActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null and treats null as the sign that the bindings
   * were already cleared, which is how it rejects a second unbind.
   */
  private ChangeClassActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can detach that
   * listener without looking the view up again. There is exactly one per clickable activity field
   * and none for the RecyclerView.
   */
  private View changClassTvNameView;
  private View tvChangeClassTimeView;
  private View tvChangeClassWeekView;
  private View changeClassCb1View;
  private View changeClassTvRank1View;
  private View changeClassTvClass1View;
  private View changeClassTvType1View;
  private View changeClassCb2View;
  private View changeClassTvRank2View;
  private View changeClassTvClass2View;
  private View changeClassTvType2View;
  private View changeClassCb3View;
  private View changeClassTvRank3View;
  private View changeClassTvClass3View;
  private View changeClassTvType3View;
  private View changeClassCb4View;
  private View changeClassTvRank4View;
  private View changeClassTvClass4View;
  private View changeClassTvType4View;
  private View tvChangeClassTeachInfoView;
  private View tvChangeClassTypeView;
  private View tvChangeClassActivityView;
  private View changeClassNextView;

  @UiThread
  public ChangeClassActivity_ViewBinding(ChangeClassActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The activity's content view must already be set, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeClassActivity_ViewBinding(final ChangeClassActivity target, View source) {
    this.target = target;

    // Reused for every lookup. The same View object ends up both in the activity's typed field and
    // in the matching listener field of this binding.
    View view;
    // The description string only feeds the error message when the id is missing. It names both
    // the field and the onClick method that depend on this view.
    view = Utils.findRequiredView(source, R.id.chang_class_tv_name, "field 'changClassTvName' and method 'onClick'");
    target.changClassTvName = Utils.castView(view, R.id.chang_class_tv_name, "field 'changClassTvName'", TextView.class);
    changClassTvNameView = view;
    // Every clickable view gets its own listener instance, but all of them call the same
    // target.onClick. The activity must therefore tell the sources apart by the View it receives,
    // for example by its id. DebouncingOnClickListener filters rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the anonymous listener. The
        // listener keeps the activity reachable for as long as the view holds it, until unbind
        // removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_class_time, "field 'tvChangeClassTime' and method 'onClick'");
    target.tvChangeClassTime = Utils.castView(view, R.id.tv_change_class_time, "field 'tvChangeClassTime'", TextView.class);
    tvChangeClassTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_class_week, "field 'tvChangeClassWeek' and method 'onClick'");
    target.tvChangeClassWeek = Utils.castView(view, R.id.tv_change_class_week, "field 'tvChangeClassWeek'", TextView.class);
    tvChangeClassWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four row groups follow, suffixed 1 to 4. Each binds a CheckBox and then rank, class and type
    // TextViews. The CheckBox is cast to CheckBox and the rest to TextView, and a different view
    // type in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.change_class_cb_1, "field 'changeClassCb1' and method 'onClick'");
    target.changeClassCb1 = Utils.castView(view, R.id.change_class_cb_1, "field 'changeClassCb1'", CheckBox.class);
    changeClassCb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_rank_1, "field 'changeClassTvRank1' and method 'onClick'");
    target.changeClassTvRank1 = Utils.castView(view, R.id.change_class_tv_rank_1, "field 'changeClassTvRank1'", TextView.class);
    changeClassTvRank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_class_1, "field 'changeClassTvClass1' and method 'onClick'");
    target.changeClassTvClass1 = Utils.castView(view, R.id.change_class_tv_class_1, "field 'changeClassTvClass1'", TextView.class);
    changeClassTvClass1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_type_1, "field 'changeClassTvType1' and method 'onClick'");
    target.changeClassTvType1 = Utils.castView(view, R.id.change_class_tv_type_1, "field 'changeClassTvType1'", TextView.class);
    changeClassTvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second row group, bound in the same four-view order as the first.
    view = Utils.findRequiredView(source, R.id.change_class_cb_2, "field 'changeClassCb2' and method 'onClick'");
    target.changeClassCb2 = Utils.castView(view, R.id.change_class_cb_2, "field 'changeClassCb2'", CheckBox.class);
    changeClassCb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_rank_2, "field 'changeClassTvRank2' and method 'onClick'");
    target.changeClassTvRank2 = Utils.castView(view, R.id.change_class_tv_rank_2, "field 'changeClassTvRank2'", TextView.class);
    changeClassTvRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_class_2, "field 'changeClassTvClass2' and method 'onClick'");
    target.changeClassTvClass2 = Utils.castView(view, R.id.change_class_tv_class_2, "field 'changeClassTvClass2'", TextView.class);
    changeClassTvClass2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_type_2, "field 'changeClassTvType2' and method 'onClick'");
    target.changeClassTvType2 = Utils.castView(view, R.id.change_class_tv_type_2, "field 'changeClassTvType2'", TextView.class);
    changeClassTvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third row group, same pattern.
    view = Utils.findRequiredView(source, R.id.change_class_cb_3, "field 'changeClassCb3' and method 'onClick'");
    target.changeClassCb3 = Utils.castView(view, R.id.change_class_cb_3, "field 'changeClassCb3'", CheckBox.class);
    changeClassCb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_rank_3, "field 'changeClassTvRank3' and method 'onClick'");
    target.changeClassTvRank3 = Utils.castView(view, R.id.change_class_tv_rank_3, "field 'changeClassTvRank3'", TextView.class);
    changeClassTvRank3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_class_3, "field 'changeClassTvClass3' and method 'onClick'");
    target.changeClassTvClass3 = Utils.castView(view, R.id.change_class_tv_class_3, "field 'changeClassTvClass3'", TextView.class);
    changeClassTvClass3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_type_3, "field 'changeClassTvType3' and method 'onClick'");
    target.changeClassTvType3 = Utils.castView(view, R.id.change_class_tv_type_3, "field 'changeClassTvType3'", TextView.class);
    changeClassTvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fourth and last row group, same pattern.
    view = Utils.findRequiredView(source, R.id.change_class_cb_4, "field 'changeClassCb4' and method 'onClick'");
    target.changeClassCb4 = Utils.castView(view, R.id.change_class_cb_4, "field 'changeClassCb4'", CheckBox.class);
    changeClassCb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_rank_4, "field 'changeClassTvRank4' and method 'onClick'");
    target.changeClassTvRank4 = Utils.castView(view, R.id.change_class_tv_rank_4, "field 'changeClassTvRank4'", TextView.class);
    changeClassTvRank4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_class_4, "field 'changeClassTvClass4' and method 'onClick'");
    target.changeClassTvClass4 = Utils.castView(view, R.id.change_class_tv_class_4, "field 'changeClassTvClass4'", TextView.class);
    changeClassTvClass4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class_tv_type_4, "field 'changeClassTvType4' and method 'onClick'");
    target.changeClassTvType4 = Utils.castView(view, R.id.change_class_tv_type_4, "field 'changeClassTvType4'", TextView.class);
    changeClassTvType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining clickable TextViews sit outside the row groups but are wired identically, each
    // forwarding to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_change_class_teachInfo, "field 'tvChangeClassTeachInfo' and method 'onClick'");
    target.tvChangeClassTeachInfo = Utils.castView(view, R.id.tv_change_class_teachInfo, "field 'tvChangeClassTeachInfo'", TextView.class);
    tvChangeClassTeachInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_class_type, "field 'tvChangeClassType' and method 'onClick'");
    target.tvChangeClassType = Utils.castView(view, R.id.tv_change_class_type, "field 'tvChangeClassType'", TextView.class);
    tvChangeClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_class_activity, "field 'tvChangeClassActivity' and method 'onClick'");
    target.tvChangeClassActivity = Utils.castView(view, R.id.tv_change_class_activity, "field 'tvChangeClassActivity'", TextView.class);
    tvChangeClassActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view. Like all the others it only forwards to onClick, so whatever it
    // triggers is decided in the activity.
    view = Utils.findRequiredView(source, R.id.change_class_next, "field 'changeClassNext' and method 'onClick'");
    target.changeClassNext = Utils.castView(view, R.id.change_class_next, "field 'changeClassNext'", TextView.class);
    changeClassNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is looked up and cast in one step and gets no listener. That is why it has
    // no companion View field and unbind only nulls the activity's field for it.
    target.rvChangeClass = Utils.findRequiredViewAsType(source, R.id.rv_changeClass, "field 'rvChangeClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeClassActivity target = this.target;
    // Fails fast on a second call instead of dereferencing the listener views, which are already
    // null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the check above sees this binding as released
    // even if a later step throws.
    this.target = null;

    // Nulls all 24 view fields of the activity so it holds no view references after unbind.
    // Activity code that reads these fields afterwards gets null.
    target.changClassTvName = null;
    target.tvChangeClassTime = null;
    target.tvChangeClassWeek = null;
    target.changeClassCb1 = null;
    target.changeClassTvRank1 = null;
    target.changeClassTvClass1 = null;
    target.changeClassTvType1 = null;
    target.changeClassCb2 = null;
    target.changeClassTvRank2 = null;
    target.changeClassTvClass2 = null;
    target.changeClassTvType2 = null;
    target.changeClassCb3 = null;
    target.changeClassTvRank3 = null;
    target.changeClassTvClass3 = null;
    target.changeClassTvType3 = null;
    target.changeClassCb4 = null;
    target.changeClassTvRank4 = null;
    target.changeClassTvClass4 = null;
    target.changeClassTvType4 = null;
    target.tvChangeClassTeachInfo = null;
    target.tvChangeClassType = null;
    target.tvChangeClassActivity = null;
    target.changeClassNext = null;
    target.rvChangeClass = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures the
    // activity. Every View field is non-null at this point because the constructor assigned all of
    // them before it could return.
    changClassTvNameView.setOnClickListener(null);
    changClassTvNameView = null;
    tvChangeClassTimeView.setOnClickListener(null);
    tvChangeClassTimeView = null;
    tvChangeClassWeekView.setOnClickListener(null);
    tvChangeClassWeekView = null;
    changeClassCb1View.setOnClickListener(null);
    changeClassCb1View = null;
    changeClassTvRank1View.setOnClickListener(null);
    changeClassTvRank1View = null;
    changeClassTvClass1View.setOnClickListener(null);
    changeClassTvClass1View = null;
    changeClassTvType1View.setOnClickListener(null);
    changeClassTvType1View = null;
    changeClassCb2View.setOnClickListener(null);
    changeClassCb2View = null;
    changeClassTvRank2View.setOnClickListener(null);
    changeClassTvRank2View = null;
    changeClassTvClass2View.setOnClickListener(null);
    changeClassTvClass2View = null;
    changeClassTvType2View.setOnClickListener(null);
    changeClassTvType2View = null;
    changeClassCb3View.setOnClickListener(null);
    changeClassCb3View = null;
    changeClassTvRank3View.setOnClickListener(null);
    changeClassTvRank3View = null;
    changeClassTvClass3View.setOnClickListener(null);
    changeClassTvClass3View = null;
    changeClassTvType3View.setOnClickListener(null);
    changeClassTvType3View = null;
    changeClassCb4View.setOnClickListener(null);
    changeClassCb4View = null;
    changeClassTvRank4View.setOnClickListener(null);
    changeClassTvRank4View = null;
    changeClassTvClass4View.setOnClickListener(null);
    changeClassTvClass4View = null;
    changeClassTvType4View.setOnClickListener(null);
    changeClassTvType4View = null;
    tvChangeClassTeachInfoView.setOnClickListener(null);
    tvChangeClassTeachInfoView = null;
    tvChangeClassTypeView.setOnClickListener(null);
    tvChangeClassTypeView = null;
    tvChangeClassActivityView.setOnClickListener(null);
    tvChangeClassActivityView = null;
    changeClassNextView.setOnClickListener(null);
    changeClassNextView = null;
  }
}
