/*
 * Shows a seven-day week strip and, for the viewed day, a schedule panel and course lists, all
 * loaded from a remote service with OkHttpUtils requests whose JSON replies count only when ret is
 * "200" and are then parsed with Gson. onCreate binds the views and calls initView, which takes
 * one of two paths from the inherited type: "1" loads a semester course list through initPost, any
 * other value runs initIsUser and ininRiCheng. The viewed day is kept in time as yyyyMMdd.
 * Week-cell taps and calendar-dialog selections change time and re-run initIsUser and ininRiCheng,
 * while the two pickers change yearId, semester or oid and re-run initPost. Replies arrive
 * asynchronously and write into shared lists (json, json2, flags, dataFind, dataTeacher) that
 * adapters and views read.
 */
package com.lanmevik.yusj.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.util.SortedList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanmevik.yusj.Adapter.ClassDayAdapterDayOneJg;
import com.lanmevik.yusj.Adapter.ClassDayAdapterKaiKe;
import com.lanmevik.yusj.Adapter.TeacherSelectAdapter;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.GetFriends;
import com.lanmevik.yusj.Bean.LessonNum;
import com.lanmevik.yusj.Bean.Schedulese_find;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.Bean.TeacherHead;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.SortedListCallback;
import com.lanmevik.yusj.H5Activity.WebViewActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.TimeTools;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.lanmevik.yusj.Tools.getWeek;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Extends BaseActivity, from which it takes context, token, tid, id, type, the title-bar views and
 * the picker lists without declaring them. The requests below send those inherited values as
 * parameters.
 */
public class SchedulingActivity extends BaseActivity {

    // 日历相关
    @BindView(R.id.scheduling_tv_title)
    TextView schedulingTvTitle; // 标题
    @BindView(R.id.scheduling_rl_title)
    RelativeLayout schedulingRlTitle;
    @BindView(R.id.week_tv_text_0)
    TextView weekTvText0; // 周日
    @BindView(R.id.week_tv_text_1)
    TextView weekTvText1; // 周一
    @BindView(R.id.week_tv_text_2)
    TextView weekTvText2; // 周二
    @BindView(R.id.week_tv_text_3)
    TextView weekTvText3; // 周三
    @BindView(R.id.week_tv_text_4)
    TextView weekTvText4; // 周四
    @BindView(R.id.week_tv_text_5)
    TextView weekTvText5; // 周五
    @BindView(R.id.week_tv_text_6)
    TextView weekTvText6; // 周六
    @BindView(R.id.week_tv_num_0)
    TextView weekTvNum0; // 周日
    @BindView(R.id.week_tv_num_1)
    TextView weekTvNum1; // 周一
    @BindView(R.id.week_tv_num_2)
    TextView weekTvNum2; // 周二
    @BindView(R.id.week_tv_num_3)
    TextView weekTvNum3; // 周三
    @BindView(R.id.week_tv_num_4)
    TextView weekTvNum4; // 周四
    @BindView(R.id.week_tv_num_5)
    TextView weekTvNum5; // 周五
    @BindView(R.id.week_tv_num_6)
    TextView weekTvNum6; // 周六
    @BindView(R.id.week_rl_0)
    RelativeLayout weekRl0; // 背景周日
    @BindView(R.id.week_rl_1)
    RelativeLayout weekRl1; // 背景周一
    @BindView(R.id.week_rl_2)
    RelativeLayout weekRl2; // 背景周二
    @BindView(R.id.week_rl_3)
    RelativeLayout weekRl3; // 背景周三
    @BindView(R.id.week_rl_4)
    RelativeLayout weekRl4; // 背景周四
    @BindView(R.id.week_rl_5)
    RelativeLayout weekRl5; // 背景周五
    @BindView(R.id.week_rl_6)
    RelativeLayout weekRl6; // 背景周六
    @BindView(R.id.scheduling_ll_week)
    LinearLayout schedulingLlWeek; // 日历
    /**
     * The seven Calendar entries of the current week, taken once in initView. Index 0 lines up
     * with the Sunday cell and index 6 with Saturday, and the week cells read their dates from
     * here until the calendar dialog fills calendarList.
     */
    private List<Calendar> todayWeekList;


