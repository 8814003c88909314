/*
 * Looks up the real-name screen's eight views by id and assigns them to RealNameActivity's fields
 * without attaching listeners; unbind() clears those fields once and rejects a second call.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Searches from the window's decor view, so it has to run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different type, so a layout change that drops one of these ids fails here.
    target.loginEtName = Utils.findRequiredViewAsType(source, R.id.login_et_name, "field 'loginEtName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.loginNameWrongShow = Utils.findRequiredViewAsType(source, R.id.login_name_wrong_show, "field 'loginNameWrongShow'", TextView.class);
    target.loginEtNum = Utils.findRequiredViewAsType(source, R.id.login_et_num, "field 'loginEtNum'", EditText.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.loginPhoneWrongShow = Utils.findRequiredViewAsType(source, R.id.login_phone_wrong_show, "field 'loginPhoneWrongShow'", TextView.class);
    target.registBtNext = Utils.findRequiredViewAsType(source, R.id.regist_bt_next, "field 'registBtNext'", Button.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind() throws instead
    // of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; the text watchers and click listener that RealNameActivity adds
    // itself stay attached to the views.
    target.loginEtName = null;
    target.rlName = null;
    target.loginNameWrongShow = null;
    target.loginEtNum = null;
    target.rlNum = null;
    target.loginPhoneWrongShow = null;
    target.registBtNext = null;
    target.tv = null;
  }
}
