/*
 * Wires FindPasswordActivity's view fields to the views of its layout and attaches click
 * forwarding. Each field is looked up by ID and cast to its declared type; a missing ID or wrong
 * type fails with a message naming the field. The five clickable views get a
 * DebouncingOnClickListener that calls target.onClick with the clicked view, and the binding keeps
 * those views so unbind can detach the listeners. unbind nulls the target's fields and clears the
 * listeners; a second call throws.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private FindPasswordActivity target;

  /**
   * Kept only for views with a click listener, because unbind needs them to remove the listeners
   * after the target's fields are nulled.
   */
  private View loginEtPhoneView;
  private View loginEtPasswordView;
  private View loginBtLoginView;
  private View loginTvSendPasswordView;
  private View loginIvClearPhoneView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent. The description string appears in that error,
    // naming both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone' and method 'onClick'");
    target.loginEtPhone = Utils.castView(view, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    loginEtPhoneView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on send or submit
    // dispatches once. p0 is the clicked view, which onClick switches on by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_password, "field 'loginEtPassword' and method 'onClick'");
    target.loginEtPassword = Utils.castView(view, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    loginEtPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'loginBtLogin' and method 'onClick'");
    target.loginBtLogin = Utils.castView(view, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
    loginBtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no view reference.
    target.LogintvTitle = Utils.findRequiredViewAsType(source, R.id.login_tv_title, "field 'LogintvTitle'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.loginTvWrongShow = Utils.findRequiredViewAsType(source, R.id.login_tv_wrong_show, "field 'loginTvWrongShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_tv_send_password, "field 'loginTvSendPassword' and method 'onClick'");
    target.loginTvSendPassword = Utils.castView(view, R.id.login_tv_send_password, "field 'loginTvSendPassword'", TextView.class);
    loginTvSendPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginPhoneWrongShow = Utils.findRequiredViewAsType(source, R.id.login_phone_wrong_show, "field 'loginPhoneWrongShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_iv_clear_phone, "field 'loginIvClearPhone' and method 'onClick'");
    target.loginIvClearPhone = Utils.castView(view, R.id.login_iv_clear_phone, "field 'loginIvClearPhone'", ImageView.class);
    loginIvClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginCbIsShowPassword = Utils.findRequiredViewAsType(source, R.id.login_cb_isShow_password, "field 'loginCbIsShowPassword'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail loudly instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.loginBtLogin = null;
    target.LogintvTitle = null;
    target.rlPassword = null;
    target.loginTvWrongShow = null;
    target.loginTvSendPassword = null;
    target.loginPhoneWrongShow = null;
    target.loginIvClearPhone = null;
    target.loginCbIsShowPassword = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    loginEtPhoneView.setOnClickListener(null);
    loginEtPhoneView = null;
    loginEtPasswordView.setOnClickListener(null);
    loginEtPasswordView = null;
    loginBtLoginView.setOnClickListener(null);
    loginBtLoginView = null;
    loginTvSendPasswordView.setOnClickListener(null);
    loginTvSendPasswordView = null;
    loginIvClearPhoneView.setOnClickListener(null);
    loginIvClearPhoneView = null;
  }
}
