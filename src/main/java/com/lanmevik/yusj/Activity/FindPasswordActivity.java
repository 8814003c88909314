/*
 * Runs a two-step password recovery on one layout, with the step chosen by the "flag" intent
 * extra. In step one the first field takes a phone number and the second a verification code. The
 * send-code link checks the number's format and requests a code; on success, a Handler-driven
 * 60-second countdown disables the link. The main button then relaunches this activity with flag
 * "2" and the phone and code as extras. In step two the same two fields take a new password and
 * its confirmation, and submit sends phone, code and password to the reset endpoint.
 * afterTextChanged enables the main button according to the rules of the current step.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class FindPasswordActivity extends BaseActivity  implements TextWatcher{

    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;
    @BindView(R.id.login_tv_title)
    TextView LogintvTitle;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.login_tv_wrong_show)
    TextView loginTvWrongShow;
    @BindView(R.id.login_tv_send_password)
    TextView loginTvSendPassword;
    @BindView(R.id.login_phone_wrong_show)
    TextView loginPhoneWrongShow;
    @BindView(R.id.login_iv_clear_phone)
    ImageView loginIvClearPhone;
    @BindView(R.id.login_cb_isShow_password)
    CheckBox loginCbIsShowPassword;
    /**
     * Seconds left in the resend countdown. upTime sets it to 60 and the handler decrements it;
     * both run on the main thread.
     */
    private int time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ButterKnife.bind(this);
        // tvTitle, ivBack and the context used below are not declared in this class, so they are
        // inherited.
        tvTitle.setText("忘记密码");
        ivBack.setVisibility(View.VISIBLE);
        // Must run after ButterKnife.bind, because initview reads the bound view fields.
        initview();
    }

    private void initview() {
        // In step two the phone field becomes the new password field (plain text) and the code
        // field becomes the masked confirmation field. The send-code link is hidden because the
        // code already arrived in the intent extras.
        if (getIntent().getStringExtra("flag") != null &&
                getIntent().getStringExtra("flag").equals("2")){
            LogintvTitle.setText("第2/2步  重置密码");
            loginEtPhone.setHint("6-20位字母、数字、符号");
            loginEtPassword.setHint("再次确认密码");
            loginTvSendPassword.setVisibility(View.GONE);
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
            loginBtLogin.setText("提交");
            loginEtPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            loginEtPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Registered only in step two. It switches the confirmation field between visible and
            // masked password input whenever the checkbox changes.
            loginCbIsShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    boolean checked = loginCbIsShowPassword.isChecked();
                    if (checked) {
                        loginEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        loginEtPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            });
        }
        // Runs after ButterKnife.bind, whose setOnClickListener makes the button clickable.
        // Reversing this order would leave the button tappable before any input.
        loginBtLogin.setClickable(false);
        // Both fields share this watcher, so an edit in either one re-evaluates the button state
        // using both fields.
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
        // Any edit hides the phone-format error that the send-code click may have shown.
        loginPhoneWrongShow.setVisibility(View.GONE);
        //判断手机号码输入框的内容
        if (!loginEtPhone.getText().toString().isEmpty()){
            loginIvClearPhone.setVisibility(View.VISIBLE);
        }else {
            loginIvClearPhone.setVisibility(View.GONE);
        }

        // Any non-null flag applies the step-two rule: both fields must be equal and at least 6
        // characters long. For example, "abc123" in both fields enables the button, while "abc12"
        // in both, or "abc123" against "abc124", does not.
        if (getIntent().getStringExtra("flag") != null){
            if (loginEtPhone.getText().toString().equals(loginEtPassword.getText().toString())){
                if (loginEtPhone.getText().length()>=6){
                    loginBtLogin.setBackgroundResource(R.drawable.login_bt_yes_shape);
                    loginBtLogin.setClickable(true);
                }else{
                    loginBtLogin.setClickable(false);
                    loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
                }
            }else{
                loginBtLogin.setClickable(false);
                loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
            }
            //判断密码框中内容
            if (!loginEtPassword.getText().toString().isEmpty()){
                loginCbIsShowPassword.setVisibility(View.VISIBLE);
            }else {
                loginCbIsShowPassword.setVisibility(View.GONE);
            }

        }else {
            // The step-one rule requires exactly 11 characters of phone and a non-empty code. The
            // phone's format is checked only when a code is requested.
            if (loginEtPhone.getText().toString().length()==11 && !loginEtPassword.getText().toString().isEmpty()){
                loginBtLogin.setBackgroundResource(R.drawable.login_bt_yes_shape);
                loginBtLogin.setClickable(true);
            }else{
                loginBtLogin.setClickable(false);
                loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
            }
        }

    }

    /**
     * The two EditTexts are bound here too, but their cases below do nothing.
     */
    @OnClick({R.id.login_tv_send_password, R.id.login_et_phone, R.id.login_et_password, R.id.login_bt_login,R.id.login_iv_clear_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_iv_clear_phone:
                loginEtPhone.setText("");
                break;
            case R.id.login_tv_send_password:

                // Accepts 11 digits: a 1, then a digit from 3 to 9, then nine more digits. For
                // example, "13800000000" matches, while "12800000000" or a 10-digit number does
                // not.
                boolean phoneNumberMatch = Pattern.matches("^((17[0-9])|(14[0-9])|(13[0-9])|(16[0-9])|(15[0-9])|(19[0-9])|(18[0-9]))\\d{8}$", loginEtPhone.getText().toString());
                Log.e("loginEtPhone", String.valueOf(phoneNumberMatch));

                if (phoneNumberMatch) {
                    loginPhoneWrongShow.setVisibility(View.GONE);
                    sendmsg();
                } else {
                    loginPhoneWrongShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.login_et_phone:
                break;
            case R.id.login_et_password:
                break;
            case R.id.login_bt_login:
                // In step one nothing is verified locally. The entered phone and code travel as
                // extras to a new instance of this activity, and they reach the server only with
                // the reset request.
                if (getIntent().getStringExtra("flag") != null &&
                        getIntent().getStringExtra("flag").equals("2")){
                    initFind();
                }else{
                    Intent intent = new Intent(context, FindPasswordActivity.class);
                    intent.putExtra("flag","2");
                    intent.putExtra("phone",loginEtPhone.getText().toString());
                    intent.putExtra("code",loginEtPassword.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }
                break;

        }
    }

    //忘记密码-第二步 接口
    private void initFind() {
        String url = "http://api.example/?s=User.Appuser.zhpwd";
        Log.e("FindPasswordActivity", url);
        // Sends telphone and code from the launching intent and pwd from the confirmation field.
        // The button is enabled only when that field equals the first one, so either field holds
        // the same password. Each timeout is 60000 ms, or 60 s.
        OkHttpUtils
            .get()
            .url("http://api.example/?s=User.Appuser.zhpwd")
            .addParams("telphone", getIntent().getStringExtra("phone"))
            .addParams("code", getIntent().getStringExtra("code"))
            .addParams("pwd",loginEtPassword.getText().toString())
            .build()
            .connTimeOut(60000)
             .readTimeOut(60000)
             .writeTimeOut(60000)
             .execute(new StringCallback() {
                 @Override
                 public void onError(Call call, Exception e, int id) {
                     // Transport failures, including timeouts, only show a toast; the user stays
                     // on this screen and can submit again.
                     ToastUtil.toast(context, "网络错误");
                 }

                        @Override
             public void onResponse(String response, int id) {
                            Log.e("FindPasswordActivity", response);
                            // ret is compared as the string "200"; any other value shows the
                            // server's msg. A body that is not JSON, or lacks ret or msg, lands in
                            // the empty catch and shows nothing.
                            try {
                                     JSONObject jsonobject = new JSONObject(response);
                                     String ret = jsonobject.getString("ret");
                                     if ("200".equals(ret)) {
                                                     // On success, showProgressDialog2 from the base
                                                     // class is handed the message texts, 2000 and
                                                     // LoginActivity.class.
                                                     showProgressDialog2("找回成功！","即将跳转到登录页",
                                                                 "......", 2000, LoginActivity.class, true);
                                     } else {
                                                     ToastUtil.toast(context, jsonobject.getString("msg"));
                                     }
                            } catch (Exception e) {

            }
         }
         });
    }

    //发送验证码的接口
    private void sendmsg() {
        String url = "http://api.example/?s=User.User.sendcode&telphone=" + loginEtPhone.getText().toString();
        Log.e("FindPasswordActivity", url);
        // The phone number goes out as the telphone query parameter, with the same 60 s timeouts
        // as the reset request.
        OkHttpUtils.get()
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
                            JSONObject jsonobject =  new JSONObject(response);
                            String ret = jsonobject.getString("ret");
                            if ("200".equals(ret)) {
                                // The countdown starts only when ret is "200". After a rejected or
                                // failed request the link stays enabled so the user can retry at
                                // once.
                                upTime();
                                Sendmsg getcash = new Gson().fromJson(response, new TypeToken<Sendmsg>() {}.getType());
                            } else {
                                ToastUtil.toast(context, jsonobject.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Greys out and disables the link, then posts the first what=1 tick one second later. Calling
     * it again resets time to 60 but adds a second tick chain alongside any one already pending.
     */
    private void upTime() {
        time = 60;
        loginTvSendPassword.setTextColor(getResources().getColor(R.color.gray_dark_light));
        loginTvSendPassword.setText(time + "s后重新发送");
        loginTvSendPassword.setEnabled(false);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage can touch views. Each tick decrements time and reschedules
     * itself: 60 becomes 59 after 1 s, and after 60 ticks time reaches 0, when the link is
     * re-enabled and no further tick is posted.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (msg.what == 1) {
                Log.e("sendEmptyMessageDelayed", String.valueOf(time));
                loginTvSendPassword.setText(time + "s后重新发送");
                if (time == 0) {
                    loginTvSendPassword.setTextColor(getResources().getColor(R.color.blue));
                    loginTvSendPassword.setText("重新发送");
                    loginTvSendPassword.setEnabled(true);
                } else {
                    sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Dropping every pending tick stops the countdown, so handleMessage never updates views of
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
