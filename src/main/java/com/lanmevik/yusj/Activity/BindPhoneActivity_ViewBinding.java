/*
 * Binds eleven views of BindPhoneActivity under a root view and gives nine of them click listeners
 * that forward to the activity's onClick; unbind undoes both. Each clickable view is found, cast
 * to its field type, stored in both the activity field and a private field here, and then given
 * its listener. unbind nulls the activity fields first and then uses the private copies to detach
 * listeners, so it may run at most once per binding.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private BindPhoneActivity target;

  /**
   * Each private View field keeps a clickable view, so unbind can still reach it to remove its
   * listener after the activity's field is nulled.
   */
  private View loginTvTitleView;

  private View loginEtPhoneView;

  private View loginIvClearPhoneView;

  private View loginPhoneWrongShowView;

  private View loginEtPasswordView;

  private View loginTvSendPasswordView;

  private View loginCbIsShowPasswordView;

  private View loginTvWrongShowView;

  private View loginBtLoginView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window decor view as the root, so it finds views only after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, and castView fails
    // if the view is not an instance of the named class. For the phone field, any TextView
    // subclass passes the cast.
    view = Utils.findRequiredView(source, R.id.login_tv_title, "field 'loginTvTitle' and method 'onClick'");
    target.loginTvTitle = Utils.castView(view, R.id.login_tv_title, "field 'loginTvTitle'", TextView.class);
    loginTvTitleView = view;
    // The debouncing listener filters rapid repeat clicks before doClick. doClick passes the
    // clicked view to onClick, where its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same find, cast, store and listen sequence as above; unbind depends on loginEtPhoneView
    // being set here.
    view = Utils.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone' and method 'onClick'");
    target.loginEtPhone = Utils.castView(view, R.id.login_et_phone, "field 'loginEtPhone'", TextView.class);
    loginEtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_clear_phone, "field 'loginIvClearPhone' and method 'onClick'");
    target.loginIvClearPhone = Utils.castView(view, R.id.login_iv_clear_phone, "field 'loginIvClearPhone'", ImageView.class);
    loginIvClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rlPhone has no click handler, so it is bound by type alone and needs no stored copy or
    // listener.
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_phone_wrong_show, "field 'loginPhoneWrongShow' and method 'onClick'");
    target.loginPhoneWrongShow = Utils.castView(view, R.id.login_phone_wrong_show, "field 'loginPhoneWrongShow'", TextView.class);
    loginPhoneWrongShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_password, "field 'loginEtPassword' and method 'onClick'");
    target.loginEtPassword = Utils.castView(view, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    loginEtPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_send_password, "field 'loginTvSendPassword' and method 'onClick'");
    target.loginTvSendPassword = Utils.castView(view, R.id.login_tv_send_password, "field 'loginTvSendPassword'", TextView.class);
    loginTvSendPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_cb_isShow_password, "field 'loginCbIsShowPassword' and method 'onClick'");
    target.loginCbIsShowPassword = Utils.castView(view, R.id.login_cb_isShow_password, "field 'loginCbIsShowPassword'", CheckBox.class);
    loginCbIsShowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like rlPhone, rlPassword is bound without a listener, so unbind only nulls it.
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv_wrong_show, "field 'loginTvWrongShow' and method 'onClick'");
    target.loginTvWrongShow = Utils.castView(view, R.id.login_tv_wrong_show, "field 'loginTvWrongShow'", TextView.class);
    loginTvWrongShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The login button gets its listener here, which makes it clickable; the activity's later
    // setClickable(false) relies on running after this constructor.
    view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'loginBtLogin' and method 'onClick'");
    target.loginBtLogin = Utils.castView(view, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
    loginBtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled; a second unbind finds null
    // and throws.
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTvTitle = null;
    target.loginEtPhone = null;
    target.loginIvClearPhone = null;
    target.rlPhone = null;
    target.loginPhoneWrongShow = null;
    target.loginEtPassword = null;
    target.loginTvSendPassword = null;
    target.loginCbIsShowPassword = null;
    target.rlPassword = null;
    target.loginTvWrongShow = null;
    target.loginBtLogin = null;

    // Listeners are removed through the stored copies because the activity fields are already null
    // at this point. Clearing them releases the anonymous listeners, which hold the activity.
    loginTvTitleView.setOnClickListener(null);
    loginTvTitleView = null;
    loginEtPhoneView.setOnClickListener(null);
    loginEtPhoneView = null;
    loginIvClearPhoneView.setOnClickListener(null);
    loginIvClearPhoneView = null;
    loginPhoneWrongShowView.setOnClickListener(null);
    loginPhoneWrongShowView = null;
    loginEtPasswordView.setOnClickListener(null);
    loginEtPasswordView = null;
    loginTvSendPasswordView.setOnClickListener(null);
    loginTvSendPasswordView = null;
    loginCbIsShowPasswordView.setOnClickListener(null);
    loginCbIsShowPasswordView = null;
    loginTvWrongShowView.setOnClickListener(null);
    loginTvWrongShowView = null;
    loginBtLoginView.setOnClickListener(null);
    loginBtLoginView = null;
  }
}
