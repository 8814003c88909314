/*
 * Connects EditPasswordActivity's eight view fields to the widgets in its layout and releases them
 * again. The constructor looks each id up under a root view, requiring it to exist and to have the
 * field's type, and unbind nulls the same fields. No listeners are attached here; the activity
 * attaches its own in onCreate.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class EditPasswordActivity_ViewBinding implements Unbinder {
    private EditPasswordActivity target;

    @UiThread
    public EditPasswordActivity_ViewBinding(EditPasswordActivity target) {
        // Searches the whole window from its decor view, so the lookups can only succeed once the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPasswordActivity_ViewBinding(EditPasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing under source or the
        // widget has a different type.
        target.loginEtPassword1 = Utils.findRequiredViewAsType(source, R.id.login_et_password_1, "field 'loginEtPassword1'", EditText.class);
        target.loginCbIsShowPassword1 = Utils.findRequiredViewAsType(source, R.id.login_cb_isShow_password_1, "field 'loginCbIsShowPassword1'", CheckBox.class);
        target.loginEtPassword2 = Utils.findRequiredViewAsType(source, R.id.login_et_password_2, "field 'loginEtPassword2'", EditText.class);
        target.loginCbIsShowPassword2 = Utils.findRequiredViewAsType(source, R.id.login_cb_isShow_password_2, "field 'loginCbIsShowPassword2'", CheckBox.class);
        target.loginEtPassword3 = Utils.findRequiredViewAsType(source, R.id.login_et_password_3, "field 'loginEtPassword3'", EditText.class);
        target.loginCbIsShowPassword3 = Utils.findRequiredViewAsType(source, R.id.login_cb_isShow_password_3, "field 'loginCbIsShowPassword3'", CheckBox.class);
        target.loginBtLogin = Utils.findRequiredViewAsType(source, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
        target.tvWrongShow = Utils.findRequiredViewAsType(source, R.id.tv_wrong_show, "field 'tvWrongShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPasswordActivity target = this.target;
        // A second unbind finds target null and throws; clearing target first marks the binding as
        // spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so a field added there needs a matching line
        // here.
        target.loginEtPassword1 = null;
        target.loginCbIsShowPassword1 = null;
        target.loginEtPassword2 = null;
        target.loginCbIsShowPassword2 = null;
        target.loginEtPassword3 = null;
        target.loginCbIsShowPassword3 = null;
        target.loginBtLogin = null;
        target.tvWrongShow = null;
    }
}
