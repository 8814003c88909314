/*
 * Fetches the list of classes linked to the inherited token, tid and type, and shows it in a
 * RecyclerView, or an empty-state image when nothing comes back. onCreate binds the views and sets
 * the header, then starts one GET request. A "200" reply is parsed by Gson into dataFriends, and
 * the adapter is built over that same list. Tapping a row saves its Statuid in preferences and
 * opens SchedulingActivity with the row's tid and name.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.CooperatorAdapter;
import com.lanmevik.yusj.Bean.GetFriends;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

//（班级管理）班级列表页面
public class ClassListActivity extends BaseActivity {
    @BindView(R.id.rv_coopertor)
    RecyclerView rvCoopertor;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    private CooperatorAdapter adapter;
    /**
     * Shared with the adapter by reference. Each successful reply empties and refills it, so row
     * positions always index this list.
     */
    private List<GetFriends.DataBean> dataFriends = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        ButterKnife.bind(this);

        initview();

        initpost();
    }

    private void initpost() {

        // Logs the request URL with the token masked.
        Log.e("response", "http://api.example/?s=User.Relation.gethezuo&token=***&tid=" + tid+"&type="+type);
        showProgressDialog();
        // All three timeouts are 60000 ms, which is 60 seconds.
        OkHttpUtils.get()
                .url("http://api.example/?s=User.Relation.gethezuo")
                .addParams("token", token)
                .addParams("tid",tid)
                .addParams("type",type)
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The progress dialog is closed on both the error and the response path,
                        // so it never stays up after a reply.
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        Log.e("response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ret is compared as text, so the reply must carry a "ret" key; a
                            // missing key throws and ends in the "数据错误" toast.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Gson gson = new Gson();
                                GetFriends getFriends = gson.fromJson(response, new TypeToken<GetFriends>() {
                                }.getType());
                                // Clearing first keeps repeated loads from stacking duplicate
                                // rows; a null data field leaves the list empty.
                                dataFriends.clear();
                                if (getFriends.getData() != null) {
                                    dataFriends.addAll(getFriends.getData());
                                }
                                // An empty list shows the placeholder image and returns before any
                                // adapter is built.
                                if (dataFriends == null || dataFriends.size() == 0) {
                                    ivImg.setVisibility(View.VISIBLE);
                                    return;
                                }
                                initRecyclerview();
                                ivImg.setVisibility(View.GONE);
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("response", "parse error", e);
                            ToastUtil.toast(context, "数据错误");
                        }
                    }
                });
    }

    /**
     * Builds a fresh layout manager and adapter on every successful load, passing the literal
     * "111" through unchanged.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvCoopertor.setLayoutManager(linearLayoutManager);
        adapter = new CooperatorAdapter(context, dataFriends,"111");
        adapter.setOnChildClickListener(new CooperatorAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position) {

                Intent intent = new Intent();
                intent.setClass(context, SchedulingActivity.class);
                // position comes from the adapter, which shows dataFriends, so the same index
                // picks the tapped row's tid and name.
                intent.putExtra("OID", dataFriends.get(position).getTid());
                intent.putExtra("NAME", dataFriends.get(position).getName());
                // Statuid is written to preferences before the next activity starts.
                PreferenceUtil.write(context,"Statuid",dataFriends.get(position).getStatuid());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);

            }
        });
        rvCoopertor.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the back arrow and uses the inherited NAME as the page title.
     */
    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(NAME);
    }
}
