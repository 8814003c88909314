/*
 * Lets the user change a password by typing the current one, a new one and the new one again, then
 * submitting. The activity itself is the TextWatcher for all three fields: each edit hides the
 * mismatch warning and shows a field's show-password checkbox only while it has text. It also
 * makes the submit button clickable only when every field holds at least six characters. A click
 * checks that the last two fields match and, if so, sends the old and new passwords with the
 * inherited token to the server. On success the new password is written to preferences and
 * showProgressDialog2 is called with LoginActivity.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Implements TextWatcher so one instance can watch all three password fields; an edit to any of
 * them re-evaluates the whole form.
 */
public class EditPasswordActivity extends BaseActivity implements TextWatcher {

    /**
     * Field 1 carries the current password, sent as oldpwd; field 2 is only compared against field
     * 3, and field 3 alone is sent as newpwd and saved.
     */
    @BindView(R.id.login_et_password_1)
    EditText loginEtPassword1;
    @BindView(R.id.login_cb_isShow_password_1)
    CheckBox loginCbIsShowPassword1;
    @BindView(R.id.login_et_password_2)
    EditText loginEtPassword2;
    @BindView(R.id.login_cb_isShow_password_2)
    CheckBox loginCbIsShowPassword2;
    @BindView(R.id.login_et_password_3)
    EditText loginEtPassword3;
    @BindView(R.id.login_cb_isShow_password_3)
    CheckBox loginCbIsShowPassword3;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;
    /**
     * Hidden by every edit in afterTextChanged and shown by ISsAVE when fields 2 and 3 differ.
     */
    @BindView(R.id.tv_wrong_show)
    TextView tvWrongShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        // Must run after setContentView, since it looks the views up, and before any bound field
        // below is used.
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
        ivBack.setVisibility(View.VISIBLE);
        loginEtPassword1.addTextChangedListener(this);
        loginEtPassword2.addTextChangedListener(this);
        loginEtPassword3.addTextChangedListener(this);

        // Checked switches the field to a visible-password input type and unchecked back to a
        // masked one; isChecked() and the b argument both give the new state here.
        loginCbIsShowPassword1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (loginCbIsShowPassword1.isChecked()) {
                    loginEtPassword1.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginEtPassword1.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                }

            }
        });
        loginCbIsShowPassword2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (loginCbIsShowPassword2.isChecked()) {
                    loginEtPassword2.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginEtPassword2.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                }

            }
        });
        loginCbIsShowPassword3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (loginCbIsShowPassword3.isChecked()) {
                    loginEtPassword3.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginEtPassword3.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                }

            }
        });
        // Runs only once the button is clickable, which afterTextChanged allows when all three
        // fields have six or more characters; ISsAVE then gates the request on the two
        // new-password fields matching.
        loginBtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ISsAVE()){
                    initSave();
                }
            }
        });
        // Must come after setOnClickListener, because setting a click listener makes the view
        // clickable; this leaves the button disabled until afterTextChanged enables it.
        loginBtLogin.setClickable(false);


    }

    /**
     * Sends the change as a GET with token, oldpwd from field 1 and newpwd from field 3; the
     * connect, read and write timeouts are each 60000 ms, one minute.
     */
    private void initSave() {
        Log.e("FindPasswordActivity", "http://formapi.example/?s=User.appuser.Userupdpwd");
        OkHttpUtils
                .get()
                .url("http://formapi.example/?s=User.appuser.Userupdpwd")
                .addParams("token", token)
                .addParams("oldpwd", loginEtPassword1.getText().toString())
                .addParams("newpwd", loginEtPassword3.getText().toString())
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("FindPasswordActivity", response);
                        // A missing ret or msg key or a non-JSON body throws inside this block, so
                        // the catch shows the parse-error toast instead of the activity crashing.
                        try {
                            JSONObject object = new JSONObject(response);
                            // ret is read with getString, which turns a numeric 200 into "200", so
                            // either form counts as success; any other value shows the server's
                            // msg.
                            if ("200".equals(object.getString("ret"))) {
                                // Stores the new password under the PASSWORD key so later reads of
                                // that preference get the changed value.
                                PreferenceUtil.write(context, "PASSWORD", loginEtPassword3.getText().toString());
                                showProgressDialog2("修改成功！", "即将跳转到登录页", "......", 2000, LoginActivity.class, true);
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析错误");
                        }

                    }
                });
    }

    /**
     * Checks only that fields 2 and 3 are identical: "abc123" against "abc124" shows the warning
     * and returns false, while length was already enforced through clickability.
     */
    private boolean ISsAVE() {
        boolean isEnable = true;
        if (!loginEtPassword2.getText().toString().equals(loginEtPassword3.getText().toString())) {
            tvWrongShow.setVisibility(View.VISIBLE);
            isEnable = false;
        }
        return isEnable;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit clears the mismatch warning, so it reappears only on the next submit whose
        // new-password fields differ.
        tvWrongShow.setVisibility(View.GONE);
        // A checkbox is shown only while its field has text; hiding it leaves its checked state
        // and the field's input type as they were.
        if (!loginEtPassword1.getText().toString().isEmpty()) {
            loginCbIsShowPassword1.setVisibility(View.VISIBLE);
        } else {
            loginCbIsShowPassword1.setVisibility(View.GONE);
        }
        if (!loginEtPassword2.getText().toString().isEmpty()) {
            loginCbIsShowPassword2.setVisibility(View.VISIBLE);
        } else {
            loginCbIsShowPassword2.setVisibility(View.GONE);
        }
        if (!loginEtPassword3.getText().toString().isEmpty()) {
            loginCbIsShowPassword3.setVisibility(View.VISIBLE);
        } else {
            loginCbIsShowPassword3.setVisibility(View.GONE);
        }
        if (loginEtPassword1.getText().toString().length() >= 6 && (loginEtPassword2.getText().toString().length() >= 6)
                && (loginEtPassword3.getText().toString().length() >= 6)) {
            loginBtLogin.setClickable(true);
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_yes_shape);
        } else {
            loginBtLogin.setClickable(false);
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
        }
    }
}
