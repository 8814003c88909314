/*
 * Shows a text page whose title and body are fetched from a configuration endpoint. onCreate binds
 * the views and calls initView, which reads the "title" intent extra, shows it in the header and
 * stores it as the request key. initInfo then sends a GET request with the token, type "agreement"
 * and that key. When "ret" is "200", the data value is parsed again as JSON, and its "title" and
 * "content" fill the two text views; otherwise a toast shows the server's message or an error.
 * initView must run before initInfo, or key is still empty when the request is sent.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.WebInfoBean;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 描述  网页同一页面的详情信息
 */
public class WebInfoActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Set from the parsed response; its value string holds the nested JSON with the page's title
     * and content.
     */
    private WebInfoBean.DataBean data;

    /**
     * Empty until initView runs; getStringExtra returns null when the intent has no "title" extra.
     */
    private String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_info);
        ButterKnife.bind(this);
        //初始化view
        initView();
        initInfo();

    }


    private void initInfo() {
        LogUtil.e("baseResp", "http://formapi.example/?s=Configure.Configure.Selone" +
                "&type=agreement" +
                "&key=" + key);
        // Both callbacks close this dialog before doing anything else.
        showProgressDialog();
        // Connect, read and write timeouts are each 60000 ms, which is 60 seconds.
        OkHttpUtils.get().url("http://formapi.example/?s=Configure.Configure.Selone")
                .addParams("token", token)
                .addParams("type", "agreement")
                .addParams("key", key)
                .build().connTimeOut(60000L).readTimeOut(60000L).writeTimeOut(60000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                cancelProgressDialog();
                // Reached on transport failure, before any response body is read.
                ToastUtil.toast(context, "网络错误");
            }

            @Override
            public void onResponse(String response, int id) {
                cancelProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString turns a numeric ret into text, so both 200 and "200" match.
                    if ("200".equals(jsonObject.getString("ret"))) {
                        Gson gson = new Gson();
                        WebInfoBean info = gson.fromJson(response, new TypeToken<WebInfoBean>() {
                        }.getType());
                        data = info.getData();
                        // For example, a value of {"title":"A","content":"B"} puts "A" in tv_name
                        // and "B" in tvInfo.
                        JSONObject j = new JSONObject(data.getValue());
                        LogUtil.e("baseResp", j.getString("title"));
                        LogUtil.e("baseResp", j.getString("content"));
                        tv_name.setText(j.getString("title"));
                        tvInfo.setText(j.getString("content"));
                    } else {
                        // When ret is not "200", the server's msg field is shown instead.
                        ToastUtil.toast(context, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    // Malformed JSON, a missing title or content key, or a null data object all
                    // end here with a generic toast.
                    LogUtil.e("baseResp", e.getMessage());
                    ToastUtil.toast(context, "数据异常");
                }

            }
        });
    }


    private void initView() {
        // The same extra is used both as the header text and as the key query parameter.
        key = getIntent().getStringExtra("title");
        tvTitle.setText(key);
        // The back button, from BaseActivity, is made visible for this page.
        ivBack.setVisibility(View.VISIBLE);
    }
}