    // 课程相关
    @BindView(R.id.ll_type)
    LinearLayout llType; // 学期
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.iv_type_arrow)
    ImageView ivTypeArrow;
    @BindView(R.id.RecyclerView_class_day)
    RecyclerView RecyclerViewClassDay; // 教务
    @BindView(R.id.RecyclerView_class_day_one_jg)
    RecyclerView RecyclerViewClassDayOneJg;
    @BindView(R.id.ll_teach)
    LinearLayout llTeach;
    @BindView(R.id.tv_teach_title)
    TextView tvTeachTitle;
    @BindView(R.id.iv_teach_arrow)
    ImageView ivTeachArrow;
    @BindView(R.id.in_recyclerview)
    RecyclerView inRecyclerview;


    // 打卡签到
    @BindView(R.id.scheduling_rl_punch_card)
    RelativeLayout schedulingRlPunchCard;
    @BindView(R.id.punch_card_tv_name)
    TextView punchCardTvName; // 名称，事件
    @BindView(R.id.punch_card_tv_time)
    TextView punchCardTvTime; // 时间
    @BindView(R.id.punch_card_tv_addr)
    TextView punchCardTvAddr; // 地址
    @BindView(R.id.tv_go_to_sign)
    TextView tvGoToSign; // 签到 or 已完成 or 已签到
    @BindView(R.id.ll_activity)
    LinearLayout llActivity; // 活动线性布局
    @BindView(R.id.tv_normal)
    TextView tvNormal; // 打卡名称
    @BindView(R.id.tv_activity_theme)
    TextView tvActivityTheme; // 主题
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_activity_info)
    TextView tvActivityInfo; // 主题说明
    @BindView(R.id.rl_punch_card)
    RelativeLayout rlPunchCard;


    // 排课
    @BindView(R.id.scheduling_rl_model_lesson)
    RelativeLayout schedulingRlModelLesson;
    @BindView(R.id.model_lesson_tv_name)
    TextView modelLessonTvName; // 名称
    @BindView(R.id.model_lesson_tv_time)
    TextView modelLessonTvTime; // 时间
    @BindView(R.id.model_lesson_tv_addr)
    TextView modelLessonTvAddr;  // 地址
    @BindView(R.id.model_lesson_tv_theme_title)
    TextView modelLessonTvThemeTitle; // 课程主题
    @BindView(R.id.model_lesson_tv_theme_info)
    TextView modelLessonTvThemeInfo; // 课程说明
    @BindView(R.id.model_lesson_tv_role_title)
    TextView modelLessonTvRoleTitle; // 角色名称
    @BindView(R.id.model_lesson_tv_role_info)
    TextView modelLessonTvRoleInfo; // 角色说明
    @BindView(R.id.model_lesson_tv_activity_title)
    TextView modelLessonTvActivityTitle; // 活动名称
    @BindView(R.id.model_lesson_tv_activity_info)
    TextView modelLessonTvActivityInfo; // 活动说明

    @BindView(R.id.tv_bottom_info)
    TextView tvBottomInfo; // 底部文字

    @BindView(R.id.rl_model_lesson)
    RelativeLayout rlModelLesson;

    //  教务人员
    @BindView(R.id.rl_rector)
    RelativeLayout rlRector;

    // 老师
    @BindView(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @BindView(R.id.rl_select_teacher)
    RelativeLayout rlSelectTeacher;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_teachers)
    RecyclerView rvTeachers;
    @BindView(R.id.rl_selected)
    RelativeLayout rlSelected;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_select_title)
    LinearLayout llSelectTitle;

    @BindView(R.id.iv_wuricheng)
    ImageView ivWuricheng;

    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R.id.img_link_2)
    ImageView imgLink2;
    @BindView(R.id.img_link_3)
    ImageView imgLink3;

    /**
     * Selects how initView sets the inherited title bar: 0 hides tvRightMsg and 1 shows it, and
     * both put JC in tvTitle.
     */
    private int tag = 0;
    /**
     * Captured in onCreate before any schedule item swaps the button's background, so the states
     * that re-enable signing can put the original look back after login_bt_shape has been applied.
     */
    private Drawable signBg; // 签到按钮默认背景
    /**
     * Course records fetched by id for the viewed day's hour entries. Each hour lookup clears it,
     * every initPostKaiKE1 reply appends to it, and it is then handed to ClassDayAdapterDayOneJg.
     */
    private List<ClassDay.DataBean> json2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling);
        // Binding has to come before reading signBg and before initView, because both use
        // @BindView fields, which stay null until bind runs.
        ButterKnife.bind(this);
        signBg = tvGoToSign.getBackground();
        initView();
    }

    /**
     * Owner id sent with the semester course request. It is set from the OID extra in initView or
     * from a pickerView choice, and stays empty until one of them runs.
     */
    private String oid = "";
    private List<String> nameFriend = new ArrayList<>();
    private List<String> codeFriend = new ArrayList<>();
    /**
     * Year and semester filters for the course requests. Both start empty and are set only by the
     * TwoDefaultPickerView selection.
     */
    private String yearId = "";
    private String semester = "";
    /**
     * Today's day of month padded to two digits, for example 7 becomes 07. Only initView uses it,
     * to find today's column.
     */
    private String day = "";
    /**
     * The viewed day as yyyyMMdd. It starts at today, is replaced by week-cell taps and calendar
     * selections, and is sent as time or day with the schedule, hour and teacher requests.
     */
    private String time = Tools.getNowDate("yyyyMMdd");
    /**
     * Today as yyyyMMdd, never reassigned. The sign buttons compare it with time so that signing
     * works only on the current day, and ClassDayAdapterDayOneJg receives it alongside time.
     */
    private String nowtime = Tools.getNowDate("yyyyMMdd");
    private String nowtime2 = Tools.getNowDate("yyyyMMdd");
    /**
     * Teachers the user may view, filled by initTeacher. initIsUser checks whether it is empty to
     * decide between refetching the list and only reloading hours for tecId.
     */
    private List<TeacherHead.DataBean> dataTeacher = new ArrayList<>();
    /**
     * Month title yyyy年M月 built in initView. The calendar dialog also uses it as its opening
     * title.
     */
    private String data;
    /**
     * The week shown in the calendar dialog at the last selection. When it is non-empty, the week
     * cells take their dates from it instead of todayWeekList.
     */
    private List<Calendar> calendarList = new ArrayList<>();
    /**
     * The uid of the teacher whose hours initSeeClass loads. initTeacher sets it to the first
     * teacher, and a tap in the teacher list sets it to the tapped one.
     */
    private String tecId = "";
    private int classNum = 0;
    /**
     * Two-digit month and day built in the calendar callback. Together with the year they form
     * time and the yyyy-MM-dd string passed to getWeek.
     */
    private String getMonth = "";
    private String getDay = "";
    /**
     * Course list shared by initPost and initPostKaiKE. Each clears and refills it, so a later
     * reply from either one replaces what the other put there.
     */
    private List<ClassDay.DataBean> json = new ArrayList<>();


    /**
     * Recreated by initClassData on every initPost call. The SortedList built in the reply is tied
     * to whichever instance is current at that moment.
     */
    private ClassDayAdapter classAdapter;
    /**
     * One int per adapter row, appended as replies arrive. It gets 101 for each course whose
     * on_statu is not "2" and 102 for each hour record fetched for a course whose on_statu is "2".
     */
    private List<Integer> flags = new ArrayList<>();
    /**
     * The courses whose on_statu is not "2", in the order initPost walked them.
     */
    private List<ClassDay.DataBean> json111 = new ArrayList<>();
    private List<SeeClassDayAll.DataBean> jsonAll111 = new ArrayList<>();
    /**
     * Hour records of the on_statu "2" courses, held in a SortedList whose callback wraps
     * classAdapter and so decides their order. It is rebuilt on each initPost reply.
     */
    private SortedList<SeeClassDayAll.DataBean> jsonAll;
    /**
     * Lesson entries of the most recent record initSeeClass1 processed. It is cleared and refilled
     * for each record that has an id.
     */
    private List<SeeClassDayAll.DataBean.LessBean> less = new ArrayList<>();
    /**
     * Hour records of the viewed day from the last initSeeClass or initSeeClass1 reply. The field
     * is pointed at the reply's list rather than filled, and ClassDayAdapterDayOneJg receives that
     * same list.
     */
    private List<SeeClassDayAll.DataBean> SeeClassdata = new ArrayList<>();
    private ClassDayAdapterKaiKe classAdapterKaiKe;
    private ClassDayAdapterDayOneJg classAdapterDayOneJg;

    /**
     * Loads the semester course list for oid, yearId, semester and tid into classAdapter. Courses
     * with on_statu "2" each start a nested hour request whose records go into jsonAll, and every
     * other course goes straight into json111. The nested replies arrive asynchronously, so groups
     * of 102 flags are appended in reply order rather than in course order.
     */
    private void initPost() {
        // Clears flags and installs a fresh classAdapter before sending the request, so rows from
        // an earlier query vanish at once rather than when the reply comes.
        initClassData();
        showProgressDialog();
        // The logged request shows its parameters with the token masked.
        Log.e("onResponse", "http://api.campus.example/?s=Curriculum.listese.findList&token=***&oid=" + oid
                + "&year=" + yearId + "&semester=" + semester + "&tid=" + tid);
        // 获取课程表
        OkHttpUtils.post().url("http://api.campus.example/?s=Curriculum.listese.findList")
                .addParams("token", token)
                .addParams("oid", oid)
                .addParams("year", yearId)
                .addParams("semester", semester)
                .addParams("tid", tid)
                .build()
                .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the progress dialog is hidden and a network-error toast
                        // shown. The lists keep their earlier contents.
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ret is read with getString, which turns a numeric 200 into "200", so
                            // either JSON form matches.
                            if ("200".equals(jsonObject.getString("ret"))) {
                                ClassDay mClasstable = new Gson().fromJson(response,
                                        new TypeToken<ClassDay>() {
                                        }.getType());
                                // The row lists are emptied and a new SortedList is tied to the
                                // current classAdapter before json is refilled, so nothing from an
                                // earlier reply mixes with this one.
                                flags.clear();
                                json111.clear();
                                json.clear();
                                jsonAll = new SortedList<>(SeeClassDayAll.DataBean.class, new SortedListCallback(classAdapter));
                                json.addAll(mClasstable.getData());
                                if (json != null && json.size() != 0) {
                                    for (int i = 0; i < json.size(); i++) {
                                        // Courses with on_statu "2" are expanded into their hour
                                        // records by a nested request keyed by the course's oid
                                        // and id. Every other course becomes a single row.
                                        if (json.get(i).getOn_statu().equals("2")) {

                                            Log.e("initSeeClass", "http://api.campus.example/?s=Curriculum.Hourese.findHour&token=***"
                                                    + "&oid=" + json.get(i).getOid()
                                                    + "&cid=" + json.get(i).getId()
                                                    + "&order=time&order_aes=1&datatype=all");

                                            // The nested request reads the token from preferences
                                            // under TOKEN instead of using the inherited token. It
                                            // asks for all hours of that course, ordered by time.
                                            OkHttpUtils.post().url("http://api.campus.example/?s=Curriculum.Hourese.findHour")
                                                    .addParams("token", PreferenceUtil.readString(context, "TOKEN"))
                                                    .addParams("oid", json.get(i).getOid())
                                                    .addParams("cid", json.get(i).getId())
                                                    .addParams("order", "time")
                                                    .addParams("order_aes", "1")
                                                    .addParams("datatype", "all")
                                                    .build()
                                                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            ToastUtil.toast(context, "网络错误");
                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            LogUtil.e("initSeeClass", response);
                                                            try {
                                                                JSONObject jsonObject1 = new JSONObject(response);

                                                                if ("200".equals(jsonObject1.getString("ret"))) {
                                                                    SeeClassDayAll mClasstable = new Gson().fromJson(response,
                                                                            new TypeToken<SeeClassDayAll>() {
                                                                            }.getType());
                                                                    // addAll merges these records into the SortedList,
                                                                    // which places them by its callback's ordering
                                                                    // rather than appending them.
                                                                    jsonAll.addAll(mClasstable.getData());

                                                                    // One 102 flag is added per record received, so
                                                                    // flags grows by the same count as jsonAll.
                                                                    for (int i = 0; i < mClasstable.getData().size(); i++) {
                                                                        flags.add(102);
                                                                    }


                                                                    LogUtil.e("initSeeClass=================", String.valueOf(jsonAll.size() + "===" + flags.size()));
                                                                    // The adapter is handed the same list instances each
                                                                    // time, so replies that arrive later and change
                                                                    // those lists show up after the next notify.
                                                                    classAdapter.setJSONALLList(flags, json111, json, jsonAll);
                                                                    classAdapter.notifyDataSetChanged();

                                                                } else {
                                                                    ToastUtil.toast(context, jsonObject1.getString("msg"));
                                                                }
                                                            } catch (Exception e) {
                                                                LogUtil.e("initSeeClass", e.getMessage());
                                                            }

                                                        }
                                                    });
                                        } else {
                                            LogUtil.e("onBindViewHolder_getOn_statu++", json.get(i).getOn_statu());
                                            // Each such course adds one row and refreshes the
                                            // adapter immediately, without waiting for the nested
                                            // requests.
                                            json111.add(json.get(i));
                                            flags.add(101);
                                            classAdapter.setJSONALLList(flags, json111, json, jsonAll);
                                            classAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Called once after the loop. It reads json.get(0), which
                                    // exists because this branch runs only when json is non-empty.
                                    initlessonNum();
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * Orders SeeClassDayAll.DataBean items by their time parsed as yyyy-MM-dd, ascending. For two
     * values one day apart, the earlier one compares as -1. dt1 and dt2 are fields, so the last
     * parsed pair stays on the instance between calls.
     */
    static class PriceComparator implements Comparator {

        private Date dt1;
        private Date dt2;

        @Override
        public int compare(Object o1, Object o2) {
            SeeClassDayAll.DataBean sdf1 = (SeeClassDayAll.DataBean) o1;
            SeeClassDayAll.DataBean sdf2 = (SeeClassDayAll.DataBean) o2;
            // A new SimpleDateFormat is made on each call. parse reads only the leading date, so
            // any text after it is ignored and two records on the same day compare as 0.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                dt1 = df.parse(sdf1.getTime());
                dt2 = df.parse(sdf2.getTime());
                // The yes/no output only logs which date is later. The result comes from the
                // comparison of the millisecond values below.
                if (dt1.getTime() > dt2.getTime()) {
                    System.out.println("yes");
                } else {
                    System.out.println("no");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Long.valueOf(dt1.getTime()).compareTo(Long.valueOf(dt2.getTime()));
        }
    }


    /**
     * Installs a vertical LinearLayoutManager and a new ClassDayAdapter on the semester list.
     * flags is cleared first so the new adapter starts with no rows.
     */
    private void initClassData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (context);
        RecyclerViewClassDay.setLayoutManager(linearLayoutManager);
        // 设置适配器
        flags.clear();
        classAdapter = new ClassDayAdapter(context, flags);
        RecyclerViewClassDay.setAdapter(classAdapter);
    }

    private void initView() {
        // For type "1", the OID and NAME extras set oid and the teach title only when OID is
        // present, so without that extra oid stays empty for initPost. Any other type shows the
        // teacher layouts and starts the user check and the schedule load.
        if (type.equals("1")) {
            if (getIntent().getStringExtra("OID") != null) {

                tvTeachTitle.setText(getIntent().getStringExtra("NAME"));
                oid = getIntent().getStringExtra("OID");
            }
            tvBottomInfo.setVisibility(View.VISIBLE);
            rlRector.setVisibility(View.VISIBLE);
            rlTeacher.setVisibility(View.GONE);

            rlSelectTeacher.setVisibility(View.GONE);
            initPost();
        } else {
            tvBottomInfo.setVisibility(View.GONE);
            rlRector.setVisibility(View.GONE);
            rlTeacher.setVisibility(View.VISIBLE);
            rlSelectTeacher.setVisibility(View.VISIBLE);
            initIsUser();
            ininRiCheng();
        }

        // Built once and kept in data, so the calendar dialog later opens with this same title.
        data = TimeTools.getYear() + "年" + TimeTools.getMonth() + "月";
        schedulingTvTitle.setText(data);

        // A CalendarView is created here only to ask the library for the current week's seven
        // Calendar entries.
        todayWeekList = new CalendarView(context).getCurrentWeekCalendars();
        // Characters 6 and 7 of a Calendar's string are taken as the two-digit day. This relies on
        // that string having the same yyyyMMdd shape that time uses.
        weekTvNum0.setText(todayWeekList.get(0).toString().substring(6, 8));
        weekTvNum1.setText(todayWeekList.get(1).toString().substring(6, 8));
        weekTvNum2.setText(todayWeekList.get(2).toString().substring(6, 8));
        weekTvNum3.setText(todayWeekList.get(3).toString().substring(6, 8));
        weekTvNum4.setText(todayWeekList.get(4).toString().substring(6, 8));
        weekTvNum5.setText(todayWeekList.get(5).toString().substring(6, 8));
        weekTvNum6.setText(todayWeekList.get(6).toString().substring(6, 8));

        // Finds today's index by matching two-digit day numbers, which is why day is padded. If no
        // cell matches, weekPosition keeps its default 0 and the Sunday cell is highlighted.
        for (int i = 0; i < todayWeekList.size(); i++) {
            Log.e("weekPosition11", String.valueOf(todayWeekList.get(i).toString().substring(6, 8)));
            if (String.valueOf(TimeTools.getDay()).length() == 1) {
                day = "0" + String.valueOf(TimeTools.getDay());
            } else {
                day = String.valueOf(TimeTools.getDay());
            }
            Log.e("weekPosition22", String.valueOf(day));
            if (todayWeekList.get(i).toString().substring(6, 8).equals(day)) {
                weekPosition = i;
            }
        }
        Log.e("weekPosition", String.valueOf(weekPosition));
        // Sunday (0) and Saturday (6) use the home_pic_cease_pre background plus white text, where
        // -1 is opaque white as an ARGB int. Weekdays only swap their background to
        // week_bg_select.
        switch (weekPosition) {
            case 0:
                weekTvText0.setTextColor(-1);
                weekTvNum0.setTextColor(-1);
                weekRl0.setBackgroundResource(R.drawable.home_pic_cease_pre);
                break;
            case 1:
                weekRl1.setBackgroundResource(R.drawable.week_bg_select);
                break;
            case 2:
                weekRl2.setBackgroundResource(R.drawable.week_bg_select);
                break;
            case 3:
                weekRl3.setBackgroundResource(R.drawable.week_bg_select);
                break;
            case 4:
                weekRl4.setBackgroundResource(R.drawable.week_bg_select);
                break;
            case 5:
                weekRl5.setBackgroundResource(R.drawable.week_bg_select);
                break;
            case 6:
                weekTvText6.setTextColor(-1);
                weekTvNum6.setTextColor(-1);
                weekRl6.setBackgroundResource(R.drawable.home_pic_cease_pre);
                break;
            default:
                break;
        }

        // Both cases put JC in the inherited title. tag decides only whether tvRightMsg is
        // visible.
        switch (tag) {
            case 0:
                tvTitle.setText(JC);
                tvRightMsg.setVisibility(View.GONE);
                break;
            case 1:
                tvTitle.setText(JC);
                tvRightMsg.setVisibility(View.VISIBLE);
                break;
        }
        ivBack.setVisibility(View.VISIBLE);


    }

    /**
     * Schedule items for the viewed day from ininRiCheng, which initschedulese renders into the
     * punch-card panel.
     */
    private List<Schedulese_find.DataBean> dataFind = new ArrayList<>();
    /**
     * Partner entries from initGetFriends. Their names and tids are copied into nameFriend and
     * codeFriend at matching indexes.
     */
    private List<GetFriends.DataBean> dataFriends = new ArrayList<>();

    // 查询所选老师当天的课时
    private void initSeeClass() {
        // Loads the viewed day's hour records under tid, with on_statu 1 and tecId. For each
        // record that has an id and whose tecId equals the selected teacher, it fetches that
        // course through initPostKaiKE1. Visibility is set per record, so the last record decides
        // whether ivWuricheng ends up shown, unless a later course reply hides it.
        Log.e("initSeeClass", "http://api.campus.example/?s=Curriculum.Hourese.findHour&token=***&oid=" + tid
                + "&time=" + time + "&order=time&order_aes=1&tecId=" + tecId + "&on_statu=1&datatype=all");
        showProgressDialog();
        OkHttpUtils.post().url("http://api.campus.example/?s=Curriculum.Hourese.findHour")
                .addParams("token", token)
                .addParams("oid", tid)
                .addParams("time", time)
                .addParams("order", "time")
                .addParams("order_aes", "1")
                .addParams("tecId", tecId)
                .addParams("on_statu", "1")
                .addParams("datatype", "all")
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
                        LogUtil.e("initSeeClass", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                SeeClassDayAll mClasstable = new Gson().fromJson(response,
                                        new TypeToken<SeeClassDayAll>() {
                                        }.getType());

                                // json2 is cleared and the day list hidden before any course fetch
                                // starts. Courses from all matching records of this reply then
                                // accumulate, and the list reappears when a fetch completes.
                                json2.clear();
                                RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                                SeeClassdata = mClasstable.getData();
                                for (int i = 0; i < SeeClassdata.size(); i++) {
                                    if (SeeClassdata.get(i).getId() != null) {
                                        ivWuricheng.setVisibility(View.GONE);
                                        LogUtil.e("initSeeClass", mClasstable.getData().get(i).getTecId() + "===" + tecId);
                                        // Each matching record starts its own initPostKaiKE1
                                        // request. Two matches therefore mean two requests, two
                                        // appends to json2 and two adapter rebuilds.
                                        if (mClasstable.getData().get(i).getTecId().equals(tecId)) {
                                            initPostKaiKE1(SeeClassdata.get(i).getCid());
                                        } else {
                                            RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                                        }

                                    } else {
                                        ivWuricheng.setVisibility(View.VISIBLE);
                                        RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // A parse or lookup failure hides the day list and only logs the
                            // message. ivWuricheng keeps whatever state it had.
                            RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                            LogUtil.e("initSeeClass", e.getMessage());
                        }

                    }
                });
    }

    // 按课程 id 查询课程
    private void initPostKaiKE1(String data) {
        // Fetches one course by its id under tid, year and semester, with on_statu sent empty. The
        // parameter data hides the data title field inside this method. The reply is appended to
        // json2 and the one-day adapter rebuilt.
        showProgressDialog();
        Log.e("initSeeClass", "initSeeClass=====" + data);
        OkHttpUtils.post().url("http://api.campus.example/?s=Curriculum.listese.findList")
                .addParams("id", data)
                .addParams("token", token)
                .addParams("oid", tid)
                .addParams("year", yearId)
                .addParams("semester", semester)
                .addParams("on_statu", "")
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
                        LogUtil.e("initSeeClass===", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                ClassDay mClasstable = new Gson().fromJson(response,
                                        new TypeToken<ClassDay>() {
                                        }.getType());
                                // Appends rather than replaces, because several matched hour
                                // records can each add their course to the same day list.
                                json2.addAll(mClasstable.getData());
                                if (json2 != null && json2.size() != 0) {
                                    ivWuricheng.setVisibility(View.GONE);
                                }
                                // The adapter is rebuilt even when the reply brings no course,
                                // which shows whatever json2 already holds.
                                initClassDatakAIkeOne();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initPostKaiKE", e.getMessage());
                        }

                    }
                });
    }


    /**
     * Makes the list visible and creates a new ClassDayAdapterDayOneJg on every call, with json2,
     * SeeClassdata, nowtime and time. The adapter therefore always receives the currently viewed
     * day.
     */
    private void initClassDatakAIkeOne() {
        RecyclerViewClassDayOneJg.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (context);
        RecyclerViewClassDayOneJg.setLayoutManager(linearLayoutManager);
        // 设置适配器
        LogUtil.e("initSeeClass===", String.valueOf(json2.size() + "==" + SeeClassdata.size()));
        classAdapterDayOneJg = new ClassDayAdapterDayOneJg(context, json2, SeeClassdata, nowtime, time);
        RecyclerViewClassDayOneJg.setAdapter(classAdapterDayOneJg);
        classAdapterDayOneJg.notifyDataSetChanged();
    }

    private void ininRiCheng() {
        // Requests the schedule for tid, the user's id and the viewed day, replaces dataFind with
        // the reply and renders it through initschedulese. It runs alongside initIsUser on every
        // day change.
        Log.e("initschedulese_find", "http://api.campus.example/?s=Schedule.schedulese.find&token=***"
                + "&tid=" + tid + "&uid=" + id + "&day=" + time);
        showProgressDialog();
        OkHttpUtils.post().url("http://api.campus.example/?s=Schedule.schedulese.find")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .addParams("day", time)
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
                        LogUtil.e("initschedulese_find", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Schedulese_find mClasstable = new Gson().fromJson(response,
                                        new TypeToken<Schedulese_find>() {
                                        }.getType());
                                // Cleared before filling, so a day with no items sends
                                // initschedulese to its empty branch instead of re-showing old
                                // items.
                                dataFind.clear();
                                dataFind.addAll(mClasstable.getData());
                                initschedulese();
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void initschedulese() {
        // Every item writes into the one punch-card panel, so on a day with several items the last
        // one processed decides the panel's text, visibility and button. Types outside 0 to 5
        // match no case; they only hide the empty image.
        if (dataFind != null && dataFind.size() != 0) {
            for (int i = 0; i < dataFind.size(); i++) {
                ivWuricheng.setVisibility(View.GONE);

                // type  0-考勤 ，  1-休假,   2-坐班,   3-上课,   4-活动 , 5-外勤
                switch (dataFind.get(i).getType()) {
                    // Attendance items show the panel with time and address but leave the sign
                    // button alone. It keeps whatever state an earlier item or day gave it.
                    case "0":
                        punchCardTvTime.setText(dataFind.get(i).getTime());
                        punchCardTvAddr.setText(dataFind.get(i).getSignAdd());

                        ivWuricheng.setVisibility(View.GONE);
                        rlPunchCard.setVisibility(View.VISIBLE);
                        punchCardTvName.setText("考勤");
                        break;
                    // Leave items, like class items, hide the panel, although their time, address
                    // and name are still written into it.
                    case "1":
                        punchCardTvTime.setText(dataFind.get(i).getTime());
                        punchCardTvAddr.setText(dataFind.get(i).getSignAdd());

                        rlPunchCard.setVisibility(View.GONE);
                        punchCardTvName.setText("休假");
                        break;
                    case "2":
                        punchCardTvTime.setText(dataFind.get(i).getTime());
                        punchCardTvAddr.setText(dataFind.get(i).getSignAdd());

                        ivWuricheng.setVisibility(View.GONE);
                        rlPunchCard.setVisibility(View.VISIBLE);
                        punchCardTvName.setText("坐班");
                        tvNormal.setVisibility(View.GONE);
                        llActivity.setVisibility(View.GONE);
                        // on_statu "0" enables signing and any other value marks it done. signBg
                        // is restored because an earlier render may have left login_bt_shape on
                        // the button.
                        switch (dataFind.get(i).getOn_statu()) {
                            case "0":
                                tvGoToSign.setEnabled(true);
                                tvGoToSign.setBackgroundDrawable(signBg);
                                tvGoToSign.setText("签到");
                                tvGoToSign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // time and nowtime are both yyyyMMdd strings, so
                                        // SignActivity opens only when the viewed day is today.
                                        // Any other day gets the 不是当天 toast.
                                        if (nowtime.equals(time)) {
                                            Intent intent = new Intent();
                                            intent.setClass(context, SignActivity.class);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                                        } else {
                                            ToastUtil.toast(context, "不是当天");
                                        }
                                    }
                                });
                                break;
                            default:
                                tvGoToSign.setEnabled(false);
                                tvGoToSign.setText("已签到");
                                // A disabled view delivers no clicks, so a listener attached by an
                                // earlier render stays inert while the button reads 已签到.
                                tvGoToSign.setBackgroundResource(R.drawable.login_bt_shape);
                                break;
                        }
                        break;
                    case "3":
                        punchCardTvTime.setText(dataFind.get(i).getTime());
                        punchCardTvAddr.setText(dataFind.get(i).getSignAdd());

                        rlPunchCard.setVisibility(View.GONE);
                        punchCardTvName.setText("上课");
                        break;
                    case "4":
                        punchCardTvTime.setText(dataFind.get(i).getTime());
                        punchCardTvAddr.setText(dataFind.get(i).getSignAdd());

                        ivWuricheng.setVisibility(View.GONE);
                        rlPunchCard.setVisibility(View.VISIBLE);
                        punchCardTvName.setText("活动");
                        tvNormal.setVisibility(View.GONE);
                        llActivity.setVisibility(View.VISIBLE);
                        // Activity items fill the theme, user name and description from the item's
                        // message object, and show llActivity in place of tvNormal.
                        tvActivityTheme.setText(dataFind.get(i).getMessage().getNameX());
                        tvUser.setText(dataFind.get(i).getMessage().getUsernameX());
                        tvActivityInfo.setText(dataFind.get(i).getMessage().getExplain());

                        switch (dataFind.get(i).getOn_statu()) {
                            case "0":
                                tvGoToSign.setEnabled(true);
                                tvGoToSign.setBackgroundDrawable(signBg);
                                tvGoToSign.setText("签到");
                                tvGoToSign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (nowtime.equals(time)) {
                                            Intent intent = new Intent();
                                            intent.setClass(context, SignActivity.class);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                                        } else {
                                            ToastUtil.toast(context, "不是当天");
                                        }
                                    }
                                });
                                break;
                            // Status 1 turns the button into 完成. Tapping it opens WebViewActivity
                            // with the activity's integral, name, time and id as extras.
                            case "1":
                                tvGoToSign.setEnabled(true);
                                tvGoToSign.setBackgroundDrawable(signBg);
                                tvGoToSign.setText("完成");
                                // finalI copies the loop index so the anonymous listener can
                                // capture it. The listener reads dataFind when tapped, so a reload
                                // before the tap changes which item's values are sent.
                                final int finalI = i;
                                tvGoToSign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(context, WebViewActivity.class);
                                        intent.putExtra("url", "http://h5.campus.example/apply/integral.html");
                                        intent.putExtra("title", "积分申报");
                                        intent.putExtra("activityIntegral", dataFind.get(finalI).getMessage().getIntegral());
                                        intent.putExtra("activityName", dataFind.get(finalI).getMessage().getNameX());
                                        intent.putExtra("activityTime", dataFind.get(finalI).getMessage().getTimeX());
                                        intent.putExtra("activityId", dataFind.get(finalI).getId());
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                                    }
                                });
                                break;
                            // Status 2 disables the button as 已完成 with login_bt_shape as its
                            // background.
                            case "2":
                                tvGoToSign.setEnabled(false);
                                tvGoToSign.setText("已完成");
                                tvGoToSign.setBackgroundResource(R.drawable.login_bt_shape);
                                break;
                        }

                        break;
                    // Field-work items show the item's name in tvNormal and hide the activity
                    // block. Signing follows the same today-only rule as the other sign states.
                    case "5":
                        punchCardTvTime.setText(dataFind.get(i).getTime());
                        punchCardTvAddr.setText(dataFind.get(i).getSignAdd());

                        ivWuricheng.setVisibility(View.GONE);
                        rlPunchCard.setVisibility(View.VISIBLE);
                        punchCardTvName.setText("外勤");
                        tvNormal.setVisibility(View.VISIBLE);
                        llActivity.setVisibility(View.GONE);
                        tvNormal.setText(dataFind.get(i).getName());
                        switch (dataFind.get(i).getOn_statu()) {
                            case "0":
                                tvGoToSign.setEnabled(true);
                                tvGoToSign.setBackgroundDrawable(signBg);
                                tvGoToSign.setText("签到");
                                tvGoToSign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (nowtime.equals(time)) {
                                            Intent intent = new Intent();
                                            intent.setClass(context, SignActivity.class);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                                        } else {
                                            ToastUtil.toast(context, "不是当天");
                                        }
                                    }
                                });
                                break;
                            // Status 1 here only disables the button and sets 完成. Its current
                            // background stays, unlike status 2.
                            case "1":
                                tvGoToSign.setEnabled(false);
                                tvGoToSign.setText("完成");
                                break;
                            case "2":
                                tvGoToSign.setEnabled(false);
                                tvGoToSign.setText("已完成");
                                tvGoToSign.setBackgroundResource(R.drawable.login_bt_shape);
                                break;
                        }
                        break;
                }

            }
        } else {
            // With no items, the empty-schedule image is shown and the panel hidden.
            ivWuricheng.setVisibility(View.VISIBLE);
            rlPunchCard.setVisibility(View.GONE);
        }


    }

    // 是否属于负责老师
    private void initIsUser() {
        // Asks whether the user is a responsible teacher for tid. A reply data of "true" shows the
        // teacher selector and loads both the course list and the selected teacher's hours. Any
        // other value hides the selector and loads the user's own hours through initSeeClass1.
        // Every day change runs this again.
        showProgressDialog();
        LogUtil.e("initIsUser", "http://api.campus.example/?s=Team.Utree.selfuid&token=***"
                + "&tid=" + tid + "&uid=" + id);
        OkHttpUtils.post().url("http://api.campus.example/?s=Team.Utree.selfuid")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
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
                        LogUtil.e("initIsUser", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                // data is read with getString, so a JSON boolean true also becomes
                                // "true" and matches.
                                if (jsonObject.getString("data").equals("true")) {
                                    rlSelectTeacher.setVisibility(View.VISIBLE);
                                    initPostKaiKE();
                                    // If the teacher list is already loaded, only the hours for
                                    // the current tecId are reloaded. Otherwise initTeacher
                                    // fetches the list, picks its first teacher and loads that
                                    // teacher's hours.
                                    if (dataTeacher != null && dataTeacher.size() != 0) {
                                        initSeeClass();
                                    } else {
                                        initTeacher();
                                    }

                                } else {
                                    rlSelectTeacher.setVisibility(View.GONE);
                                    initSeeClass1();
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

    // 查询当前用户当天的课时
    private void initSeeClass1() {
        // The same hour lookup as initSeeClass, but with the user's own id as tecId. Inside the
        // callback the parameter id hides the inherited id field, so the activity's value is
        // reached through SchedulingActivity.this.id.
        Log.e("initSeeClass", "http://api.campus.example/?s=Curriculum.Hourese.findHour&token=***&oid=" + tid
                + "&time=" + time + "&order=time&order_aes=1&tecId=" + id + "&on_statu=1&datatype=all");
        showProgressDialog();
        OkHttpUtils.post().url("http://api.campus.example/?s=Curriculum.Hourese.findHour")
                .addParams("token", token)
                .addParams("oid", tid)
                .addParams("time", time)
                .addParams("tecId", id)
                .addParams("order", "time")
                .addParams("order_aes", "1")
                .addParams("on_statu", "1")
                .addParams("datatype", "all")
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
                        LogUtil.e("initSeeClass", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                SeeClassDayAll mClasstable = new Gson().fromJson(response,
                                        new TypeToken<SeeClassDayAll>() {
                                        }.getType());

                                // As in initSeeClass, json2 is emptied and the day list hidden
                                // before any matched course is fetched again.
                                json2.clear();
                                RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                                SeeClassdata = mClasstable.getData();
                                for (int i = 0; i < SeeClassdata.size(); i++) {
                                    if (SeeClassdata.get(i).getId() != null) {
                                        // less is cleared for each record with an id, so it ends
                                        // up holding the lessons of the last such record.
                                        less.clear();
                                        less.addAll(mClasstable.getData().get(i).getLess());
                                        LogUtil.e("initSeeClass", mClasstable.getData().get(i).getTecId() + "==" + SchedulingActivity.this.id);
                                        // Only records assigned to this user fetch their course.
                                        // Other records leave the day list hidden.
                                        if (mClasstable.getData().get(i).getTecId().equals(SchedulingActivity.this.id)) {
                                            ivWuricheng.setVisibility(View.GONE);
                                            initPostKaiKE1(SeeClassdata.get(i).getCid());
                                        } else {
                                            RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                                        }

                                    } else {
                                        ivWuricheng.setVisibility(View.VISIBLE);
                                        RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            RecyclerViewClassDayOneJg.setVisibility(View.GONE);
                            LogUtil.e("initSeeClass//", e.getMessage());
                        }

                    }
                });
    }

    private void initTeacher() {
        // Fetches the teachers visible to this user for tid and the viewed day. A non-empty list
        // makes its first uid the tecId and loads that teacher's hours, while an empty one hides
        // the selector. The list view is built in both cases.
        showProgressDialog();
        OkHttpUtils.post().url("http://api.campus.example/?s=User.Certificate.getzsteacher")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("uid", id)
                .addParams("time", time)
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
                        LogUtil.e("onResponse111", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                TeacherHead mClasstable = new Gson().fromJson(response,
                                        new TypeToken<TeacherHead>() {
                                        }.getType());
                                dataTeacher.clear();
                                dataTeacher.addAll(mClasstable.getData());
                                if (dataTeacher != null && dataTeacher.size() != 0) {
                                    // The first teacher is the default choice. The header filled
                                    // by initRecyclerview shows the same entry.
                                    tecId = dataTeacher.get(0).getUid();
                                    initSeeClass();
                                } else {
                                    rlSelectTeacher.setVisibility(View.GONE);
                                }
                                initRecyclerview();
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
     * Horizontal list adapter over dataTeacher, rebuilt by initRecyclerview.
     */
    private TeacherSelectAdapter adapter;

    private void initRecyclerview() {
        // Fills the header from the first teacher, then installs the teacher list. Tapping a
        // teacher fills the header the same way, switches tecId and reloads that teacher's hours.
        if (dataTeacher != null && dataTeacher.size() != 0) {
            if (dataTeacher.get(0).getRel_name() != null && !dataTeacher.get(0).getRel_name().isEmpty()) {
                // The avatar text drops the first character of rel_name, so a three-character name
                // shows its last two. A one-character name gives an empty string.
                tvImgUser.setText(dataTeacher.get(0).getRel_name().substring(1, dataTeacher.get(0).getRel_name().length()));
            }
            if (dataTeacher.get(0).getHeader_img() != null && !dataTeacher.get(0).getHeader_img().isEmpty()) {
                ivImgUser.setVisibility(View.VISIBLE);
                // Picasso loads the header image cropped by CircleTransform and falls back to
                // moren_head on error. Without a URL the image view is hidden.
                Picasso.with(context).load(dataTeacher.get(0).getHeader_img())
                        .transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUser);
            } else {
                ivImgUser.setVisibility(View.GONE);
            }
            if (dataTeacher.get(0).getRel_name() != null) {
                tvName.setText(dataTeacher.get(0).getRel_name());
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        rvTeachers.setLayoutManager(linearLayoutManager);
        rvTeachers.setNestedScrollingEnabled(false);
        adapter = new TeacherSelectAdapter(context, dataTeacher);
        adapter.setOnChildClickListener(new TeacherSelectAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, TeacherHead.DataBean dataBean) {
                // Repeats the header logic for the tapped position. tecId comes from the bean the
                // adapter passes with the tap.
                if (dataTeacher.get(position).getRel_name() != null && !dataTeacher.get(position).getRel_name().isEmpty()) {
                    tvImgUser.setText(dataTeacher.get(position).getRel_name().substring(1, dataTeacher.get(position).getRel_name().length()));
                }
                if (dataTeacher.get(position).getHeader_img() != null && !dataTeacher.get(position).getHeader_img().isEmpty()) {
                    ivImgUser.setVisibility(View.VISIBLE);
                    Picasso.with(context).load(dataTeacher.get(position).getHeader_img())
                            .transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUser);
                } else {
                    ivImgUser.setVisibility(View.GONE);
                }
                if (dataTeacher.get(position).getRel_name() != null) {
                    tvName.setText(dataTeacher.get(position).getRel_name());
                }
                tecId = dataBean.getUid();
                initSeeClass();
            }
        });
        rvTeachers.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Semester totals from the last lessonNum reply.
     */
    private LessonNum.DataBean datalessonNum;

    // 底部当前总课程
    private void initlessonNum() {
        // Reads oid, tid, year and semester from the first course in json, so json must already be
        // filled; initPost calls this only when it is non-empty. The reply sets the footer, for
        // example sum 40 and num 12 give 本学期共40节课，已完成12节课.
        LogUtil.e("Curriculum_lessonese_lessonNum", "http://api.campus.example/?s=Curriculum.lessonese.lessonNum&toekn=***"
                + "&oid=" + json.get(0).getOid()
                + "&tid=" + json.get(0).getTid()
                + "&year=" + json.get(0).getYear()
                + "&semester=" + json.get(0).getSemester() + "&on_statu=1");
        showProgressDialog();
        OkHttpUtils.post().url("http://api.campus.example/?s=Curriculum.lessonese.lessonNum")
                .addParams("token", token)
                .addParams("oid", json.get(0).getOid())
                .addParams("tid", json.get(0).getTid())
                .addParams("year", json.get(0).getYear())
                .addParams("semester", json.get(0).getSemester())
                .addParams("on_statu", "1")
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
                        LogUtil.e("Curriculum_lessonese_lessonNum", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                LessonNum mClasstable = new Gson().fromJson(response,
                                        new TypeToken<LessonNum>() {
                                        }.getType());
                                datalessonNum = mClasstable.getData();
                                // Both counts are joined into the text as the service returns
                                // them, without formatting.
                                tvBottomInfo.setText("本学期共" + datalessonNum.getSum() + "节课，"
                                        + "已完成" + datalessonNum.getNum() + "节课");
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void initPostKaiKE() {
        // Loads the course list for tid, year and semester with on_statu 1 into json and shows it
        // in inRecyclerview. An empty reply leaves the previous adapter and the empty image
        // untouched.
        showProgressDialog();
        Log.e("PostFormBuilder", "http://api.campus.example/?s=Curriculum.listese.findList&id=" + id
                + "&token=***&oid=" + tid + "&year=" + yearId
                + "&semester=" + semester + "&on_statu=");
        // 获取课程表
        OkHttpUtils.post().url("http://api.campus.example/?s=Curriculum.listese.findList")
                .addParams("token", token)
                .addParams("oid", tid)
                .addParams("year", yearId)
                .addParams("semester", semester)
                .addParams("on_statu", "1")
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
                        LogUtil.e("initPostKaiKE", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                ClassDay mClasstable = new Gson().fromJson(response,
                                        new TypeToken<ClassDay>() {
                                        }.getType());
                                // Replacing json here also replaces the list that initPost filled,
                                // because both use the same field.
                                json.clear();
                                json.addAll(mClasstable.getData());
                                if (json != null && json.size() != 0) {
                                    ivWuricheng.setVisibility(View.GONE);
                                    initClassDatakAIke();
                                }
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("initPostKaiKE", e.getMessage());
                        }

                    }
                });
    }


    /**
     * Creates a new ClassDayAdapterKaiKe over json on every call.
     */
    private void initClassDatakAIke() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (context);
        inRecyclerview.setLayoutManager(linearLayoutManager);
        // 设置适配器
        classAdapterKaiKe = new ClassDayAdapterKaiKe(context, json);
        inRecyclerview.setAdapter(classAdapterKaiKe);
        classAdapterKaiKe.notifyDataSetChanged();
    }


    /**
     * Handles taps on the listed views by switching on the view id; ids without a case do nothing.
     * A week cell sets time to the date at its index, taken from calendarList if the dialog has
     * set it and from todayWeekList otherwise, then reloads the user check and the schedule.
     */
    @OnClick({2131296585, 2131296588, 2131296584, 2131296265, 2131296803, 2131296855, 2131296850, 2131297187,
            2131297188, 2131297189, 2131297190, 2131297191, 2131297192, 2131297193, 2131296846, 2131296760, 2131296721,
            2131296722, 2131296720, 2131296849, 2131296796, 2131296477, 2131296802, 2131296657, 2131296662, 2131296656,
            2131296848, 2131296661, 2131296660, 2131296659, 2131296658, 2131296655, 2131296654, 2131296794, 2131296478,
            2131296813})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.week_rl_0: // 周日
                // Sunday and Saturday also turn their text white before the backgrounds are reset.
                weekTvText0.setTextColor(-1);
                weekTvNum0.setTextColor(-1);
                // clearSelectWeek runs before the new background is applied, so only the tapped
                // cell ends up highlighted.
                clearSelectWeek();
                weekRl0.setBackgroundResource(R.drawable.home_pic_cease_pre);
                if (calendarList != null && calendarList.size() != 0) {
                    Log.e("initSeeClass", calendarList.get(0).toString());
                    // A Calendar's string has the yyyyMMdd form that time uses, so it can be
                    // stored directly.
                    time = calendarList.get(0).toString();
                } else {
                    time = todayWeekList.get(0).toString();
                }
                Log.e("nowtime", nowtime + "==" + time);
                // Both loaders run again for the new day: initIsUser reloads the hours and
                // ininRiCheng reloads the schedule panel.
                initIsUser();
                ininRiCheng();
                break;
            case R.id.week_rl_1: // 周一
                clearSelectWeek();
                weekRl1.setBackgroundResource(R.drawable.week_bg_select);
                if (calendarList != null && calendarList.size() != 0) {
                    Log.e("initSeeClass", calendarList.get(1).toString());
                    time = calendarList.get(1).toString();
                } else {
                    time = todayWeekList.get(1).toString();
                }
                initIsUser();
                ininRiCheng();
                break;
            case R.id.week_rl_2: // 周二
                clearSelectWeek();
                weekRl2.setBackgroundResource(R.drawable.week_bg_select);
                if (calendarList != null && calendarList.size() != 0) {
                    Log.e("initSeeClass", calendarList.get(2).toString());
                    time = calendarList.get(2).toString();
                } else {
                    time = todayWeekList.get(2).toString();
                }
                initIsUser();
                ininRiCheng();
                break;
            case R.id.week_rl_3: // 周三
                clearSelectWeek();
                weekRl3.setBackgroundResource(R.drawable.week_bg_select);
                if (calendarList != null && calendarList.size() != 0) {
                    Log.e("initSeeClass", calendarList.get(3).toString());
                    time = calendarList.get(3).toString();
                } else {
                    time = todayWeekList.get(3).toString();
                }
                initIsUser();
                ininRiCheng();
                break;
            case R.id.week_rl_4: // 周四
                clearSelectWeek();
                weekRl4.setBackgroundResource(R.drawable.week_bg_select);
                if (calendarList != null && calendarList.size() != 0) {
                    Log.e("initSeeClass", calendarList.get(4).toString());
                    time = calendarList.get(4).toString();
                } else {
                    time = todayWeekList.get(4).toString();
                }
                initIsUser();
                ininRiCheng();
                break;
            case R.id.week_rl_5: // 周五
                clearSelectWeek();
                weekRl5.setBackgroundResource(R.drawable.week_bg_select);
                if (calendarList != null && calendarList.size() != 0) {
                    Log.e("initSeeClass", calendarList.get(5).toString());
                    time = calendarList.get(5).toString();
                } else {
                    time = todayWeekList.get(5).toString();
                }
                initIsUser();
                ininRiCheng();
                break;
            case R.id.week_rl_6: // 周六
                weekTvText6.setTextColor(-1);
                weekTvNum6.setTextColor(-1);
                clearSelectWeek();
                weekRl6.setBackgroundResource(R.drawable.home_pic_cease_pre);
                if (calendarList != null && calendarList.size() != 0) {
                    Log.e("initSeeClass", calendarList.get(6).toString());
                    time = calendarList.get(6).toString();
                } else {
                    time = todayWeekList.get(6).toString();
                }
                initIsUser();
                ininRiCheng();
                break;

            // Tapping the title or its row opens the calendar dialog.
            case R.id.scheduling_rl_title:  // 日历标题
                calendarView();
                Log.e("calendarView222", "calendarView");
                break;
            case R.id.scheduling_tv_title:  // 日历标题
                calendarView();
                Log.e("calendarView111", "calendarView");
                break;
            case R.id.ll_type:  // 学期
                // Opens the year and semester picker over the inherited lists. A choice there
                // reloads the list through initPost.
                TwoDefaultPickerView(ListYear, Listnull, ListTerm, tvTypeTitle);
                break;
            default:
                break;
        }
    }


    /**
     * A GET request for partner entries of tid and type. On success it fills nameFriend and
     * codeFriend index by index and opens pickerView, so choosing name i sets oid to tid i.
     */
    private void initGetFriends() {
        showProgressDialog();
        OkHttpUtils.get().url("http://api.campus.example/?s=User.Relation.gethezuo")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("type", type)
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
                                GetFriends mGetFriends = new Gson().fromJson(response,
                                        new TypeToken<GetFriends>() {
                                        }.getType());
                                // All three lists are cleared together so their indexes stay
                                // aligned.
                                dataFriends.clear();
                                nameFriend.clear();
                                codeFriend.clear();
                                dataFriends.addAll(mGetFriends.getData());
                                for (int i = 0; i < dataFriends.size(); i++) {
                                    nameFriend.add(dataFriends.get(i).getName());
                                    codeFriend.add(dataFriends.get(i).getTid());
                                }
                                Log.e("response", nameFriend.get(0));
                                pickerView(nameFriend, codeFriend, tvTeachTitle);

                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * Index of today's cell in the week strip, from 0 for Sunday to 6 for Saturday. initView sets
     * it and reads it.
     */
    private int weekPosition;

    /**
     * 清除日历选择状态
     */
    private void clearSelectWeek() {
        weekRl0.setBackgroundResource(R.drawable.home_pic_cease);
        weekRl1.setBackgroundResource(R.drawable.week_bg_normal);
        weekRl2.setBackgroundResource(R.drawable.week_bg_normal);
        weekRl3.setBackgroundResource(R.drawable.week_bg_normal);
        weekRl4.setBackgroundResource(R.drawable.week_bg_normal);
        weekRl5.setBackgroundResource(R.drawable.week_bg_normal);
        weekRl6.setBackgroundResource(R.drawable.home_pic_cease);
    }


    /**
     * Year and month of the last calendar selection, which the year buttons scroll from. Both
     * start at 0 until a selection happens.
     */
    private int year;
    private int month;

    /**
     * 自定义日历
     */
    @SuppressLint("InflateParams")
    private void calendarView() {
        // Builds a new dialog each time. Every date selection updates calendarList, time, the
        // titles and the week strip, then reloads the user check and the schedule. The dialog
        // closes only when isClick is true, so selections the library reports without a click
        // refresh the page but leave the dialog open.
        final Dialog bottomDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.calendar_dialog, null);
        bottomDialog.setContentView(contentView);

        // title and tvTitle look up the same id, so both refer to one TextView. tvTitle here also
        // hides the inherited field of that name.
        final TextView title = (TextView) bottomDialog.findViewById(R.id.scheduling_tv_title);
        final CalendarLayout mCalendarLayout = (CalendarLayout) bottomDialog.findViewById(R.id.calendarLayout);
        final ImageView preYear = (ImageView) bottomDialog.findViewById(R.id.pre_year);
        final ImageView preMonth = (ImageView) bottomDialog.findViewById(R.id.pre_month);
        final ImageView nextMonth = (ImageView) bottomDialog.findViewById(R.id.next_month);
        final ImageView nextYear = (ImageView) bottomDialog.findViewById(R.id.next_year);
        final TextView tvTitle = (TextView) bottomDialog.findViewById(R.id.scheduling_tv_title);
        final CalendarView calendarView = (CalendarView) bottomDialog.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Log.e("schedulingTvTitle", String.valueOf(isClick));
                // The week that contains the selected date. It supplies the seven day numbers and,
                // afterwards, the dates used by the week cells.
                calendarList = calendarView.getCurrentWeekCalendars();

                tvTitle.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                year = calendar.getYear();
                month = calendar.getMonth();
                schedulingTvTitle.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                // Month and day are padded to two digits, for example 3 becomes 03, so time has
                // the yyyyMMdd form that the requests and the nowtime check expect.
                if (String.valueOf(calendar.getMonth()).length() == 1) {
                    getMonth = "0" + calendar.getMonth();
                } else {
                    getMonth = "" + calendar.getMonth();
                }

                if (String.valueOf(calendar.getDay()).length() == 1) {
                    getDay = "0" + calendar.getDay();
                } else {
                    getDay = "" + calendar.getDay();
                }
                time = calendar.getYear() + getMonth + getDay;

                weekTvNum0.setText(calendarList.get(0).toString().substring(6, 8));
                weekTvNum1.setText(calendarList.get(1).toString().substring(6, 8));
                weekTvNum2.setText(calendarList.get(2).toString().substring(6, 8));
                weekTvNum3.setText(calendarList.get(3).toString().substring(6, 8));
                weekTvNum4.setText(calendarList.get(4).toString().substring(6, 8));
                weekTvNum5.setText(calendarList.get(5).toString().substring(6, 8));
                weekTvNum6.setText(calendarList.get(6).toString().substring(6, 8));
                clearSelectWeek();
                Log.e("schedulingTvTitle", String.valueOf(getWeek.getWeek(calendar.getYear() + "-" + getMonth + "-" + getDay)));
                // Only the cell matching getWeek's character is highlighted. 天 selects the Sunday
                // cell, and an unmatched value leaves every cell unselected.
                switch (getWeek.getWeek(calendar.getYear() + "-" + getMonth + "-" + getDay)) {
                    case "一":
                        weekRl1.setBackgroundResource(R.drawable.week_bg_select);
                        break;
                    case "二":
                        weekRl2.setBackgroundResource(R.drawable.week_bg_select);
                        break;
                    case "三":
                        weekRl3.setBackgroundResource(R.drawable.week_bg_select);
                        break;
                    case "四":
                        weekRl4.setBackgroundResource(R.drawable.week_bg_select);
                        break;
                    case "五":
                        weekRl5.setBackgroundResource(R.drawable.week_bg_select);
                        break;
                    case "六":
                        weekTvText6.setTextColor(-1);
                        weekTvNum6.setTextColor(-1);
                        weekRl6.setBackgroundResource(R.drawable.home_pic_cease_pre);
                        break;
                    case "天":
                        weekTvText0.setTextColor(-1);
                        weekTvNum0.setTextColor(-1);
                        weekRl0.setBackgroundResource(R.drawable.home_pic_cease_pre);
                        break;
                    default:
                        break;
                }

                // The reload uses the new time, which was assigned above before these calls.
                initIsUser();
                ininRiCheng();
                if (isClick) {
                    bottomDialog.dismiss();
                }
            }
        });

        //上一年
        preYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back one year from the stored year and month and lands on day 1. Only the
                // field changes; the dialog title waits for the next select callback.
                year -= 1;
                calendarView.scrollToCalendar(year, month, 1);
            }
        });
        //上个月
        preMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the calendar one month back through the library.
                calendarView.scrollToPre();
            }
        });
        //下个月
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the calendar one month forward through the library.
                calendarView.scrollToNext();
            }
        });
        //下一年
        nextYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward one year from the stored year and month, landing on day 1.
                year += 1;
                calendarView.scrollToCalendar(year, month, 1);
            }
        });

        // The dialog opens with the title built in initView, not the last selected month.
        title.setText(data);

        Window dialogWindow = bottomDialog.getWindow();
        // Anchors the dialog at the top of the window, with full width and no vertical offset.
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        bottomDialog.show();
    }


    /*
    *
    * @param data 选择器数据
    * @param textView 设置文本内容
    * */
    @Override
    protected void TwoDefaultPickerView(final List<String> data, List<String> data2, final List<String> data3, final TextView textView) {
        // An empty year list gets one empty entry so the picker has something to show. This adds
        // to the caller's list.
        if (data.size() == 0) {
            data.add("");
        }
        // 默认选中当前年份
        int position = 0;
        // Preselects the entry equal to the current year, or the first entry if none matches.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(TimeTools.getYear() + "")) {
                position = i;
                break;
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label is the year and semester text joined directly. The middle column's
                // selection is never read.
                String str = data.get(options1) + data3.get(options3);
                textView.setText(str);
                yearId = data.get(options1);
                semester = data3.get(options3);
                // The new filters take effect through a full reload of the semester list.
                initPost();
            }
        })
                .setDividerColor(0XFFFFFFFF)
                .setTitleBgColor(0XFFFFFFFF)
                .setSelectOptions(position)
                .build();
        // setNPicker sets the three columns independently, so each keeps its own list whatever is
        // chosen in the others.
        pvOptions.setNPicker(data, data2, data3);
        pvOptions.show();
    }


    /*
    *
    * @param data 选择器数据
    * @param textView 设置文本内容
    * */
    @Override
    protected void pickerView(final List<String> data, final List<String> idData, final TextView textView) {
        // A single-column picker whose entries pair by index with idData. An empty list gets an
        // empty entry, which is ignored when chosen.
        if (data.size() == 0) {
            data.add("");
        }
        // 默认选中当前文本
        int position = 0;
        // Starts on the entry equal to textView's current text, or on the first entry if none
        // matches.
        for (int i = 0; i < data.size(); i++) {
            if (textView.getText().toString().equals(data.get(i))) {
                position = i;
                break;
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A non-empty choice sets the text and oid from the same index and reloads the
                // semester list.
                if (!data.get(options1).isEmpty()) {
                    textView.setText(data.get(options1));
                    oid = idData.get(options1);
                    initPost();
                }
            }
        })
                .setTitleBgColor(0XFFFFFFFF)
                .setSelectOptions(position)
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }


}
