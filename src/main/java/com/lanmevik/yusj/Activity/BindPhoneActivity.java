/*
 * Binds a phone number to the user. Editing either input enables or disables a submit button,
 * tapping the send-code text requests a verification code, and the button submits token, phone and
 * code to the server. afterTextChanged handles edits in both fields, and onClick routes taps to
 * sendmsg or initFind. A "200" reply to sendmsg calls upTime, which sets the shared time field and
 * starts handler messages that count it down to zero. onDestroy drops any pending countdown
 * message.
 */
package com.lanmevik.yusj.Activity;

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

public class BindPhoneActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.login_tv_title)
    TextView loginTvTitle;
    @BindView(R.id.login_et_phone)
    TextView loginEtPhone;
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
    /**
     * Each message decrements time, and a message with what 1 shows the seconds left. At zero it
     * restores the blue resend label and re-enables the view; otherwise it schedules the next
     * message one second later. Example: upTime sets 60, the first tick after one second shows
     * 59s, and the sixtieth tick hits 0 and shows the resend label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (msg.what == 1) {
                loginTvSendPassword.setText(time + "s" + "后重新发送");
                if (time == 0) {
                    loginTvSendPassword.setTextColor(getResources().getColor(R.color.blue));
                    loginTvSendPassword.setText("重新发送");
                    loginTvSendPassword.setEnabled(true);
                } else {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };
    /**
     * Seconds left in the resend countdown; set by upTime and decremented only in the handler on
     * the main thread.
     */
    private int time;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        tvTitle.setText("手机绑定");
        ivBack.setVisibility(View.VISIBLE);
        // Runs after ButterKnife.bind because attaching click listeners makes views clickable, and
        // the setClickable(false) in initview must come after that to take effect.
        initview();
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages stops the countdown from touching views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initview() {
        loginBtLogin.setClickable(false);
        // Both fields share one watcher, so editing either re-evaluates the clear icon and the
        // button state.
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
        // Any edit hides the wrong-number message left by an earlier failed format check.
        loginPhoneWrongShow.setVisibility(View.GONE);
        if (!loginEtPhone.getText().toString().isEmpty()) {
            loginIvClearPhone.setVisibility(View.VISIBLE);
        } else {
            loginIvClearPhone.setVisibility(View.GONE);
        }
        // Only the length is checked here, not the pattern: "12345678901" enables the button even
        // though it would fail the send-code check.
        if (loginEtPhone.getText().toString().length() == 11 && !loginEtPassword.getText().toString().isEmpty()) {
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_yes_shape);
            loginBtLogin.setClickable(true);
        } else {
            loginBtLogin.setClickable(false);
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
        }
    }

    @OnClick({R.id.login_tv_title, R.id.login_et_phone, R.id.login_iv_clear_phone, R.id.login_phone_wrong_show, R.id.login_et_password, R.id.login_tv_send_password, R.id.login_cb_isShow_password, R.id.login_tv_wrong_show, R.id.login_bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_bt_login:
                initFind();
                break;
            case R.id.login_iv_clear_phone:
                loginEtPhone.setText("");
                break;
            case R.id.login_tv_send_password:
                // Accepts eleven digits starting with 13 through 19. For example, "13812345678"
                // matches as "138" plus eight digits, while "12812345678" fails, so the
                // wrong-number message shows and no request is sent.
                if (Pattern.matches("^((17[0-9])|(14[0-9])|(13[0-9])|(16[0-9])|(15[0-9])|(19[0-9])|(18[0-9]))\\d{8}$", loginEtPhone.getText().toString())) {
                    loginPhoneWrongShow.setVisibility(View.GONE);
                    sendmsg();
                } else {
                    loginPhoneWrongShow.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void initFind() {
        // Sends token, phone and code as query parameters with 60-second connect, read and write
        // timeouts. A ret of "200" closes the activity, any other ret shows the reply's msg, and
        // unparsable JSON or a missing key shows a data-error toast.
        OkHttpUtils
                .get()
                .url("http://formapi.backend.example/?s=User.Appuser.bdtel")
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
                                finish();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据异常");
                        }

                    }
                });
    }

    private void sendmsg() {
        Log.e("FindPasswordActivity", "http://formapi.backend.example/?s=User.User.sendcode&telphone=" + loginEtPhone.getText().toString());
        // Sends only the phone number, with the same 60-second timeouts as initFind.
        OkHttpUtils
                .get()
                .url("http://formapi.backend.example/?s=User.User.sendcode")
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
                            // Only a "200" reply starts the countdown, so after a failed send the
                            // send-code view stays enabled for another try.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                upTime();
                                Sendmsg sendmsg = new Gson().fromJson(response, new TypeToken<Sendmsg>() {
                                }.getType());
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "数据异常");
                        }

                    }
                });
    }

    private void upTime() {
        // Greys out and disables the send-code view before the first tick, because a disabled view
        // gets no clicks; this prevents repeat code requests until the handler re-enables it at
        // zero.
        time = 60;
        loginTvSendPassword.setTextColor(getResources().getColor(R.color.gray_dark_light));
        loginTvSendPassword.setText(time + "s" + "后重新发送");
        loginTvSendPassword.setEnabled(false);
        handler.sendEmptyMessageDelayed(1, 1000);
    }
}
