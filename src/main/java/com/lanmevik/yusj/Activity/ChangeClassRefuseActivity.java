/*
 * Shows a screen where the user types a reason and refuses a class-change request. onCreate sets
 * the layout, binds the views and then wires the button. A tap posts three values to the audit
 * endpoint: the request id from the launching intent, the typed text and a fixed status. The JSON
 * reply picks between a success dialog pointing to SchedulingActivity and a toast with the
 * server's message.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class ChangeClassRefuseActivity extends BaseActivity {

    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_class_refuse);
        // Binding has to follow setContentView, since the lookups search the window for et_info
        // and set_class_tv_last.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // ivBack and tvTitle are not declared in this class, so they come from BaseActivity.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("拒绝调课");
        setClassTvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDeal();
            }
        });
    }

    private void initDeal() {
        LogUtil.e("initSeeClass", "http://formapi.app.example/?s=Curriculum.hourese.adjustAudit&token=***&id=" + getIntent().getStringExtra("id") + "&desc=" + etInfo.getText().toString() + "&on_statu=-1");
        // Both callbacks dismiss this dialog, so it closes whether the request fails or returns.
        showProgressDialog();
        // The connect, read and write timeouts are each 60000 ms, or 60 seconds.
        OkHttpUtils.post().url("http://formapi.app.example/?s=Curriculum.hourese.adjustAudit")
                .addParams("token", token)
                .addParams("id", getIntent().getStringExtra("id"))
                .addParams("desc", etInfo.getText().toString())
                .addParams("on_statu", "-1")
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
                        LogUtil.e("initSeeClass", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString turns a numeric ret into text, so both 200 and "200"
                            // match. A missing ret or msg key, or a body that is not JSON, throws
                            // and lands in the catch below.
                            if("200".equals(jsonObject.getString("ret"))) {
                                showProgressDialog2("拒绝调课成功！", "即将跳转到课表页", "......", 2000, SchedulingActivity.class, true);
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // A parse failure is logged and shown as a toast, and the screen stays
                            // open for another attempt.
                            LogUtil.e("initSeeClass", e.getMessage());
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

}
