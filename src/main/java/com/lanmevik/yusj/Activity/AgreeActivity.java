/*
 * Shows an agreement screen where ticking a checkbox unlocks a submit button. On submit it sends a
 * GET request with the id taken from the launching intent's "tid" extra and two fixed status flags
 * of "1". A "200" ret shows a follow-up dialog aimed at CooperatorActivity, and any other ret
 * shows the server's msg. ButterKnife.bind must run before initview, because the listeners set up
 * there use the bound views.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class AgreeActivity extends BaseActivity {
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.ll_read)
    LinearLayout llRead;
    @BindView(R.id.change_class_next)
    TextView changeClassNext;
    /**
     * Defaults to an empty string, so if the intent carries no "tid" the request is still sent,
     * with an empty id parameter.
     */
    private String iid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // The button starts disabled, so nothing can be submitted until the checkbox changes to
        // checked. If the box is never touched, the listener never fires and the button stays off.
        changeClassNext.setEnabled(false);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("合作单位");
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Reads the bound checkbox rather than the isChecked argument; both hold the same
               // value here. The background swap keeps the button's look in step with its enabled
               // state.
               if(checkBox.isChecked()){
                   changeClassNext.setEnabled(true);
                   changeClassNext.setBackgroundResource(R.drawable.login_bt_yes_shape);
               }else{
                   changeClassNext.setEnabled(false);
                   changeClassNext.setBackgroundResource(R.drawable.login_bt_shape);
               }
              }
           });

        // The null check keeps the empty-string default when the extra is absent.
        if(getIntent().getStringExtra("tid")!=null){
            iid=getIntent().getStringExtra("tid");
        }
        changeClassNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the request as a query string, with the token itself left out of the log.
                Log.e("response","http://api.example/?s=User.Relation.lmsh&token=***"+"&id="+iid+"&statu=1"+"&on_statu=1");
                // Both callbacks dismiss this dialog first, so it closes on failure as well as on
                // success.
                showProgressDialog();
                // The token comes from BaseActivity. Each of the three timeouts is 1 * 60 * 1000 =
                // 60000 ms, or one minute.
                OkHttpUtils
                        .get()
                        .url("http://api.example/?s=User.Relation.lmsh")
                        .addParams("token", token)
                        .addParams("id", iid)
                        .addParams("statu", "1")
                        .addParams("on_statu", "1")
                        .build()
                        .connTimeOut(1 * 60 * 1000)
                        .readTimeOut(1 * 60 * 1000)
                        .writeTimeOut(1 * 60 * 1000)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                cancelProgressDialog();
                                ToastUtil.toast(context, "网络错误");
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                cancelProgressDialog();
                                Log.e("response",response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The ret value is compared as a string. org.json's getString
                                    // also turns a numeric 200 into "200", so either form matches.
                                    if ("200".equals(jsonObject.getString("ret"))) {
                                        showProgressDialog2("提交成功！","即将跳转","......", 2000,CooperatorActivity.class,true);
                                    } else {
                                        ToastUtil.toast(context, jsonObject.getString("msg"));
                                    }

                                } catch (Exception e) {
                                    ToastUtil.toast(context, "数据解析错误");

                                }
                            }
                        });
            }
        });
    }

}
