/*
 * Lists the teachers available for a lesson swap in a two-column grid, lets one be marked and
 * returns that teacher's id and name. onCreate sets up the title bar, then initTeacher posts the
 * request under a progress dialog; a successful non-empty reply fills dataTeacher and builds the
 * grid through initRecyclerview. Taps in the grid change the click flags in dataTeacher, and the
 * confirm text reads those flags to build the result.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.SelectTeacherAdapter;
import com.lanmevik.yusj.Bean.TeacherHead;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @描述 申请调课更换老师
 */

public class SelectTeacherActivity extends BaseActivity {
    @BindView(R.id.tv_teacher_num)
    TextView tvTeacherNum;
    @BindView(R.id.tv_all_teacher)
    TextView tvAllTeacher;
    @BindView(R.id.rv_select_teacher)
    RecyclerView rvSelectTeacher;

    private SelectTeacherAdapter adapter;
    /**
     * The same list instance is passed to the adapter and refilled in place by each successful
     * response.
     */
    private List<TeacherHead.DataBean> dataTeacher = new ArrayList<>();
    /**
     * Stay empty strings in the result when no teacher is marked.
     */
    private String tecId = "";
    private String tecName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_teacher);
        ButterKnife.bind(this);
        initView();
        initTeacher();
    }

    /**
     * 初始化view布局
     */
    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("申请调课");
        tvRightMsg.setVisibility(View.VISIBLE);
        tvRightMsg.setText("确定");
        tvRightMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the last marked teacher in list order; with none marked, both extras are
                // empty strings.
                for (int i = 0; i < dataTeacher.size(); i++) {
                    if (dataTeacher.get(i).isClick()) {
                        tecId = dataTeacher.get(i).getUid();
                        tecName = dataTeacher.get(i).getRel_name();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("tecId", tecId);
                intent.putExtra("tecName", tecName);
                // Result code 103 with extras tecId and tecName; the activity closes right after.
                setResult(103, intent);
                finish();
            }
        });
    }

    /**
     * 获取教师列表
     */
    private void initTeacher() {
        showProgressDialog();
        // Posts the inherited token, tid and id (as uid) plus the caller's "time" extra and the
        // extra read under the key "timeQuanTum", with 60-second timeouts.
        OkHttpUtils
                .post()
                .url("http://formapi.example/?s=User.Certificate.getzsteacher")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .addParams("time",getIntent().getStringExtra("time"))
                .addParams("timeQuantum",getIntent().getStringExtra("timeQuanTum"))
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Both callbacks dismiss the progress dialog first, so it closes on
                        // failure as well as on any reply.
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        cancelProgressDialog();
                        LogUtil.e("onResponse111", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String ret = jsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                TeacherHead teacherHead = new Gson().fromJson(s, new TypeToken<TeacherHead>() {
                                }.getType());
                                // Cleared before refilling so a repeat reply does not duplicate
                                // teachers; with null data the list stays empty and the no-data
                                // toast shows.
                                dataTeacher.clear();
                                if (teacherHead.getData() != null) {
                                    dataTeacher.addAll(teacherHead.getData());
                                }
                                if (dataTeacher != null && dataTeacher.size() != 0) {
                                    // For example, 5 teachers give "本组共5个老师".
                                    tvTeacherNum.setText("本组共" + dataTeacher.size() + "个老师");
                                    initRecyclerview();
                                } else {
                                    ToastUtil.toast(context, "无数据");
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Parsing failures are only logged; no toast is shown and the grid is
                            // left as it was.
                            Log.e("childrenlIST", e.getMessage());
                        }
                    }
                });
    }

    /**
     * 初始化rycyclrcview布局
     */
    private void initRecyclerview() {
        // Builds a new adapter over dataTeacher each time it runs.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        rvSelectTeacher.setLayoutManager(manager);
        rvSelectTeacher.setNestedScrollingEnabled(false);//滑动流畅
        adapter = new SelectTeacherAdapter(context, dataTeacher);
        adapter.setOnChildClickListener(new SelectTeacherAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, TeacherHead.DataBean data) {
                // Every flag is cleared before the adapter's IsClick gets the tapped position, and
                // the whole list is redrawn after.
                for (int i = 0; i < dataTeacher.size(); i++) {
                    dataTeacher.get(i).setClick(false);
                }
                adapter.IsClick(position);
                adapter.notifyDataSetChanged();
            }
        });
        rvSelectTeacher.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
