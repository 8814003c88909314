/*
 * Connects the settings activity to its layout by looking up each view by id, checking its type
 * and storing it in the matching activity field. For the nine clickable ids it also installs a
 * debouncing listener that forwards to the activity's single onClick. It keeps those nine views so
 * unbind can detach their listeners. The constructor must run after the layout is inflated. unbind
 * may be called only once, since it clears target and throws on a second call.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where null means the bindings were already
   * released.
   */
  private SystemSettingActivity target;

  /**
   * Only views that receive click listeners are kept here, so unbind can remove those listeners.
   * The other eight bound views are stored only on the activity.
   */
  private View toggleBt1View;
  private View toggleBt2View;
  private View loginTvRegistView;
  private View loginTvNumberLoginView;
  private View leaveView;
  private View rlTimeView;
  private View rlEditPasswordOpenView;
  private View rlEditPasswordLoginView;
  private View rlMimaView;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error. castView then checks that the view has the declared
    // type.
    view = Utils.findRequiredView(source, R.id.toggle_bt1, "field 'toggleBt1' and method 'onClick'");
    target.toggleBt1 = Utils.castView(view, R.id.toggle_bt1, "field 'toggleBt1'", ToggleButton.class);
    toggleBt1View = view;
    // DebouncingOnClickListener ignores rapid repeated clicks so one tap produces one call. All
    // nine listeners call the same target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_bt2, "field 'toggleBt2' and method 'onClick'");
    target.toggleBt2 = Utils.castView(view, R.id.toggle_bt2, "field 'toggleBt2'", ToggleButton.class);
    toggleBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_regist, "field 'loginTvRegist' and method 'onClick'");
    target.loginTvRegist = Utils.castView(view, R.id.login_tv_regist, "field 'loginTvRegist'", TextView.class);
    loginTvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_number_login, "field 'loginTvNumberLogin' and method 'onClick'");
    target.loginTvNumberLogin = Utils.castView(view, R.id.login_tv_number_login, "field 'loginTvNumberLogin'", TextView.class);
    loginTvNumberLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave, "field 'leave' and method 'onClick'");
    target.leave = Utils.castView(view, R.id.leave, "field 'leave'", TextView.class);
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no local reference.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClick'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toggleBt3 = Utils.findRequiredViewAsType(source, R.id.toggle_bt3, "field 'toggleBt3'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_password_open, "field 'rlEditPasswordOpen' and method 'onClick'");
    target.rlEditPasswordOpen = Utils.castView(view, R.id.rl_edit_password_open, "field 'rlEditPasswordOpen'", RelativeLayout.class);
    rlEditPasswordOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_password_login, "field 'rlEditPasswordLogin' and method 'onClick'");
    target.rlEditPasswordLogin = Utils.castView(view, R.id.rl_edit_password_login, "field 'rlEditPasswordLogin'", RelativeLayout.class);
    rlEditPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.ivArrowSafe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_safe, "field 'ivArrowSafe'", ImageView.class);
    target.llMima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'llMima'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_mima, "field 'rlMima' and method 'onClick'");
    target.rlMima = Utils.castView(view, R.id.rl_mima, "field 'rlMima'", RelativeLayout.class);
    rlMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // update gets no listener here. Its click handling is set in the activity's initview instead.
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", RelativeLayout.class);
    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field before any other work makes a second call
    // fail fast with the exception rather than clear the fields twice.
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, so any later use of these
    // fields throws NullPointerException.
    target.toggleBt1 = null;
    target.toggleBt2 = null;
    target.loginTvRegist = null;
    target.loginTvNumberLogin = null;
    target.leave = null;
    target.ivArrow = null;
    target.rlTime = null;
    target.toggleBt3 = null;
    target.rlEditPasswordOpen = null;
    target.rlEditPasswordLogin = null;
    target.tvPhone = null;
    target.tvClassTime = null;
    target.ivArrowSafe = null;
    target.llMima = null;
    target.rlMima = null;
    target.update = null;
    target.tvUpgrade = null;

    // Each listener captures target, so it is removed from its view before the reference is
    // dropped. Otherwise a view that outlives the binding would still reach the activity.
    toggleBt1View.setOnClickListener(null);
    toggleBt1View = null;
    toggleBt2View.setOnClickListener(null);
    toggleBt2View = null;
    loginTvRegistView.setOnClickListener(null);
    loginTvRegistView = null;
    loginTvNumberLoginView.setOnClickListener(null);
    loginTvNumberLoginView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlEditPasswordOpenView.setOnClickListener(null);
    rlEditPasswordOpenView = null;
    rlEditPasswordLoginView.setOnClickListener(null);
    rlEditPasswordLoginView = null;
    rlMimaView.setOnClickListener(null);
    rlMimaView = null;
  }
}
