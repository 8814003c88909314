/*
 * Drives a two-step phone rebinding screen, where the "flag" intent extra picks the step. In step
 * one the current number comes from the "tel" extra and is locked, an SMS code is requested for
 * it, and initYZ checks that code. On success, initYZ starts this same activity again with flag
 * "2". In step two the user types a new number and code, and initFind submits them with the
 * inherited token. A TextWatcher enables submit only for an 11-character number plus a non-empty
 * code, and a Handler counts down 60 seconds before the send-code link works again.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.Sendmsg;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The activity is its own TextWatcher, so one afterTextChanged call re-evaluates both the phone
 * and code fields whichever one changed.
 */
public class BindXGPhoneActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.login_tv_title)
    TextView loginTvTitle;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_iv_clear_phone)
    ImageView loginIvClearPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.login_phone_wrong_show)
    TextView loginPhoneWrongShow;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_tv_send_password)
    TextView loginTvSendPassword;
    @BindView(R.id.login_cb_isShow_password)
    CheckBox loginCbIsShowPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.login_tv_wrong_show)
    TextView loginTvWrongShow;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_xgphone);
        // Binding has to follow setContentView, because the lookup searches the window for these
        // ids and throws if any is missing.
        ButterKnife.bind(this);
        // tvTitle and ivBack are not declared in this class and come from BaseActivity.
        tvTitle.setText("手机绑定");
        ivBack.setVisibility(View.VISIBLE);


        initview();
    }

    private void initview() {
        // Only the exact value "2" selects step two; a missing extra or any other value falls into
        // the step-one branch.
        if (getIntent().getStringExtra("flag") != null&&getIntent().getStringExtra("flag").equals("2")) {
            loginTvTitle.setText("第2/2步  绑定新手机");
            // The number field is emptied and made editable because step two asks for a new number
            // rather than the one confirmed in step one.
            loginEtPhone.setText("");
            loginEtPhone.setHint("请输入您的11位手机号");
            loginEtPhone.setFocusable(true);
            loginEtPhone.setClickable(true);
            loginEtPhone.setEnabled(true);
            loginEtPassword.setText("");
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
            loginBtLogin.setText("提交");
            loginEtPhone.setBackgroundResource(R.drawable.login_et_shape);


        } else {
            loginEtPhone.setFocusable(false);
            // Step one shows the number passed as "tel" and makes the field unfocusable, so the
            // code is requested for that number.
            loginEtPhone.setText(getIntent().getStringExtra("tel"));

        }

        // Submit starts unclickable, and afterTextChanged is the only place in this class that
        // makes it clickable.
        loginBtLogin.setClickable(false);
        // The listeners are attached after the setText calls above, so those initial values do not
        // trigger afterTextChanged.
        loginEtPhone.addTextChangedListener(this);
        loginEtPassword.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit to either field hides the phone-format error shown by the send-code click.
        loginPhoneWrongShow.setVisibility(View.GONE);
        // A non-null flag of any value also toggles the clear icon; with no flag only the button
        // state is updated.
        if (getIntent().getStringExtra("flag") != null) {
            // This checks length only: phone "13812345678" (11 characters) with code "1234"
            // enables and recolors the button, and removing one digit or emptying the code reverts
            // it.
            if (loginEtPhone.getText().length() == 11 && !loginEtPassword.getText().toString().isEmpty()) {
                loginBtLogin.setBackgroundResource(R.drawable.login_bt_yes_shape);
                loginBtLogin.setClickable(true);
            } else {
                loginBtLogin.setClickable(false);
                loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
            }
            if (!loginEtPhone.getText().toString().isEmpty()) {
                loginIvClearPhone.setVisibility(View.VISIBLE);
            } else {
                loginIvClearPhone.setVisibility(View.GONE);

            }
        } else {
            if (loginEtPhone.getText().toString().length() == 11 && !loginEtPassword.getText().toString().isEmpty()) {
                loginBtLogin.setBackgroundResource(R.drawable.login_bt_yes_shape);
                loginBtLogin.setClickable(true);
            } else {
                loginBtLogin.setClickable(false);
                loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
            }

        }

    }

    /**
     * The binding routes nine ids here, but the switch acts only on submit, send-code and clear;
     * clicks on the other views fall through with no action.
     */
    @OnClick({R.id.login_bt_login, R.id.login_tv_send_password, R.id.login_cb_isShow_password, R.id.login_et_password, R.id.login_tv_wrong_show, R.id.login_iv_clear_phone, R.id.login_et_phone, R.id.login_phone_wrong_show, R.id.login_tv_title})
    public void onClick(View view) {
        boolean f;
        switch (view.getId()) {
            case R.id.login_bt_login://提交
                // Submit goes to initFind in step two and to initYZ otherwise, using the same flag
                // test as initview.
                if (getIntent().getStringExtra("flag") != null&&getIntent().getStringExtra("flag").equals("2")) {
                    initFind();
                } else {
                    initYZ();
                }
                break;
            case R.id.login_tv_send_password://发送验证码
                // 校验11位手机号格式
                f = Pattern.matches("^((17[0-9])|(14[0-9])|(13[0-9])|(16[0-9])|(15[0-9])|(19[0-9])|(18[0-9]))\\d{8}$", loginEtPhone.getText().toString());
                Log.e("loginEtPhone", String.valueOf(f));
                if (f) {
                    loginPhoneWrongShow.setVisibility(View.GONE);
                    // The code request goes out only after the format check passes; otherwise the
                    // red hint stays visible until the next edit hides it.
                    sendmsg();
                } else {
                    loginPhoneWrongShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.login_iv_clear_phone://清空phone
                // Setting empty text fires afterTextChanged, which disables submit and, when a
                // flag is present, hides this clear icon.
                loginEtPhone.setText("");
                break;
        }
    }

    private void initFind() {
        // Sends the new number, the typed code and the inherited token as query parameters, with
        // 60000 ms connect, read and write timeouts.
        OkHttpUtils
                .get()
                .url("http://api.example/?s=User.appuser.bdnewtel")
                .addParams("token", token)
                .addParams("telphone", loginEtPhone.getText().toString())
                .addParams("code", loginEtPassword.getText().toString())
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
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Success means the "ret" field read as the string "200". Any other
                            // value toasts the server's "msg" text, and a body that is not JSON or
                            // lacks these keys ends in the parse-error toast.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                showProgressDialog3("修改成功！", "即将跳转到个人中心", "......", 2000, MainActivity.class, 4, true);

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });
    }

    private void initYZ() {
        // Checks the code against the step-one number; it must succeed before the new number can
        // be entered.
        OkHttpUtils
                .get()
                .url("http://api.example/?s=User.appuser.bdnewvertel")
                .addParams("token", token)
                .addParams("telphone", loginEtPhone.getText().toString())
                .addParams("code", loginEtPassword.getText().toString())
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
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // Success restarts this activity in step two, carrying the checked
                                // number and code as the "phone" and "code" extras.
                                Intent intent = new Intent(context, BindXGPhoneActivity.class);
                                intent.putExtra("flag", "2");
                                intent.putExtra("phone", loginEtPhone.getText().toString());
                                intent.putExtra("code", loginEtPassword.getText().toString());
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });
    }

    /**
     * Asks the server to text a code to the already validated number; only the phone is sent, not
     * the token.
     */
    private void sendmsg() {
        Log.e("FindPasswordActivity", "http://api.example/?s=User.User.sendcode&telphone=" + loginEtPhone.getText().toString());
        OkHttpUtils
                .get()
                .url("http://api.example/?s=User.User.sendcode")
                .addParams("telphone", loginEtPhone.getText().toString())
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
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // The countdown starts only on a "200" reply, so a failed send
                                // leaves the link enabled for another try.
                                upTime();
                                Sendmsg phone = new Gson().fromJson(response, new TypeToken<Sendmsg>() {
                                }.getType());

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });
    }

    /**
     * Seconds left in the resend countdown, written by upTime and decremented by the handler.
     */
    private int time;

    /**
     * Resets the count to 60, greys out and disables the link, then schedules the first tick one
     * second later.
     */
    private void upTime() {
        time = 60;
        loginTvSendPassword.setTextColor(getResources().getColor(R.color.gray_dark_light));
        loginTvSendPassword.setText(time + "s后重新发送");
        loginTvSendPassword.setEnabled(false);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Each tick lowers time and reschedules itself until zero. The first tick shows "59s后重新发送",
     * and the 60th, about a minute in, reaches 0 and restores the enabled blue "重新发送" link.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // time drops on every message received, but only a message with what == 1 updates the
            // text or schedules another tick.
            time--;
            if (msg.what == 1) {
                loginTvSendPassword.setText(time + "s后重新发送");
                if (time == 0) {
                    loginTvSendPassword.setTextColor(getResources().getColor(R.color.blue));
                    loginTvSendPassword.setText("重新发送");
                    loginTvSendPassword.setEnabled(true);
                } else {
                    // Each tick queues exactly one next tick, so a single chain runs per upTime
                    // call.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before teardown so the handler does not touch the views of a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
