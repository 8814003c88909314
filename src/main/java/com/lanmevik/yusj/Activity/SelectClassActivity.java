/*
 * Shows the classes returned for one parent id as a two-column grid grouped under group names, and
 * hands back the class list when the title-bar confirm text is tapped. onCreate sets up the title
 * bar first, then initInfo posts the request; its callback refills json and classX and builds a
 * sectioned adapter, merging groups of the same name through getContactsWithLetter. The confirm
 * handler reads classX as left by the latest successful response, so tapping before any response
 * arrives returns an empty list.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.classSection;
import com.lanmevik.yusj.Bean.GetClass;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/*
 * 重选班级老师
 */
public class SelectClassActivity extends BaseActivity {
    @BindView(R.id.recyclerView_all_class)
    RecyclerView recyclerViewAllClass;
    /**
     * Groups from the latest successful response, in server order; getContactsWithLetter scans it
     * by name.
     */
    private List<GetClass.DataBean> json = new ArrayList<>();//所以的班级
    /**
     * Every class of every group flattened in group order, not only visible or tapped ones; this
     * list is the activity's result.
     */
    private List<GetClass.DataBean.ClassBean> classX = new ArrayList<>();//所以的班级
    /**
     * Replaced by a new adapter on each successful non-empty response.
     */
    private SectionedRecyclerViewAdapter adapter;
    private List<String> nameTec = new ArrayList<>();//教师名
    private List<String> idTec = new ArrayList<>();  //教师id
    private String className="";//班级名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class);
        ButterKnife.bind(this);
        initView();
        initInfo();//获取班级
    }

    /**
     * 获取班级
     */
    private void initInfo() {
        Log.e("PostFormBuilder", "http://formapi.example/?s=Team.tree.getclass" + "&pid=" + getIntent().getStringExtra("tid"));
        // Posts the inherited token plus the caller's "tid" extra as pid, with 60-second connect,
        // read and write timeouts.
        OkHttpUtils
                .post()
                .url("http://formapi.example/?s=Team.tree.getclass")

                .addParams("token", token)
                .addParams("pid", getIntent().getStringExtra("tid"))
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
                        LogUtil.e("ThreePickerView",  response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String ret = jsonObject.getString("ret");
                            // Any ret other than "200" shows the server's msg instead; a missing
                            // ret or msg throws into the catch below.
                            if ("200".equals(ret)) {
                                GetClass getClasss = new Gson().fromJson(response, new TypeToken<GetClass>() {}.getType() );
                                // Both lists are cleared before refilling so a repeated response
                                // does not double the classes; a null data array makes addAll
                                // throw, which the catch turns into the data-error toast.
                                classX.clear();
                                json.clear();
                                json.addAll(getClasss.getData());
                                if(json!=null&&json.size()!=0){
                                    adapter = new SectionedRecyclerViewAdapter();
                                    List<String> names = new ArrayList<>();
                                    // Each group adds its classes to classX, then its name gets
                                    // one section holding the classes of every group with that
                                    // name. Example: groups A(2), B(1), A(3) give sections A with
                                    // 5 and B with 1, while classX holds all 6.
                                    for (int i = 0; i < json.size(); i++) {
                                        if (json.get(i).getClassX()!=null){
                                        classX.addAll(json.get(i).getClassX());}
                                        List<GetClass.DataBean.ClassBean> simpleContacts = getContactsWithLetter(json.get(i).getName(), i);
                                        // names stops a later group with an already used name from
                                        // adding a second section; a name whose groups hold no
                                        // classes gets no section.
                                        if (simpleContacts.size() > 0 && !names.contains(json.get(i).getName())) {
                                            names.add(json.get(i).getName());
                                            adapter.addSection(new classSection(context, json.get(i).getName(), simpleContacts));
                                        }
                                    }
                                    //设置每行显示个数，分组标题占满一行
                                    GridLayoutManager manager = new GridLayoutManager(context, 2);
                                    recyclerViewAllClass.setLayoutManager(manager);
                                    // Item type 0 gets the full span of 2, any other type a single
                                    // cell.
                                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        @Override
                                        public int getSpanSize(int position) {
                                            if (adapter.getSectionItemViewType(position) != 0) {
                                                return 1;
                                            }
                                            return 2;
                                        }
                                    });
                                    // Reached only with a non-empty group list; otherwise the grid
                                    // keeps whatever adapter it had.
                                    recyclerViewAllClass.setAdapter(adapter);
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Covers JSON errors, Gson mapping errors and nulls in the data.
                            LogUtil.e("ThreePickerView", e.getMessage());
                            ToastUtil.toast(context, "数据异常");
                        }

                    }
                });
    }

    /**
     * 获取同名分组下的班级
     */
    private List<GetClass.DataBean.ClassBean> getContactsWithLetter(String letter, int position) {
        // Collects, in json order, the classes of all groups whose name equals letter, skipping
        // groups with no class list; the result is empty when no such group has classes.
        List<GetClass.DataBean.ClassBean> simpleContacts = new ArrayList<GetClass.DataBean.ClassBean>();
        for (GetClass.DataBean string : json) {

            if (string.getName().equals(letter)) {
                if(string.getClassX()!=null) {
                    simpleContacts.addAll(string.getClassX());
                }
            }
        }
        return simpleContacts;
    }

    private void initView() {
        tvTitle.setText("重选班级老师");
        ivBack.setVisibility(View.VISIBLE);
        tvRightMsg.setVisibility(View.VISIBLE);
        tvRightMsg.setText("确定");
        tvRightMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("classX",(Serializable) classX);
                // Returns the list under "classX" with result code 103 and closes; classX is an
                // ArrayList, so the Serializable cast succeeds.
                setResult(103, intent);
                finish();
            }
        });
    }
}
