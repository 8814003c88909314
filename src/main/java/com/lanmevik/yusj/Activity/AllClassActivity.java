/*
 * Shows a monthly summary of lesson records from one server endpoint. On start the date window is
 * set to the current month, and a selfuid check then decides the path. If the check returns
 * "true", a teacher list is loaded, the first teacher's uid becomes tecId and a horizontal picker
 * is shown; otherwise records are fetched straight away. Each fetch sorts the records newest
 * first, filters them by a year-month prefix and puts them into one GridSection. Pull-to-refresh
 * and teacher picks rebuild the adapter through initPost, while load-more moves page one month
 * back and appends a section through initPost1.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.ChanggAllClass;
import com.lanmevik.yusj.Adapter.GridSection;
import com.lanmevik.yusj.Adapter.TeacherSelectAdapter;
import com.lanmevik.yusj.Bean.AllClass;
import com.lanmevik.yusj.Bean.TeacherHead;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AllClassActivity extends BaseActivity {

    @BindView(R.id.recyclerView_all_class)
    RecyclerView recyclerViewAllClass;
    @BindView(R.id.swipe_ly)
    SmartRefreshLayout swipeLy;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.rv_teachers)
    RecyclerView rvTeachers;
    @BindView(R.id.rl_selected)
    RelativeLayout rlSelected;
    @BindView(R.id.rl_select_teacher)
    RelativeLayout rlSelectTeacher;
    /**
     * Holds the "yyyy-MM-dd" start and end of the month selected by page. Every caller recomputes
     * them before it fetches.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Counts months back from the current one: 0 is this month and 1 is last month. Refresh and
     * teacher picks reset it to 0, and load-more increments it.
     */
    private int page = 0;
    /**
     * Empty until the teacher list loads. On the path without teachers it is sent as an empty
     * tecId.
     */
    private String tecId = "";
    private ChanggAllClass adapterALLClass;
    /**
     * initPost replaces this adapter on every successful response, while initPost1 adds sections
     * to whichever instance is current.
     */
    private SectionedRecyclerViewAdapter adapter;
    private List<TeacherHead.DataBean> dataTeacher = new ArrayList<>();
    /**
     * Today's date, fixed when the activity is constructed and sent only to the teacher-list
     * request.
     */
    private String time = Tools.getNowDate("yyyy-MM-dd");
    /**
     * Holds only the latest response's records, because both fetch paths clear it first.
     * getContactsWithLetter filters this list.
     */
    private List<AllClass.DataBean> json = new ArrayList<>();
    private TeacherSelectAdapter adapterTeacher;

    // Sorts entries by date, newest first
    static class PriceComparator implements Comparator {
        private Date dt1,dt2;
        @Override
        public int compare(Object arg0, Object arg1) {
            AllClass.DataBean user1 = (AllClass.DataBean) arg0;
            AllClass.DataBean user2 = (AllClass.DataBean) arg1;
            // Each time must start with "yyyy-MM-dd". parse reads from the start of the string and
            // ignores any extra trailing text.
            DateFormat f  = new SimpleDateFormat("yyyy-MM-dd");
            try {
                dt1 = f.parse(user1.getTime());
                dt2 = f.parse(user2.getTime());
                if (dt1.getTime()> dt2.getTime()) {
                    System.out.println("yes");
                } else {
                    System.out.println("no");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Comparing dt2 to dt1 reverses the natural order. If user1's date is later,
            // Long(dt2).compareTo(dt1) returns -1, so user1 sorts first.
            return Long.valueOf(dt2.getTime()).compareTo(Long.valueOf(dt1.getTime()));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_class);
        ButterKnife.bind(this);
        // Order matters here. initView sets the month window before initIsUser starts a fetch, and
        // initRecyclerview creates an adapter so that initPost1 has one even if initPost has not
        // yet succeeded.
        initView();
        initRecyclerview();
        initIsUser();
        swipeLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the current month, and initPost rebuilds the list from
                // scratch.
                page = 0;
                startTime = getMonthFirstDay();
                endTime = getMonthEndDay();
                initPost();
                // The spinner is stopped right away, not when the request finishes; the progress
                // dialog covers the wait.
                refreshlayout.finishRefresh();
            }
        });
        swipeLy.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Steps one month further back. page is not rolled back if the request fails, so
                // the next load-more skips ahead another month.
                page++;
                startTime = getMonthFirstDay();
                endTime = getMonthEndDay();
                initPost1();
                refreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * Asks selfuid about this tid and uid, and the string value of data picks the path. A JSON
     * boolean true reads as "true" through getString. A non-200 ret only shows a toast, and no
     * records are loaded.
     */
    private void initIsUser() {
        showProgressDialog();
        LogUtil.e("initIsUser",  "http://api.example/?s=Team.Utree.selfuid&token=***" + "&tid=" + tid + "&uid=" + id);
        OkHttpUtils
                .post()
                .url("http://api.example/?s=Team.Utree.selfuid")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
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

                        LogUtil.e("initIsUser", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // "true" loads the teacher picker first, which then triggers the
                                // record fetch itself. Any other value fetches records with an
                                // empty tecId.
                                if(jsonObject.getString("data").equals("true")){
                                    initTeacher();
                                }else{
                                    initPost();
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the teachers for this tid and uid on the date in time. If the list is not empty, the
     * first teacher becomes the default selection and its records are fetched. An empty list hides
     * the picker, and no record request is made.
     */
    private void initTeacher() {
        showProgressDialog();
        OkHttpUtils
                .post()
                .url("http://api.example/?s=User.Certificate.getzsteacher")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .addParams("time", time)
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

                        LogUtil.e("onResponse111", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                TeacherHead teacher = new Gson().fromJson(response,new TypeToken<TeacherHead>() {
                                }.getType());
                                // The list is refilled in place because the picker adapter built
                                // later holds this same list object.
                                dataTeacher.clear();
                                dataTeacher.addAll(teacher.getData());
                                if(dataTeacher!=null&&dataTeacher.size()!=0){
                                    rlSelectTeacher.setVisibility(View.VISIBLE);
                                    // tecId must be set before initPost so the first request is
                                    // already filtered to the default teacher.
                                    tecId=dataTeacher.get(0).getUid();
                                    initPost();
                                    initRecyclerviewTeacher();
                                }else{
                                    rlSelectTeacher.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fills the header with the first teacher, then attaches a horizontal picker over the same
     * dataTeacher list.
     */
    private void initRecyclerviewTeacher() {
        if(dataTeacher!=null&&dataTeacher.size()!=0){
            if(dataTeacher.get(0).getRel_name()!=null&&!dataTeacher.get(0).getRel_name().isEmpty()){
                // substring(1, length) drops the first character, so a three-character name shows
                // its last two. A one-character name shows an empty string.
                tvImgUser.setText(dataTeacher.get(0).getRel_name().substring(1, dataTeacher.get(0).getRel_name().length()));
            }
            if(dataTeacher.get(0).getHeader_img()!=null&&!dataTeacher.get(0).getHeader_img().isEmpty()){
                ivImgUser.setVisibility(View.VISIBLE);
                Picasso.with(context)
                        .load(dataTeacher.get(0).getHeader_img())
                        .transform(new CircleTransform())
                        .error(R.drawable.moren_head)
                        .into(ivImgUser);
            }else{
                ivImgUser.setVisibility(View.GONE);
            }
            if(dataTeacher.get(0).getRel_name()!=null){
                tvName.setText(dataTeacher.get(0).getRel_name());
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvTeachers.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, this row does not take part in the outer view's scroll
        // handling.
        rvTeachers.setNestedScrollingEnabled(false);
        adapterTeacher = new TeacherSelectAdapter(context, dataTeacher);
        // Picking a teacher updates the header the same way as the default. It then sets tecId and
        // resets page to the current month before rebuilding the list through initPost.
        adapterTeacher.setOnChildClickListener(new TeacherSelectAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, TeacherHead.DataBean data) {
                if(dataTeacher.get(position).getRel_name()!=null&&!dataTeacher.get(position).getRel_name().isEmpty()){
                    tvImgUser.setText(dataTeacher.get(position).getRel_name().substring(1, dataTeacher.get(position).getRel_name().length()));
                }
                if(dataTeacher.get(position).getHeader_img()!=null&&!dataTeacher.get(position).getHeader_img().isEmpty()){
                    ivImgUser.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(dataTeacher.get(position).getHeader_img())
                            .transform(new CircleTransform())
                            .error(R.drawable.moren_head)
                            .into(ivImgUser);
                }else{
                    ivImgUser.setVisibility(View.GONE);
                }
                if(dataTeacher.get(position).getRel_name()!=null){
                    tvName.setText(dataTeacher.get(position).getRel_name());
                }
                tecId=data.getUid();
                page = 0;
                startTime = getMonthFirstDay();
                endTime = getMonthEndDay();
                initPost();

            }
        });
        rvTeachers.setAdapter(adapterTeacher);
        adapterTeacher.notifyDataSetChanged();
    }

    /**
     * Load-more variant: it sends the same request as initPost but keeps the current adapter and
     * adds a new section to it. Its list position is therefore kept, rather than reset.
     */
    private void initPost1() {
        LogUtil.e("onResponse", "http://api.example/?s=Curriculum.hourese.findAlldata&token=***" + "&startTime=" + startTime+ "&endTime=" + endTime+ "&tecId=" + tecId+ "&oid=" + tid);
        showProgressDialog();
        PostFormBuilder post = OkHttpUtils
                .post()
                .url("http://api.example/?s=Curriculum.hourese.findAlldata")
                .addParams("token", token).addParams("startTime", startTime).addParams("tecId", tecId).addParams("endTime", endTime);
                // type "1" sends the id under "tid"; any other type sends the same value under
                // "oid".
                if(type.equals("1")){
                    post.addParams("tid", tid);
                }else{
                   post.addParams("oid", tid);
                }
        post.build()                   .connTimeOut(1 * 60 * 1000)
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

                        LogUtil.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                AllClass allClass = new Gson().fromJson(response,new TypeToken<AllClass>() {
                                }.getType());
                                json.clear();
                                json.addAll( allClass.getData());

                                // An empty month adds no section, and the adapter is left
                                // unchanged.
                                if (json != null && json.size() != 0) {
                                    Collections.sort(json,new PriceComparator());
                                    List<AllClass.DataBean> listTime = new ArrayList<>();
                                    for (int i = 0; i < json.size(); i++) {
                                        // Each pass overwrites listTime. After the newest-first
                                        // sort, only the last (oldest) entry's prefix counts.
                                        // Cutting three characters from "yyyy-MM-dd" leaves
                                        // "yyyy-MM", so listTime ends up with every record from
                                        // that month.
                                        listTime = getContactsWithLetter(json.get(i).getTime().substring(0,json.get(i).getTime().length()-3));

                                    }
                                    if (listTime.size() > 0) {
                                        // The section title is startTime minus its "-01" day part,
                                        // so the title is the requested "yyyy-MM" and not the
                                        // prefix used for filtering.
                                        adapter.addSection(new GridSection(context, startTime.substring(0, startTime.length()-3), listTime));

                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("onResponse", e.toString());
                        }
                    }
                });

    }

    /**
     * Replace variant, used at start, on refresh and on teacher picks. It sends the same request
     * as initPost1, but it builds a fresh adapter.
     */
    private void initPost() {
        LogUtil.e("onResponse",  "http://api.example/?s=Curriculum.hourese.findAlldata&token=***" + "&startTime=" + startTime+ "&endTime=" + endTime+ "&tecId=" + tecId+ "&oid=" + tid);
        showProgressDialog();
        PostFormBuilder post = OkHttpUtils
                .post()
                .url("http://api.example/?s=Curriculum.hourese.findAlldata")
                .addParams("token", token).addParams("startTime", startTime).addParams("tecId", tecId).addParams("endTime", endTime);
                if(type.equals("1")){
                    post.addParams("tid", tid);
                }else{
                    post.addParams("oid", tid);
                }
        post.build()                   .connTimeOut(1 * 60 * 1000)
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

                        LogUtil.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                AllClass allClass = new Gson().fromJson(response,new TypeToken<AllClass>() {
                                }.getType());
                                json.clear();
                                json.addAll(allClass.getData());
                                // The new, empty adapter is attached before the data check, so an
                                // empty month clears the records shown for the previous teacher or
                                // month.
                                adapter = new SectionedRecyclerViewAdapter();
                                recyclerViewAllClass.setAdapter(adapter);

                                if (json != null && json.size() != 0) {
                                    Collections.sort(json,new PriceComparator());
                                    List<AllClass.DataBean> listTime = new ArrayList<>();
                                    for (int i = 0; i < json.size(); i++) {
                                        Log.e("getContactsWithLetter", "json.size==" + json.size());
                                        // Same overwrite as in initPost1: the result keeps only
                                        // the records matching the oldest entry's "yyyy-MM".
                                        listTime = getContactsWithLetter(json.get(i).getTime().substring(0,json.get(i).getTime().length()-3));

                                    }
                                    if (listTime.size() > 0) {

                                        adapter.addSection(new GridSection(context, startTime.substring(0, startTime.length()-3), listTime));
                                    }
                                    // The layout manager is set only when records arrive. Until
                                    // then an empty response attaches an adapter with no layout
                                    // manager set here.
                                    recyclerViewAllClass.setLayoutManager(new LinearLayoutManager(context));
                                    recyclerViewAllClass.setAdapter(adapter);
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("onResponse", e.getMessage());
                        }
                    }
                });

    }

    /**
     * Returns the records from json whose time contains the given text, in json's current order.
     * Matching uses contains, not startsWith, so the text can match anywhere in the time string.
     */
    private List<AllClass.DataBean> getContactsWithLetter(String letter) {
        List<AllClass.DataBean> data = new ArrayList<>();
        for (AllClass.DataBean x : json) {
            if (x.getTime().contains(letter)) {
                data.add(x);
            }
        }
        return data;
    }
    /**
     * The adapter is only created here, not attached. It becomes visible once initPost sets it on
     * the RecyclerView.
     */
    private void initRecyclerview() {
        adapter = new SectionedRecyclerViewAdapter();


    }
    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("课时汇总");
        // Sets the initial window to the current month, because page starts at 0.
        startTime = getMonthFirstDay();
        endTime = getMonthEndDay();

    }

    /**
     * Moves the calendar back by page months, then sets day 1. Calendar rolls the year as needed,
     * so page 1 in January gives the first of December of the year before.
     */
    private String getMonthFirstDay() {
        String str = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(str);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -page);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(calendar.getTime());
    }

    /**
     * The maximum is read after the month shift, so it matches the target month. A shift landing
     * in February gives 28 or 29, and 31 for a long month. If today's day is larger than the
     * target month has, add first clamps it to the month's last day.
     */
    private String getMonthEndDay() {
        String str = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(str);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -page);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return sdf.format(calendar.getTime());
    }
}
