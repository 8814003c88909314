/*
 * Collects a person's name and an 18-character ID number, and enables the submit button only while
 * both are filled in that way. A tap sends both values, with the inherited token, in a GET
 * request. A reply whose ret is 200 opens a success dialog that leads to MainActivity. Any other
 * ret shows the server's msg inline and as a toast, and network errors or unparsable replies
 * produce toasts. After setup, afterTextChanged on the two fields is the only place that switches
 * the button's clickable state and background.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Bean.RealNameBean;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class RealNameActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.login_et_name)
    EditText loginEtName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.login_name_wrong_show)
    TextView loginNameWrongShow;
    @BindView(R.id.login_et_num)
    EditText loginEtNum;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.login_phone_wrong_show)
    TextView loginPhoneWrongShow;
    @BindView(R.id.regist_bt_next)
    Button registBtNext;
    @BindView(R.id.tv)
    TextView tv;

    private RealNameBean.RespBean resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("实名认证");

        registBtNext.setClickable(false);

        // Both fields share this activity as their watcher, so an edit in either one rechecks the
        // pair.
        loginEtName.addTextChangedListener(this);
        loginEtNum.addTextChangedListener(this);

        registBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both callbacks close this dialog, so every way the request ends leaves it
                // dismissed.
                showProgressDialog();
                // The connect, read and write timeouts are each 60 * 1000 = 60000 milliseconds.
                OkHttpUtils.get().url("http://api.example/?s=User.Realname.Appaddreal").addParams("token", token)
                        .addParams("code", loginEtNum.getText().toString())
                        .addParams("name", loginEtName.getText().toString())
                        .build()
                        .connTimeOut(60 * 1000).readTimeOut(60 * 1000).writeTimeOut(60 * 1000)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                cancelProgressDialog();
                                ToastUtil.toast(context, "网络错误");
                            }

                            @Override
                            public void onResponse(String returnStr, int id) {
                                cancelProgressDialog();
                                Log.e("returnStr", returnStr);
                                try {
                                    JSONObject jsonObject = new JSONObject(returnStr);
                                    // getString turns a numeric ret into text, so ret 200 and
                                    // "200" both match; a missing ret or msg throws JSONException,
                                    // which the catch below turns into the failure toast.
                                    if ("200".equals(jsonObject.getString("ret"))) {
                                        showProgressDialog3("认证成功！", "即将跳转到个人中心", "......", 2000, MainActivity.class, 4, true);

                                    } else {
                                        // The label under the number field doubles as the display
                                        // for the server's msg.
                                        loginPhoneWrongShow.setVisibility(View.VISIBLE);
                                        loginPhoneWrongShow.setText(jsonObject.getString("msg"));
                                        ToastUtil.toast(context, jsonObject.getString("msg"));
                                    }


                                } catch (Exception e) {
                                    ToastUtil.toast(context, "认证失败");
                                }

                            }
                        });
            }
        });
        // setOnClickListener makes the button clickable again, so the false state set before it is
        // applied once more here; taps do nothing until afterTextChanged enables the button.
        registBtNext.setClickable(false);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // submit is enabled only with a name and an 18-character ID number
        if (!loginEtName.getText().toString().isEmpty() && loginEtNum.getText().length() == 18) {
            // For example, a name "Li" with a 17-character number leaves the button off; typing
            // the 18th character turns it on, and clearing the name turns it off again.
            registBtNext.setClickable(true);
            registBtNext.setBackgroundResource(R.drawable.login_bt_yes_shape);
        } else {
            registBtNext.setClickable(false);
            registBtNext.setBackgroundResource(R.drawable.login_bt_shape);
        }

    }
}
