/*
 * Connects RegistActivity's fields and click handler to the views under a given root. The
 * constructor finds each id, casts it to the field's type and assigns it. The eight views named in
 * the activity's @OnClick list also get a debouncing listener that forwards to target.onClick, and
 * they are kept in fields so unbind can detach them. unbind then nulls every bound field on the
 * activity and clears those listeners, and it may run only once.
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

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private RegistActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners.
   */
  private View phoneView;
  private View passwordView;
  private View nextView;
  private View userInfoView;
  private View mineInfoView;
  private View goLoginView;
  private View sendPasswordView;
  private View clearPhoneView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone' and method 'onClick'");
    target.loginEtPhone = Utils.castView(view, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    phoneView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before calling doClick.
    // Every such listener here calls the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_password, "field 'loginEtPassword' and method 'onClick'");
    target.loginEtPassword = Utils.castView(view, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_bt_next, "field 'registBtNext' and method 'onClick'");
    target.registBtNext = Utils.castView(view, R.id.regist_bt_next, "field 'registBtNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_user_info, "field 'registUserInfo' and method 'onClick'");
    target.registUserInfo = Utils.castView(view, R.id.regist_user_info, "field 'registUserInfo'", TextView.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_mine_info, "field 'registMineInfo' and method 'onClick'");
    target.registMineInfo = Utils.castView(view, R.id.regist_mine_info, "field 'registMineInfo'", TextView.class);
    mineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_tv_go_login, "field 'registTvGoLogin' and method 'onClick'");
    target.registTvGoLogin = Utils.castView(view, R.id.regist_tv_go_login, "field 'registTvGoLogin'", TextView.class);
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_send_password, "field 'loginTvSendPassword' and method 'onClick'");
    target.loginTvSendPassword = Utils.castView(view, R.id.login_tv_send_password, "field 'loginTvSendPassword'", TextView.class);
    sendPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that get no click listener are looked up and cast in a single call.
    target.loginPhoneWrongShow = Utils.findRequiredViewAsType(source, R.id.login_phone_wrong_show, "field 'loginPhoneWrongShow'", TextView.class);
    target.loginTvWrongShow = Utils.findRequiredViewAsType(source, R.id.login_tv_wrong_show, "field 'loginTvWrongShow'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.llRead = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'llRead'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_iv_clear_phone, "field 'loginIvClearPhone' and method 'onClick'");
    target.loginIvClearPhone = Utils.castView(view, R.id.login_iv_clear_phone, "field 'loginIvClearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_iv_clear_psw is bound as a field only; the activity sets its click listener itself in
    // step two.
    target.loginIvClearPsw = Utils.findRequiredViewAsType(source, R.id.login_iv_clear_psw, "field 'loginIvClearPsw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.registBtNext = null;
    target.registUserInfo = null;
    target.registMineInfo = null;
    target.registTvGoLogin = null;
    target.loginTvSendPassword = null;
    target.loginPhoneWrongShow = null;
    target.loginTvWrongShow = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.rlPassword = null;
    target.llRead = null;
    target.checkBox = null;
    target.loginIvClearPhone = null;
    target.loginIvClearPsw = null;

    // Each listener captures target, so it is removed from its view before the stored view
    // reference is released.
    phoneView.setOnClickListener(null);
    phoneView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    sendPasswordView.setOnClickListener(null);
    sendPasswordView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
  }
}
