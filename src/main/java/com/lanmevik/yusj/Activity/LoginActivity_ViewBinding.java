/*
 * Connects LoginActivity's view fields to its layout with ButterKnife and sends clicks from
 * fourteen of them to the activity's single onClick(View), which has to tell the sources apart by
 * view id. Five more fields, the two error labels plus llSan, llLoginOther and imgLogo, are bound
 * without listeners. The constructor does every lookup at once, so a missing view or a wrong type
 * fails immediately. unbind reverses both the field binding and the listeners, and may be called
 * only once.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each clickable view is kept here as well as in the activity. unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View loginIvClearPhoneView;
  private View loginEtPhoneView;
  private View rlPhoneView;
  private View loginCbIsShowPasswordView;
  private View loginEtPasswordView;
  private View rlPasswordView;
  private View loginBtLoginView;
  private View loginLlQqView;
  private View loginLlWbView;
  private View loginLlWxView;
  private View loginTvRegistView;
  private View loginTvForgetView;
  private View loginTvNumberLoginView;
  private View loginTvSendPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so a view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type, and
    // that same instance receives the listener.
    View view;
    // The description string appears only in the exception raised when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.login_iv_clear_phone, "field 'loginIvClearPhone' and method 'onClick'");
    target.loginIvClearPhone = Utils.castView(view, R.id.login_iv_clear_phone, "field 'loginIvClearPhone'", ImageView.class);
    loginIvClearPhoneView = view;
    // DebouncingOnClickListener ignores a click that follows another very closely, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The phone EditText reports plain taps to onClick as well; typed text is not routed through
    // this binding.
    view = Utils.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone' and method 'onClick'");
    target.loginEtPhone = Utils.castView(view, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    loginEtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The row around the phone field sends its own taps to the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only label, bound as a field with no listener.
    target.loginPhoneWrongShow = Utils.findRequiredViewAsType(source, R.id.login_phone_wrong_show, "field 'loginPhoneWrongShow'", TextView.class);
    // A click toggles the checkbox's checked state before the listener runs, so onClick already
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.login_cb_isShow_password, "field 'loginCbIsShowPassword' and method 'onClick'");
    target.loginCbIsShowPassword = Utils.castView(view, R.id.login_cb_isShow_password, "field 'loginCbIsShowPassword'", CheckBox.class);
    loginCbIsShowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Password field, wired the same way as the phone field.
    view = Utils.findRequiredView(source, R.id.login_et_password, "field 'loginEtPassword' and method 'onClick'");
    target.loginEtPassword = Utils.castView(view, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    loginEtPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Password row, wired the same way as the phone row.
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onClick'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The second label bound without a listener.
    target.loginTvWrongShow = Utils.findRequiredViewAsType(source, R.id.login_tv_wrong_show, "field 'loginTvWrongShow'", TextView.class);
    // The login button's tap reaches onClick through the same debounced path as every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'loginBtLogin' and method 'onClick'");
    target.loginBtLogin = Utils.castView(view, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
    loginBtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // login_ll_qq, login_ll_wb and login_ll_wx are bound the same way and differ only by id, so
    // onClick must switch on the id to know which one was tapped.
    view = Utils.findRequiredView(source, R.id.login_ll_qq, "field 'loginLlQq' and method 'onClick'");
    target.loginLlQq = Utils.castView(view, R.id.login_ll_qq, "field 'loginLlQq'", LinearLayout.class);
    loginLlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_wb, "field 'loginLlWb' and method 'onClick'");
    target.loginLlWb = Utils.castView(view, R.id.login_ll_wb, "field 'loginLlWb'", LinearLayout.class);
    loginLlWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_wx, "field 'loginLlWx' and method 'onClick'");
    target.loginLlWx = Utils.castView(view, R.id.login_ll_wx, "field 'loginLlWx'", LinearLayout.class);
    loginLlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The four TextViews from here on are links that also share onClick.
    view = Utils.findRequiredView(source, R.id.login_tv_regist, "field 'loginTvRegist' and method 'onClick'");
    target.loginTvRegist = Utils.castView(view, R.id.login_tv_regist, "field 'loginTvRegist'", TextView.class);
    loginTvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forget, "field 'loginTvForget' and method 'onClick'");
    target.loginTvForget = Utils.castView(view, R.id.login_tv_forget, "field 'loginTvForget'", TextView.class);
    loginTvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_number_login, "field 'loginTvNumberLogin' and method 'onClick'");
    target.loginTvNumberLogin = Utils.castView(view, R.id.login_tv_number_login, "field 'loginTvNumberLogin'", TextView.class);
    loginTvNumberLoginView = view;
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
    // The last three fields are two containers and an image, with no click handling.
    target.llSan = Utils.findRequiredViewAsType(source, R.id.ll_san, "field 'llSan'", LinearLayout.class);
    target.llLoginOther = Utils.findRequiredViewAsType(source, R.id.ll_login_other, "field 'llLoginOther'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled right after this check, so a repeat call to unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared on the local copy first; the listener views below are reached
    // through this binding's own references.
    target.loginIvClearPhone = null;
    target.loginEtPhone = null;
    target.rlPhone = null;
    target.loginPhoneWrongShow = null;
    target.loginCbIsShowPassword = null;
    target.loginEtPassword = null;
    target.rlPassword = null;
    target.loginTvWrongShow = null;
    target.loginBtLogin = null;
    target.loginLlQq = null;
    target.loginLlWb = null;
    target.loginLlWx = null;
    target.loginTvRegist = null;
    target.loginTvForget = null;
    target.loginTvNumberLogin = null;
    target.loginTvSendPassword = null;
    target.llSan = null;
    target.llLoginOther = null;
    target.imgLogo = null;

    // Each anonymous listener captured the activity; removing it drops that reference from the
    // view before the view reference itself is cleared.
    loginIvClearPhoneView.setOnClickListener(null);
    loginIvClearPhoneView = null;
    loginEtPhoneView.setOnClickListener(null);
    loginEtPhoneView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    loginCbIsShowPasswordView.setOnClickListener(null);
    loginCbIsShowPasswordView = null;
    loginEtPasswordView.setOnClickListener(null);
    loginEtPasswordView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    loginBtLoginView.setOnClickListener(null);
    loginBtLoginView = null;
    loginLlQqView.setOnClickListener(null);
    loginLlQqView = null;
    loginLlWbView.setOnClickListener(null);
    loginLlWbView = null;
    loginLlWxView.setOnClickListener(null);
    loginLlWxView = null;
    loginTvRegistView.setOnClickListener(null);
    loginTvRegistView = null;
    loginTvForgetView.setOnClickListener(null);
    loginTvForgetView = null;
    loginTvNumberLoginView.setOnClickListener(null);
    loginTvNumberLoginView = null;
    loginTvSendPasswordView.setOnClickListener(null);
    loginTvSendPasswordView = null;
  }
}
