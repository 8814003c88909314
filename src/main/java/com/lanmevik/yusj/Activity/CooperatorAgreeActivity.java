/*
 * Shows one application record and lets the user either decline it or go on to AgreeActivity.
 * initview sets the title, starts initGet and wires the two buttons. initGet sends the inherited
 * token and tid, plus the launching intent's "tid" extra as yid; when ret is "200" it stores the
 * result in data and fills three text views. Declining sends data's id with statu and on_statu of
 * -1, and closes the activity when the server answers "200".
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.GetInfo;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class CooperatorAgreeActivity extends BaseActivity {

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;
    @BindView(R.id.set_class_tv_next)
    TextView setClassTvNext;
    /**
     * Null until initGet succeeds. Both button handlers return early while it is null, so taps
     * made before the record loads do nothing.
     */
    private GetInfo.DataBean data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperator_agree);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("合作单位");
        // Called before the listeners are attached. This works because the handlers check data
        // rather than relying on the load having finished.
        initGet();

        setClassTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                Intent intent = new Intent(context, AgreeActivity.class);
                // Passes the loaded record's id under the key "tid", the same key this activity
                // reads its own yid from.
                intent.putExtra("tid",data.getId());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });

        setClassTvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                Log.e("response", "http://api.example/?s=User.Relation.lmsh&id=" + data.getId()+"&statu=-1&on_statu=-1");
                showProgressDialog();
                OkHttpUtils.get().url("http://api.example/?s=User.Relation.lmsh")
                        .addParams("token", token)
                        .addParams("id",data.getId())
                        .addParams("statu","-1")
                        .addParams("on_statu","-1")
                        .build()
                        .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                cancelProgressDialog();
                                ToastUtil.toast(context, "网络错误");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                cancelProgressDialog();
                                Log.e("response", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if ("200".equals(jsonObject.getString("ret"))) {
                                        // On success the 2000 ms message is shown, and then the
                                        // activity finishes immediately.
                                        showProgressDialog("拒绝成功！", 2000);
                                        finish();

                                    } else {
                                        ToastUtil.toast(context, jsonObject.getString("msg"));
                                    }

                                } catch (Exception e) {
                                }
                            }


                        });
            }
        });
    }

    private void initGet() {
        // yid comes from the intent extra "tid", while the tid parameter is the inherited field.
        Log.e("response", "http://api.example/?s=User.Relation.lmrinfo&tid=" + tid+"&yid="+getIntent().getStringExtra("tid"));
        OkHttpUtils.post().url("http://api.example/?s=User.Relation.lmrinfo")
                .addParams("token", token)
                .addParams("tid",tid)
                .addParams("yid",getIntent().getStringExtra("tid"))
                .build()
                .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                GetInfo bean = new Gson().fromJson(response, new TypeToken<GetInfo>() {
                                }.getType());
                                // Stored for the button handlers. If the reply has no data object,
                                // the next line throws and the catch shows the same toast as a
                                // network failure.
                                data = bean.getData();
                                tvTitle1.setText(data.getName()+"的联名申请");
                                tvName.setText(data.getUser());
                                tvNumber.setText(data.getNumber());

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            // Bad JSON, missing keys and null fields all end up here and show the
                            // same toast as a transport error.
                            ToastUtil.toast(context, "网络错误");
                        }
                    }


                });
    }
}
