/*
 * Runs a two-step phone registration screen, reusing this activity and its layout for both steps.
 * In step one, a tap on the send label checks the number, calls the send-code endpoint and starts
 * a 60-second countdown driven by handler messages. The next button then opens a new instance with
 * flag "2", passing the phone and code as extras. Step two relabels the two fields as a login
 * password and an optional invitation code, and posts them with those extras to the registration
 * endpoint. afterTextChanged and the checkbox listener recompute the next button's state on every
 * change.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.Regist;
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
 * Listens to its own two EditTexts through the TextWatcher methods at the end of the class.
 */
public class RegistActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_iv_clear_phone)
    ImageView loginIvClearPhone;
    @BindView(R.id.login_phone_wrong_show)
    TextView loginPhoneWrongShow;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_iv_clear_psw)
    ImageView loginIvClearPsw;
    @BindView(R.id.login_tv_send_password)
    TextView loginTvSendPassword;
    @BindView(R.id.login_tv_wrong_show)
    TextView loginTvWrongShow;
    @BindView(R.id.regist_bt_next)
    Button registBtNext;
    @BindView(R.id.regist_user_info)
    TextView registUserInfo;
    @BindView(R.id.regist_mine_info)
    TextView registMineInfo;
    @BindView(R.id.ll_read)
    LinearLayout llRead;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.regist_tv_go_login)
    TextView registTvGoLogin;
    /**
     * Seconds left in the resend countdown. It starts at the int default 0, upTime sets it to 60,
     * and each handler tick lowers it by one.
     */
    private int time;
    /**
     * Drives the countdown on the main thread. Every message lowers time by one, and only what ==
     * 1 updates the label and reposts itself after 1000 ms. Starting from upTime's 60, the label
     * shows 59, 58 and so on. After 60 ticks time is 0, the label is reset, the send label is
     * enabled again and the chain stops.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The decrement runs before the what check, so it applies to any message delivered
            // here.
            time--;
            if (msg.what==1){
                loginTvSendPassword.setText(time+"s后重新发送");
                if (time==0){
                    loginTvSendPassword.setTextColor(getResources().getColor(R.color.blue));
                    loginTvSendPassword.setText("重新发送");
                    loginTvSendPassword.setEnabled(true);

                }else {
                    handler.sendEmptyMessageDelayed(1,1000);
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        // tvTitle and ivBack are not declared in this class; they come from BaseActivity.
        tvTitle.setText("注册");
        ivBack.setVisibility(View.VISIBLE);
        // initview must run after ButterKnife.bind, because it reads the bound fields.
        initview();

    }

    private void initview() {
        // Only a flag of exactly "2" switches the screen to step two; step one starts this
        // activity without any flag.
        if (getIntent().getStringExtra("flag")!=null){
            if (getIntent().getStringExtra("flag").equals("2")){
                tvTitle2.setText("第2/2步  提交注册");
                loginEtPhone.setHint("设置登录密码");
                // In step two the phone field holds the new password and the code field holds the
                // invitation code, so both switch to plain text input.
                loginEtPhone.setInputType(InputType.TYPE_CLASS_TEXT);
                loginEtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                loginEtPassword.setHint("注册邀请码（非必填）");
                loginTvSendPassword.setVisibility(View.GONE);
                registBtNext.setBackgroundResource(R.drawable.login_bt_shape);
                registBtNext.setText("注册");
                llRead.setVisibility(View.GONE);
                // In step two the invitation code is cleared through this listener, which is
                // attached only in that step.
                loginIvClearPsw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.e("123","123");
                        loginEtPassword.setText("");
                    }
                });
            }
        }
        // The next button starts unclickable; only afterTextChanged and the checkbox listener
        // below make it clickable.
        registBtNext.setClickable(false);
        loginEtPhone.addTextChangedListener(this);
        loginEtPassword.addTextChangedListener(this);
        // Toggling the checkbox fires no text change, so the step-one rule from afterTextChanged
        // is repeated here: exactly 11 characters in the phone field, a non-empty code and the box
        // checked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (loginEtPhone.getText().toString().length()==11&&!loginEtPassword.getText().toString().isEmpty()&&checkBox.isChecked()){
                    registBtNext.setBackgroundResource(R.drawable.login_bt_yes_shape);
                    registBtNext.setClickable(true);
                }else {
                    registBtNext.setClickable(false);
                    registBtNext.setBackgroundResource(R.drawable.login_bt_shape);
                }

            }
        });
        registUserInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        registMineInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Clicks arrive through the generated binding; taps on the two text fields fall through with
     * no action.
     */
    @OnClick({R.id.login_iv_clear_phone, R.id.login_et_phone, R.id.login_tv_send_password, R.id.regist_bt_next, R.id.login_et_password,R.id.regist_mine_info,R.id.regist_user_info,R.id.regist_tv_go_login})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.login_et_phone:
                break;
            case R.id.login_et_password:
                break;
            case R.id.login_iv_clear_phone://清空手机号
                loginEtPhone.setText("");
                break;
            case R.id.login_iv_clear_psw://清空密码
                Log.e("123","123");
                loginEtPassword.setText("");
                break;
            case R.id.login_tv_send_password://发送验证码
                // Accepts exactly 11 digits: 1, then one of 3 to 9, then nine more digits. For
                // example 13000000000 matches, while 12000000000 or a 10-digit number shows the
                // phone error instead.
                boolean b = Pattern.matches("^((17[0-9])|(14[0-9])|(13[0-9])|(16[0-9])|(15[0-9])|(19[0-9])|(18[0-9]))\\d{8}$", loginEtPhone.getText().toString());
                Log.e("loginEtPhone",String.valueOf(b));
                if (b){
                    // The send label is disabled before the request so it cannot be tapped again.
                    // sendmsg re-enables it on failure, or the countdown does after success.
                    loginTvSendPassword.setEnabled(false);
                    loginPhoneWrongShow.setVisibility(View.GONE);
                    sendmsg();
                }else{
                    loginPhoneWrongShow.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.regist_tv_go_login:
                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the
                // task, leaving the login screen as the task's only activity.
                startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.regist_bt_next:
                // This is the same test as in initview. Only the step-two instance submits; the
                // step-one instance hands phone and code on to a new instance.
                if (getIntent().getStringExtra("flag")!=null && getIntent().getStringExtra("flag").equals("2")){
                    initRegist();
                }else{
                    Intent intent = new Intent(context, RegistActivity.class);
                    intent.putExtra("flag","2");
                    intent.putExtra("phone",loginEtPhone.getText().toString());
                    intent.putExtra("code",loginEtPassword.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }
                break;
            case R.id.regist_user_info:
                Intent intent = new Intent(context, WebInfoActivity.class);
                intent.putExtra("title","派师用户服务协议");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.regist_mine_info:
                Intent intent1 = new Intent(context, WebInfoActivity.class);
                intent1.putExtra("title","派师用户隐私政策");
                startActivity(intent1);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
        }

    }

    /**
     * Sends the registration request from the step-two instance. telphone and code come from the
     * extras set in step one, pwd from the phone field, which holds the password in step two, and
     * tgm from the second field, which may be empty.
     */
    private void initRegist() {
        Log.e("RegistActivity", "http://api.example/?s=User.Appuser.telpwdreg" +
                "&"+ "telphone="+getIntent().getStringExtra("phone")+"&code=" + getIntent().getStringExtra("code") + "&pwd=******" + "&tgm=" + loginEtPassword.getText().toString());
        // Connect, read and write timeouts are each 60 000 ms.
        OkHttpUtils.get().url("http://api.example/?s=User.Appuser.telpwdreg")
                .addParams("telphone",getIntent().getStringExtra("phone"))
                .addParams("code", getIntent().getStringExtra("code"))
                .addParams("pwd",loginEtPhone.getText().toString())
                .addParams("tgm", loginEtPassword.getText().toString())
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(RegistActivity.this, "网络错误");


                    }


                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("RegistActivity",response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            // Success means a "ret" value equal to "200"; any other value shows
                            // the server's "msg" text. A body that is not JSON, or that lacks
                            // "ret" or "msg", throws into the catch and shows the generic failure
                            // toast.
                            if ("200".equals(jsonObject.getString("ret"))) {

                                Gson gson = new Gson();
                                Regist regist = gson.fromJson(response, new TypeToken<Regist>() {
                                }.getType());
                                showProgressDialog2("注册成功！","即将跳转到登录页", "......",2000,LoginActivity.class,true);

                            } else {
                                JSONObject a = new JSONObject(response);
                                ToastUtil.toast(context, a.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(RegistActivity.this, "注册失败，请重试");
                        }
                    }
                });

    }

    /**
     * Requests an SMS code for the number in the phone field. A progress dialog is shown first,
     * and every callback path cancels it. The send label, already disabled by onClick, is
     * re-enabled on a network error or a non-200 ret. On success it stays disabled while upTime
     * counts down.
     */
    private void sendmsg() {
        showProgressDialog("正在发送...");
        Log.e("RegistActivity", "http://api.example/?s=User.User.sendcode" + "&"+ "telphone="+loginEtPhone.getText().toString());
        OkHttpUtils.get().url("http://api.example/?s=User.User.sendcode")
                .addParams("telphone",loginEtPhone.getText().toString())
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        loginTvSendPassword.setEnabled(true);
                        ToastUtil.toast(RegistActivity.this, "网络错误");
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("RegistActivity",response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // upTime runs before the Gson parse, so if the parse fails
                                // afterwards, the catch is reached with the countdown already
                                // running.
                                upTime();
                                Gson gson = new Gson();
                                Sendmsg sendmsg = gson.fromJson(response, new TypeToken<Sendmsg>() {
                                }.getType());
                            } else {
                                loginTvSendPassword.setEnabled(true);
                                JSONObject a = new JSONObject(response);
                                ToastUtil.toast(context, a.getString("msg"));
                            }
                        } catch (Exception e) {
                            // While the countdown runs (time above 0), the label stays disabled
                            // and the handler re-enables it later. Before any countdown, time is
                            // still 0 and the label is enabled at once.
                            if (time == 0) {
                                loginTvSendPassword.setEnabled(true);
                            }
                            ToastUtil.toast(RegistActivity.this, "发送失败，请重试");
                        }
                    }
                });

    }

    /**
     * Starts the countdown: sets 60 seconds, greys the label, shows the starting text and queues
     * the first what == 1 tick one second later.
     */
    private void upTime() {
        time=60;
        loginTvSendPassword.setTextColor(getResources().getColor(R.color.gray_dark_light));
        loginTvSendPassword.setText(time+"s后重新发送");
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending countdown tick so the handler does not touch the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Both fields share this watcher, so an edit in either one hides the phone error and
        // refreshes the clear icon and button state.
        loginPhoneWrongShow.setVisibility(View.GONE);
        if(!loginEtPhone.getText().toString().isEmpty()) {
            loginIvClearPhone.setVisibility(View.VISIBLE);
        } else {
            loginIvClearPhone.setVisibility(View.GONE);
        }
        // Any non-null flag uses the step-two rule, which needs only six characters in the
        // password field. A 5-character password keeps the button disabled, and the sixth
        // character enables it. The invitation code has no effect on the button.
        if (getIntent().getStringExtra("flag")!=null){
            if (loginEtPhone.getText().length()>=6){
                registBtNext.setBackgroundResource(R.drawable.login_bt_yes_shape);
                registBtNext.setClickable(true);
            }else {
                registBtNext.setClickable(false);
                registBtNext.setBackgroundResource(R.drawable.login_bt_shape);
            }
            if(!loginEtPassword.getText().toString().isEmpty()) {
                loginIvClearPsw.setVisibility(View.VISIBLE);
            } else {
                loginIvClearPsw.setVisibility(View.GONE);
            }
        }else{


            // Step one uses the same rule as the checkbox listener, so an 11-character number with
            // a code but an unchecked box leaves the button disabled.
            if (loginEtPhone.getText().toString().length()==11&&!loginEtPassword.getText().toString().isEmpty()&&checkBox.isChecked()){
                registBtNext.setBackgroundResource(R.drawable.login_bt_yes_shape);
                registBtNext.setClickable(true);
            }else {
                registBtNext.setClickable(false);
                registBtNext.setBackgroundResource(R.drawable.login_bt_shape);
            }

        }

    }
}
