/*
 * Drives the sign-in screen: phone plus password, phone plus SMS code, and WeChat and Weibo
 * authorization. Both text fields report to afterTextChanged, which enables the login button only
 * when both have text. onClick then uses the mode string tag to choose login() or numberlogin().
 * Each server call shows a progress dialog, treats ret "200" as success, writes session values
 * through PreferenceUtil and starts MainActivity as a fresh task. The SMS flow starts a
 * Handler-driven 60-second countdown kept in the time field, and Weibo results come back through
 * onActivityResult into the SsoHandler.
 */
package com.lanmevik.yusj.Activity;

import android.content.Context;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.Login;
import com.lanmevik.yusj.Bean.Sendmsg;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.MessageDigest;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements TextWatcher {

    /**
     * Request code for the register and forgot-password screens; their results also pass through
     * onActivityResult to the Weibo SSO handler.
     */
    private static final int LOGIN = 102;
    /**
     * Current login mode, either "login" (password) or "numberlogin" (SMS code). onClick uses it
     * to pick the request and to switch modes, and afterTextChanged uses it to decide whether the
     * show-password box may appear.
     */
    private String tag = "login";
    @BindView(R.id.login_iv_clear_phone)
    ImageView loginIvClearPhone;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.login_phone_wrong_show)
    TextView loginPhoneWrongShow;
    @BindView(R.id.login_cb_isShow_password)
    CheckBox loginCbIsShowPassword;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.login_tv_wrong_show)
    TextView loginTvWrongShow;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;
    @BindView(R.id.login_ll_qq)
    LinearLayout loginLlQq;
    @BindView(R.id.login_ll_wb)
    LinearLayout loginLlWb;
    @BindView(R.id.login_ll_wx)
    LinearLayout loginLlWx;
    @BindView(R.id.login_tv_regist)
    TextView loginTvRegist;
    @BindView(R.id.login_tv_forget)
    TextView loginTvForget;
    @BindView(R.id.login_tv_number_login)
    TextView loginTvNumberLogin;
    @BindView(R.id.login_tv_send_password)
    TextView loginTvSendPassword;
    @BindView(R.id.ll_san)
    LinearLayout llSan;
    @BindView(R.id.ll_login_other)
    LinearLayout llLoginOther;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    /**
     * Created and registered in initview; onClick uses it to check that WeChat is installed and to
     * send the authorization request.
     */
    private IWXAPI api;
    // 封装了 "access_token"，"expires_in"，"refresh_token"，并提供了他们的管理功能
    private Oauth2AccessToken mAccessToken;
    /**
     * Built in initview after WbSdk.install; loginToSina and onActivityResult both rely on it.
     */
    private SsoHandler mSsoHandler;
    /**
     * Seconds left before the code can be resent. upTime sets it to 60, and each handler tick
     * lowers it by one.
     */
    private int time;
    /**
     * Created while the activity is constructed, so its messages run on the UI thread, where the
     * TextView may be updated. Each message with what 1 shows the seconds left and reposts itself
     * one second later until time reaches 0. Trace: upTime sets 60 and shows 60s, the first tick
     * shows 59s, and after the sixtieth tick time is 0, the text turns blue, reads resend and
     * becomes enabled again.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if(msg.what==1){
                loginTvSendPassword.setText(time+"s后重新发送");
                if(time==0) {
                    loginTvSendPassword.setTextColor(getResources().getColor(R.color.blue));
                    loginTvSendPassword.setText("重新发送");
                    loginTvSendPassword.setEnabled(true);
                }else {
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        }
    };
    private String mLoginType;
    /**
     * The order matters: views must be bound before initview touches them, initnumber then
     * prefills the fields, and only after that is a WeChat code handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitle.setText("登录");
        //初始化
        initview();
        //初始化账号数据
        initnumber();
        //初始化微信code
        if (getIntent().getStringExtra("code") != null) {
            initcode();
            Log.e("baseResp11", getIntent().getStringExtra("code"));
        }
    }

    /**
     * 初始化微信code
     */
    private void initcode() {
        // Sends the code to the server's WeChat exchange endpoint with 60-second timeouts. On
        // success it stores only TOKEN, ID and the raw response as LOGIN, and it leaves
        // PHONENUMBER, PASSWORD and the profile keys untouched, unlike the two phone flows.
        final String code = getIntent().getStringExtra("code");
        showProgressDialog();
        OkHttpUtils.get()
                .url("http://api.example/?s=User.appuser.returnwx")
                .addParams("code", code)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("baseResp", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // org.json getString returns the value as text, so both a string "200"
                            // and a numeric 200 pass this check.
                            if ("200".equals(object.getString("ret"))) {
                                // The same body is mapped onto Login. A parse error, or a missing
                                // data object that throws when read, lands in the catch below and
                                // shows the failure toast.
                                Login loginBean = new Gson().fromJson(response,
                                        new TypeToken<Login>() {
                                        }.getType());
                                PreferenceUtil.write(context, "TOKEN", loginBean.getData().getToken());
                                PreferenceUtil.write(context, "ID", loginBean.getData().getId());
                                PreferenceUtil.write(context, "LOGIN", response);
                                // NEW_TASK together with CLEAR_TASK replaces the whole task with
                                // MainActivity, so pressing back there does not return to this
                                // screen.
                                startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.toast(context, "登录失败");
                        }
                    }
                });

    }

    /**
     * 记住初始化账号
     */
    private void initnumber() {
        // Prefills the fields from the values that the login callbacks saved. After an SMS-code
        // login, PASSWORD was saved as an empty string, so only the phone number comes back.
        loginEtPhone.setText(PreferenceUtil.readString(context, "PHONENUMBER"));
        loginEtPassword.setText(PreferenceUtil.readString(context, "PASSWORD"));


    }

    /**
     * 初始化
     */
    private void initview() {
        //注册到微信
        api = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WECHAT_APP_ID", false);
        // Registers the API object created just above under the same app id before any request is
        // sent through it.
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 创建微博实例
        WbSdk.install(this,new AuthInfo(this,"YOUR_WEIBO_APP_KEY","http://api.example/?s=User.User.wb_callback", "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog,invitation_write"));
        // Needs the WbSdk.install call above to have run first. It is tied to this activity, so
        // its authorization results arrive in onActivityResult.
        mSsoHandler=new SsoHandler(this);
        //登录按钮默认不可点击
        loginBtLogin.setClickable(false);
        //号码编辑框监听
        loginEtPhone.addTextChangedListener(this);
        //密码编辑框监听
        loginEtPassword.addTextChangedListener(this);

        //是否显示密码监听
        loginCbIsShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Switches the password field between the visible and the masked input type. The
            // masked value 0x81 used here is the same one restored when leaving SMS-code mode.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //是显示密码还是隐藏密码
                if (loginCbIsShowPassword.isChecked()) {
                    //显示密码
                    loginEtPassword.setInputType(0x90);
                } else {
                    //隐藏密码
                    loginEtPassword.setInputType(0x81);
                }

            }
        });
    }


    /**
     * A view reaches this method only if its id is in the annotation list, and something happens
     * only if a case below matches that id; any other id falls through the switch doing nothing.
     */
    @OnClick({2131296617, 2131296613, 2131296606, 2131296627, 2131296626, 2131296625, 2131296620, 2131296622,
            2131296621, 2131296618, 2131296607, 2131296800, 2131296628, 2131296799})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_bt_login:
                //点击登录防止多次点击后同时发生网络请求
                loginBtLogin.setClickable(false);
                // The button was made unclickable just above. Every result path of both login()
                // and numberlogin() makes it clickable again, so a second tap cannot start a
                // parallel request while one is pending.
                if (tag.equals("login")) {
                    //登录
                    login();
                } else if (tag.equals("numberlogin")) {
                    //验证码登录
                    numberlogin();
                }

                break;
            case R.id.login_iv_clear_phone:
                //清除当前编辑框
                loginEtPhone.setText("");
                break;
            // Clearing the password field first fires afterTextChanged, which disables the login
            // button until a new password or code is typed.
            case R.id.login_tv_number_login:
                //点击切换登录方式
                loginEtPassword.setText("");
                if (tag.equals("login")) {
                    //隐藏显示密码选择框
                    loginEtPassword.setHint("请输入验证码");
                    loginCbIsShowPassword.setVisibility(View.GONE);
                    loginTvSendPassword.setVisibility(View.VISIBLE);
                    loginTvNumberLogin.setText("手机账号登录");
                    // Switches to SMS-code mode; from now on afterTextChanged keeps the
                    // show-password box hidden, and the login button calls numberlogin.
                    tag = "numberlogin";
                    //仅显示数字
                    loginEtPassword.setInputType(0x2);

                } else if (tag.equals("numberlogin")) {
                    loginEtPassword.setHint("请输入密码");
                    loginTvSendPassword.setVisibility(View.GONE);
                    loginTvNumberLogin.setText("验证码登录");
                    tag = "login";
                    // Returns to password mode with the masked input type. The show-password box
                    // comes back through afterTextChanged once the field has text again.
                    loginEtPassword.setInputType(0x81);
                }
                break;
            case R.id.login_tv_send_password:
                //正则判断电话号码
                boolean telNumber = Pattern.matches("^((17[0-9])|(14[0-9])|(13[0-9])|(16[0-9])|(15[0-9])|(19[0-9])|(18[0-9]))\\d{8}$",
                        loginEtPhone.getText().toString());
                Log.e("loginEtPhone", telNumber + "");
                // The pattern accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine
                // more digits. So 13800000000 passes, while 12800000000 or the 10-digit 1380000000
                // fails and shows the phone error text.
                if (telNumber) {
                    loginPhoneWrongShow.setVisibility(View.GONE);
                    //发送验证码
                    sendmsg();
                } else {
                    loginPhoneWrongShow.setVisibility(View.VISIBLE);
                }
                break;
            // Registration and password recovery are both started for a result with request code
            // LOGIN, and both use the same slide animation.
            case R.id.login_tv_regist:
                //跳转注册
                startActivityForResult(new Intent(this, RegistActivity.class),
                        LOGIN);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.login_tv_forget:
                //跳转忘记密码
                startActivityForResult(new Intent(this, FindPasswordActivity.class),
                        LOGIN);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.ll_san:
                break;
            case R.id.login_ll_wb:
                //微博认证
                loginToSina();
                break;
            case R.id.login_ll_wx:
                // Without the WeChat app the request cannot be delivered, so only a toast is
                // shown.
                if (!api.isWXAppInstalled()) {
                    ToastUtil.toast(context, "您尚未安装微信或微信版本过低");
                } else {
                    // Builds an authorization request with the user-info scope and a fixed state
                    // string, then hands it to WeChat through the registered API.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "com.example.login";
                    api.sendReq(req);
                }

                break;
        }
    }

    /**
     * 验证码发送
     */
    private void sendmsg() {
        //设置button不可点击
        loginTvSendPassword.setEnabled(false);
        // The send view was disabled just before this call. Every failure path re-enables it,
        // while success leaves it disabled until the countdown reaches zero.
        showProgressDialog("正在获取...");
        Log.e("FindPasswordActivity", "http://api.example/?s=User.User.sendcode&telphone=" + loginEtPhone.getText().toString());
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
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                        loginTvSendPassword.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();


                        Log.e("FindPasswordActivity", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // The countdown starts only after the server confirms that the code
                            // was sent, so a rejected number can be retried at once.
                            if ("200".equals(object.getString("ret"))) {
                                //设置发送验证码的按钮灰色倒计时
                                upTime();
                                Sendmsg loginBean = new Gson().fromJson(response,
                                        new TypeToken<Sendmsg>() {
                                        }.getType());
                            } else {
                                loginTvSendPassword.setEnabled(true);
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            loginTvSendPassword.setEnabled(true);
                            ToastUtil.toast(context, "获取失败");
                        }
                    }


                });
    }

    //验证码倒计时
    private void upTime() {
        // Starts the 60-second countdown: the first value is shown at once in gray, and the first
        // tick is posted one second later; the handler then reposts itself down to zero.
        time = 60;
        loginTvSendPassword.setTextColor(getResources().getColor(R.color.gray_dark_light));

        loginTvSendPassword.setText(time +"s后重新发送");
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 验证码登录
     */
    private void numberlogin() {
        // Sends the phone number and the typed code to the app login endpoint with 60-second
        // timeouts; in this mode the password field holds the SMS code.
        Log.e("LoginActivity", "http://api.example/?s=User.Appuser.applogin&telphone=" +
                loginEtPhone.getText().toString());

        showProgressDialog();
        OkHttpUtils.get()
                .url("http://api.example/?s=User.Appuser.applogin")
                .addParams("telphone", loginEtPhone.getText().toString())
                .addParams("code", loginEtPassword.getText().toString())
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                        loginBtLogin.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("LoginActivity", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                Login loginBean = new Gson().fromJson(response,
                                        new TypeToken<Login>() {
                                        }.getType());
                                PreferenceUtil.write(context, "TOKEN", loginBean.getData().getToken());
                                PreferenceUtil.write(context, "ID", loginBean.getData().getId());
                                PreferenceUtil.write(context, "LOGIN", response);
                                // Compares the typed phone with the stored one before PHONENUMBER
                                // is overwritten a few lines below. If a different account logs
                                // in, getcompanyschool_tag is set to 0, h5Map is removed and TID
                                // is emptied, so values left by the previous account are not
                                // reused. If nothing was stored yet (null), nothing is reset.
                                if (PreferenceUtil.readString(context,"PHONENUMBER")!=null&&!loginEtPhone.getText().toString().equals(PreferenceUtil.readString(context,"PHONENUMBER"))){
                                    Log.e("Constant","Constant");
                                    PreferenceUtil.write(context,"getcompanyschool_tag",0);
                                    PreferenceUtil.remove(context,"h5Map");
                                    PreferenceUtil.write(context,"TID","");
                                }
                                // Written after the account check above so that the comparison
                                // still sees the previous phone number.
                                PreferenceUtil.write(context, "PHONENUMBER", loginEtPhone.getText().toString());
                                PreferenceUtil.write(context, "relName", loginBean.getData().getRel_name());
                                PreferenceUtil.write(context, "Name", loginBean.getData().getName());
                                PreferenceUtil.write(context, "headerImg", loginBean.getData().getHeader_img());
                                PreferenceUtil.write(context, "telphone", loginBean.getData().getTelphone());
                                PreferenceUtil.write(context, "level", loginBean.getData().getLevel());
                                PreferenceUtil.write(context, "relStatus", loginBean.getData().getRel_status());
                                // An SMS-code login stores an empty password, so initnumber does
                                // not refill the password field next time.
                                PreferenceUtil.write(context, "PASSWORD", "");
                                // Tags crash reports with the phone number of the account that
                                // just logged in.
                                CrashReport.setUserId(loginEtPhone.getText().toString());
                                closeSoftKB();
                                loginBtLogin.setClickable(true);
                                startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                            } else {
                                loginBtLogin.setClickable(true);
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            loginBtLogin.setClickable(true);
                            ToastUtil.toast(context, "登录失败");
                        }
                    }
                });

    }


    /**
     * 登录
     */
    private void login() {
        // Same flow as numberlogin, except that the password is sent as pwd and, on success, the
        // typed password is stored under PASSWORD for initnumber to prefill.
        showProgressDialog();
        Log.e("LoginActivity", "http://api.example/?s=User.Appuser.userpwd&telphone=" +
                loginEtPhone.getText().toString());
        OkHttpUtils.get()
                .url("http://api.example/?s=User.Appuser.userpwd")
                .addParams("telphone", loginEtPhone.getText().toString())
                .addParams("pwd", loginEtPassword.getText().toString())
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                        loginBtLogin.setClickable(true);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("LoginActivity", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                Login loginBean = new Gson().fromJson(response,
                                        new TypeToken<Login>() {
                                        }.getType());
                                PreferenceUtil.write(context, "TOKEN", loginBean.getData().getToken());
                                PreferenceUtil.write(context, "ID", loginBean.getData().getId());
                                PreferenceUtil.write(context, "LOGIN", response);
                                // Same account-switch reset as in numberlogin; it must run before
                                // PHONENUMBER is rewritten below.
                                if (PreferenceUtil.readString(context,"PHONENUMBER")!=null&&!loginEtPhone.getText().toString().equals(PreferenceUtil.readString(context,"PHONENUMBER"))){
                                    Log.e("Constant","Constant");
                                    PreferenceUtil.write(context,"getcompanyschool_tag",0);
                                    PreferenceUtil.remove(context,"h5Map");
                                    PreferenceUtil.write(context,"TID","");
                                }
                                PreferenceUtil.write(context, "PHONENUMBER", loginEtPhone.getText().toString());
                                PreferenceUtil.write(context, "relName", loginBean.getData().getRel_name());
                                PreferenceUtil.write(context, "Name", loginBean.getData().getName());
                                PreferenceUtil.write(context, "headerImg", loginBean.getData().getHeader_img());
                                PreferenceUtil.write(context, "telphone", loginBean.getData().getTelphone());
                                PreferenceUtil.write(context, "level", loginBean.getData().getLevel());
                                PreferenceUtil.write(context, "relStatus", loginBean.getData().getRel_status());
                                // Stores the typed password under PASSWORD so that initnumber can
                                // prefill it on the next start.
                                PreferenceUtil.write(context, "PASSWORD", loginEtPassword.getText().toString());
                                closeSoftKB();
                                loginBtLogin.setClickable(true);
                                CrashReport.setUserId(loginEtPhone.getText().toString());
                                startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                            } else {
                                loginBtLogin.setClickable(true);
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            loginBtLogin.setClickable(true);

                        }
                    }
                });
    }

    /**
     * 微博登录
     */
    private void loginToSina() {
        // Starts Weibo SSO authorization. The outcome comes back through onActivityResult, which
        // passes it to mSsoHandler, which then calls SelfWbAuthListener.
        mSsoHandler.authorize(new SelfWbAuthListener());

    }
    /**
     * 该类声明在 Activity 内部，用于处理微博认证回调。
     */
    private class SelfWbAuthListener implements WbAuthListener {

        @Override
        public void onSuccess(final Oauth2AccessToken token) {
            // The handling runs through runOnUiThread, so the token assignment, the toast and the
            // follow-up request all start on the UI thread.
            LoginActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAccessToken = token;
                    // Only a valid session leads to the profile request; otherwise nothing further
                    // happens after authorization.
                    if (mAccessToken.isSessionValid()) {
                        ToastUtil.toast1(context, "授权成功");
                        // Requests the Weibo user profile with the access token and uid. The
                        // response is only shown in a toast and is not stored.
                        OkHttpUtils.get().url("https://api.weibo.com/2/users/show.json")
                                .addParams("access_token", mAccessToken.getToken())
                                .addParams("uid", mAccessToken.getUid())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                        ToastUtil.toast(context, "获取失败：" + e.getMessage());
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {


                                        ToastUtil.toast(context, "response:" + response);

                                    }
                                });
                    }
                }
            });
        }

        @Override
        public void cancel() {
            // The user backed out of Weibo authorization; no state is changed.
            ToastUtil.toast(context, "取消授权");
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            // Shows the SDK's error text in a long toast.
            Toast.makeText(LoginActivity.this, errorMessage.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
    }
    //再按一次
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the hint. Example: a press at time
        // t followed by another at t+1500 ms finishes the activity; a second press at t+2500 ms
        // shows the hint again and restarts the two-second window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so that the handler does not update the view after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by both text fields, so every edit in either one re-evaluates the whole form state.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //输入框改变是密码和手机号输入提示隐藏
        loginPhoneWrongShow.setVisibility(View.GONE);
        loginTvWrongShow.setVisibility(View.GONE);

        //改变登录按钮的可点击和背景
        if (!loginEtPhone.getText().toString().isEmpty() && !loginEtPassword.getText().toString().isEmpty()) {
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_yes_shape);
            loginBtLogin.setClickable(true);
        } else {
            loginBtLogin.setClickable(false);
            loginBtLogin.setBackgroundResource(R.drawable.login_bt_shape);
        }
        //账号输入框不输入内容的时候隐藏x
        if (!loginEtPhone.getText().toString().isEmpty()) {
            loginIvClearPhone.setVisibility(View.VISIBLE);
        } else {
            loginIvClearPhone.setVisibility(View.GONE);
        }
        //登录类型是登录的时候，是否显示密码
        if (tag.equals("login")) {
            //如果密码输入框有内容的时候显示密码选择框
            if (!loginEtPassword.getText().toString().isEmpty()) {
                loginCbIsShowPassword.setVisibility(View.VISIBLE);
            } else {
                loginCbIsShowPassword.setVisibility(View.GONE);
            }
        } else if (tag.equals("numberlogin")) {
            //验证码登录类型隐藏密码选择框
            loginCbIsShowPassword.setVisibility(View.GONE);
        }
    }

    //微博绑定登录返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // SSO 授权回调
        // 重要：发起 SSO 登陆的 Activity 必须重写 onActivityResult
        if (mSsoHandler == null) {
        } else {
            // Every activity result goes to the SSO handler, including those for request code
            // LOGIN from the register and recovery screens; this is how Weibo authorization
            // completes.
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

    }
    private Context getActivityContext() {
        return LoginActivity.this;
    }

    /**
     * Computes an MD5 digest and renders its 16 bytes as 32 lowercase hexadecimal characters.
     */
    public static class MD5 {

        private final static char[] hexDigits = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        /**
         * Encodes the text with the platform default charset through getBytes(). Any exception,
         * such as one from a null text, makes the method return null.
         */
        public static String hexdigest(String text) {
            try {
                return hexdigest(text.getBytes());
            } catch (Exception e) {
            }
            return null;
        }

        public static String hexdigest(byte[] bytes) {
            try {
                MessageDigest digest = MessageDigest
                        .getInstance("MD5");
                digest.update(bytes);
                byte[] hash = digest.digest();
                char[] chars = new char[32];

                // i walks the 16 digest bytes and j the output characters. j advances twice per
                // byte (once by ++j in the body, once in the loop update), so byte i fills
                // characters 2i and 2i+1. The loop ends only by returning once i reaches 16.
                for (int i = 0, j = 0; ; i++, j++) {
                    if (i >= 16) {
                        return new String(chars);
                    }
                    // hash[i] is sign-extended to an int, so the byte 0xAB becomes 0xFFFFFFAB.
                    // Because >>> binds tighter than &, the next line computes 0xF & 0x0FFFFFFA,
                    // which is 10 ('a'), and value & 0xF gives 11 ('b'), producing "ab".
                    int value = hash[i];
                    chars[j] = hexDigits[(0xF & value >>> 4)];
                    chars[++j] = hexDigits[(value & 0xF)];
                }
            } catch (Exception e) {
            }
            // Reached only if the MD5 lookup or the hashing throws.
            return null;
        }
    }

}
