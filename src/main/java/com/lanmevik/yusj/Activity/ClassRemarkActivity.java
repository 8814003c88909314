/*
 * Builds and submits a class review ("发起课评") for one lesson passed in the intent. initview
 * prefills classes, headcount and teachers from the "less" extra, and lesson details from the
 * "SeeClassdata" and "json" extras. The user can re-pick classes in SelectClassActivity, which
 * returns request 101 with result 103 and refills classId, TecId and the teacher options. Tapping
 * the teacher field opens a bottom multi-select dialog over all_teacher. That list is fetched from
 * the server when no classes were re-picked, or built from the picked classes. Saving checks three
 * fields, then posts the lesson id, classes, teachers and headcount, falling back to the lesson's
 * original ids when nothing new was chosen.
 */
package com.lanmevik.yusj.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Adapter.DialogduoAdapter;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.GetClass;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ClassRemarkActivity extends BaseActivity {

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.iv_arrow_1)
    ImageView ivArrow1;
    @BindView(R.id.class_remark_tv_people)
    TextView classRemarkTvPeople;
    @BindView(R.id.class_remark_tv_people_number)
    EditText classRemarkTvPeopleNumber;
    @BindView(R.id.class_remark_tv_teacher)
    TextView classRemarkTvTeacher;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.class_remark_rl_people)
    RelativeLayout classRemarkRlPeople;
    @BindView(R.id.class_remark_tv_class)
    TextView classRemarkTvClass;
    @BindView(R.id.class_remark_select_class)
    TextView classRemarkSelectClass;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.class_remark_rl_class)
    RelativeLayout classRemarkRlClass;
    @BindView(R.id.class_remark_tv_name)
    TextView classRemarkTvName;
    @BindView(R.id.class_remark_tv_info)
    TextView classRemarkTvInfo;
    @BindView(R.id.class_remark_rl_teacher)
    RelativeLayout classRemarkRlTeacher;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private List<String> list = new ArrayList<>();
    /**
     * Comma-joined names of the lesson's original teachers, shown until the user picks again.
     */
    private String TeacherName = "";
    private String ClassName = "";
    private String TecName = "";
    /**
     * Ids of the classes picked in SelectClassActivity. Empty means the save sends
     * less.getGradeClass() instead.
     */
    private List<String> classId = new ArrayList<>();
    /**
     * Ids of the chosen teachers. Empty means the save sends less.getTerId() instead.
     */
    private List<String> TecId = new ArrayList<>();
    /**
     * Set only when the "json" extra is present; its tid is the parent id for the class fetch and
     * for SelectClassActivity.
     */
    private ClassDay.DataBean json;
    private SeeClassDayAll.DataBean SeeClassdata;
    private SeeClassDayAll.DataBean.LessBean less;
    private DialogduoAdapter adapter3;
    private List<GetClass.DataBean> data = new ArrayList<>();
    private String className;
    /**
     * Options shown in the teacher dialog. Each element's isClick flag holds whether it is
     * selected, so the selection lives on these objects.
     */
    private List<GetClass.DataBean.ClassBean.AllTeacherBean> all_teacher = new ArrayList<>();
    /**
     * Flattened class list: filled from the server in initInfo, replaced by the returned list in
     * onActivityResult.
     */
    private List<GetClass.DataBean.ClassBean> classX = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_remark);
        ButterKnife.bind(this);

        initview();
    }

    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("发起课评");

        if (getIntent().getSerializableExtra("less") != null) {
            less = (SeeClassDayAll.DataBean.LessBean) getIntent().getSerializableExtra("less");
            // Joins names with a trailing comma, then strips the last character, e.g. ["A","B"]
            // becomes "A,B," and then "A,B". The isEmpty guard keeps substring from running on an
            // empty string.
            for (int i = 0; i < less.getGradeName().size(); i++) {
                String s = less.getGradeName().get(i);
                ClassName = ClassName + s + ",";
            }
            if (!ClassName.isEmpty()) {
                ClassName = ClassName.substring(0, ClassName.length() - 1);
            }
            classRemarkSelectClass.setText(ClassName);
            classRemarkTvPeopleNumber.setText(less.getPerson());

            for (int i = 0; i < less.getTerName().size(); i++) {
                String s = less.getTerName().get(i);
                TeacherName = TeacherName + s + ",";
            }
            if (!TeacherName.isEmpty()) {
                TeacherName = TeacherName.substring(0, TeacherName.length() - 1);
            }
            tvTeacherName.setText(TeacherName);
            if (getIntent().getSerializableExtra("SeeClassdata") != null) {
                SeeClassdata = (SeeClassDayAll.DataBean) getIntent().getSerializableExtra("SeeClassdata");
                // Integer.parseInt throws NumberFormatException if the lesson index is not a plain
                // integer.
                classRemarkTvInfo.setText(SeeClassdata.getTime() + "  " + SeeClassdata.getTimeQuantum()
                        + "  第" + NumberToWord.ToCH(Integer.parseInt(less.getIndex())) + "节");
            }
            if (getIntent().getSerializableExtra("json") != null) {

                json = (ClassDay.DataBean) getIntent().getSerializableExtra("json");
                classRemarkTvName.setText(json.getKindName());

            }
            // This listener exists only when a "less" extra was given. Each tap re-fetches from
            // the server, and onActivityResult later replaces it.
            tvTeacherName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initInfo();
                }
            });
        }


    }


    private void initInfo() {
        // Asks for the class tree under json's tid, with 60-second timeouts.
        OkHttpUtils.post().url("http://api.example/?s=Team.tree.getclass")
                .addParams("token", token)
                .addParams("pid", json.getTid())
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.toast(context, "网络错误");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("ThreePickerView", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("200".equals(jsonObject.getString("ret"))) {
                                Gson gson = new Gson();
                                GetClass gc = gson.fromJson(response, new TypeToken<GetClass>() {
                                }.getType());
                                // All three lists are cleared before refilling, so each tap starts
                                // from fresh server objects and earlier ticks in the dialog are
                                // lost.
                                all_teacher.clear();
                                classX.clear();
                                data.clear();
                                data.addAll(gc.getData());
                                // data is never null here; an empty reply returns quietly without
                                // a dialog.
                                if (data == null || data.size() == 0) {
                                    return;
                                }
                                // Flattens the classes of every group into classX, skipping groups
                                // whose class list is null.
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getClassX() != null) {
                                        classX.addAll(data.get(i).getClassX());
                                    }
                                }
                                for (int i = 0; i < classX.size(); i++) {
                                    LogUtil.e("ThreePickerView===", less.getGradeClass()+"==="+classX.get(i).getId()+"=="+less.getGradeClass().contains(classX.get(i).getId()));
                                    // Keeps teachers only from classes in the lesson's gradeClass.
                                    // containsId matches whole tokens, so id "12" is not found in
                                    // "112", unlike the String.contains shown in the log line.
                                    if (containsId(less.getGradeClass(), classX.get(i).getId()) && classX.get(i).getAll_teacher() != null) {
                                        all_teacher.addAll(classX.get(i).getAll_teacher());
                                    }
                                }
                                // No teachers means no dialog opens.
                                if (all_teacher == null || all_teacher.size() == 0) {
                                    return;
                                }
                                initDialog();


                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Any JSON or Gson failure, including a missing "ret", ends here with
                            // the "数据解析错误" toast.
                            LogUtil.e("ThreePickerView", e.getMessage());
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }
                });
    }


    /**
     * Several ids are bound, but only the class selector and the save button have cases; taps on
     * the others do nothing.
     */
    @OnClick({R.id.iv_arrow, R.id.view_line, R.id.class_remark_select_class, R.id.class_remark_tv_people, R.id.class_remark_tv_teacher, R.id.class_remark_ll_people_class, R.id.class_remark_tv_name, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.class_remark_select_class:
                Intent intent = new Intent(context, SelectClassActivity.class);
                // Passes json's tid so the picker can load the same class tree.
                intent.putExtra("tid", json.getTid());
                // Request code 101 is the one onActivityResult checks, together with result 103.
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.tv_save:
                if (isSave()){
                    initSave();
                }
                break;

        }
    }

     /**
      * Validates the visible texts rather than the id lists, checking class, then headcount, then
      * teacher, so only the first missing field is toasted.
      */
     private boolean isSave(){
        if (classRemarkSelectClass.getText().toString().isEmpty()){
            ToastUtil.toast(context,"请选择班级");
            return false;
        }
        if (classRemarkTvPeopleNumber.getText().toString().isEmpty()){
            ToastUtil.toast(context,"请填写人数");
            return false;
        }
        if (tvTeacherName.getText().toString().isEmpty()){
            ToastUtil.toast(context,"请选择老师");
            return false;
        }
        return true;
     }

    private void initSave(){
        showProgressDialog();
        Gson gson =new Gson();


        // These log branches mirror the parameter choices made below.
        if (classId!= null&&classId.size()!=0){
            Log.e("attendanceClass1",gson.toJson(classId));
        }else {
            Log.e("attendanceClass2",less.getGradeClass());
        }

        if (TecId!= null&&TecId.size()!=0){
            Log.e("attendanceClass3",gson.toJson(TecId));
        }else {
            Log.e("attendanceClass4",less.getTerId());
        }

        // Logs the request with the token masked.
        Log.e("PostFormBuilder","http://api.example/?s=Curriculum.lessonese.sponsor"+"&token=***"+"&lid="+less.getId()+"&attendanceClass="+gson.toJson(classId)
                +"&classTeacher="+gson.toJson(TecId)+"&peopleNumber="+classRemarkTvPeopleNumber.getText().toString());

        PostFormBuilder postFormBuilder= OkHttpUtils.post().url("http://api.example/?s=Curriculum.lessonese.sponsor")
                .addParams("token",token)
                .addParams("lid",less.getId());
        // A new pick is sent as a JSON array string, e.g. ["5","7"]; otherwise the lesson's
        // original gradeClass string is sent unchanged.
        if (classId!= null&&classId.size()!=0){
            postFormBuilder.addParams("attendanceClass",gson.toJson(classId));
        }else {
            postFormBuilder.addParams("attendanceClass",less.getGradeClass());
        }

        // The same fallback applies to teachers: a JSON array of TecId, or the lesson's original
        // terId string.
        if (TecId!= null&&TecId.size()!=0){
            postFormBuilder.addParams("classTeacher",gson.toJson(TecId));
        }else {
            postFormBuilder.addParams("classTeacher",less.getTerId());
        }

        // The headcount is sent as typed; isSave has already ensured it is not empty.
        postFormBuilder.addParams("peopleNumber",classRemarkTvPeopleNumber.getText().toString());

        postFormBuilder.build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                      .execute(new StringCallback() {
                          @Override
                          public void onError(Call call, Exception e, int id) {
                              cancelProgressDialog();
                              ToastUtil.toast(context,"网络错误");
                          }

                          @Override
                          public void onResponse(String response, int id) {
                              // The progress dialog opened at the start of initSave is closed on
                              // both outcomes.
                              cancelProgressDialog();
                              LogUtil.e("onResponse",response);
                              try {
                                  JSONObject jsonObject =new JSONObject(response);
                                  if ("200".equals(jsonObject.getString("ret"))){
                                      // On success, hands BaseActivity's showProgressDialog2 the
                                      // success texts, 2000 and SchedulingActivity as the next
                                      // screen.
                                      showProgressDialog2("提交成功！","即将跳转到课表页","......",
                                              2000,SchedulingActivity.class,true);
                                  }else {
                                      ToastUtil.toast(context,jsonObject.getString("msg"));
                                  }
                              }catch (Exception e){
                                  ToastUtil.toast(context,"数据解析错误");
                              }

                      }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the class picker with result 103 is handled; other results leave the
        // form as it was.
        if (requestCode == 101  && resultCode == 103) {
            // The returned list replaces classX; picked classes have isClick set.
            classX = (List<GetClass.DataBean.ClassBean>) data.getSerializableExtra("classX");
            // Everything derived from the old pick is reset, so the new result fully replaces it.
            all_teacher.clear();
            className = "";
            TecName = "";
            classId.clear();
            TecId.clear();


            for (int i = 0; i < classX.size(); i++) {
                if (classX.get(i).isClick()) {
                    Log.e("ThreePickerView2", "===" + classX.get(i).getName() + "===" + i);
                    className = className + classX.get(i).getName() + ",";
                    classId.add(classX.get(i).getId());

                    // Every teacher of a picked class becomes a dialog option, while only the head
                    // teachers become the default selection below.
                    if (classX.get(i).getAll_teacher() != null) {
                        all_teacher.addAll(classX.get(i).getAll_teacher());

                        for (int j = 0; j < classX.get(i).getAll_teacher().size(); j++) {
                            // Only teachers whose station equals "主班老师" are preselected into
                            // TecName and TecId.
                            if (classX. get(i).getAll_teacher().get(j).getStation().equals("主班老师")) {
                                TecName = TecName + classX.get(i).getAll_teacher().get(j).getTeacher_name() + ",";
                                TecId.add(classX.get(i).getAll_teacher().get(j).getId());
                            }
                        }
                    }
                }
            }
            if (!className.isEmpty()) {
                className = className.substring(0, className.length() - 1);
            }if (!TecName.isEmpty()) {
                TecName = TecName.substring(0, TecName.length() - 1);
            }
            classRemarkSelectClass.setText(className);
            tvTeacherName.setText(TecName);
            // Replaces the fetching listener: from now on the dialog opens over the locally built
            // all_teacher without another request.
            tvTeacherName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (all_teacher==null||all_teacher.size()==0){
                        return;
                    }
                    initDialog();
                }
            });

        }


    }

    /**
     * Reuses the multi-select layout but hides the first two lists, leaving only the teacher list.
     */
    private void initDialog() {

        final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogBottomStyle);
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.show_multiple_select_dialog, null);
        dialog.setContentView(inflate1);

        RecyclerView dialog_recyclerView1 = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerView1);
        RecyclerView dialog_recyclerView2 = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerView2);
        RecyclerView dialog_recyclerView3 = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerView3);
        TextView tv_return = (TextView) dialog.findViewById(R.id.tv_return);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
        dialog_recyclerView1.setVisibility(View.GONE);
        dialog_recyclerView2.setVisibility(View.GONE);
        initDialog3(context, dialog_recyclerView3);
        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming rebuilds the names and ids from the isClick flags, replacing any
                // head-teacher defaults. Unticking everyone leaves the field empty, so isSave will
                // then block saving.
                TecName = "";
                TecId.clear();
                for (int i = 0; i < all_teacher.size(); i++) {
                    if (all_teacher.get(i).isClick()) {
                        TecName = TecName + all_teacher.get(i).getTeacher_name() + ",";
                        // Ids are collected in all_teacher order, not in tap order.
                        TecId.add(all_teacher.get(i).getId());
                    }
                }
                if (!TecName.isEmpty()) {
                    TecName = TecName.substring(0, TecName.length() - 1);
                }
                tvTeacherName.setText(TecName);
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is pinned to the bottom at full width and a fixed height of 450 pixels.
        lp.height = 450;
        dialogWindow.setAttributes(lp);

        //实现全面屏隐藏底部按钮功能
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = 0;
                // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older devices get
                // low-profile mode instead.
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        dialog.show();// 显示

    }

    /**
     * Splits ids on runs of commas, brackets, quotes and whitespace, and compares each piece
     * exactly. For example, "3,12" or ["3","12"] contains "12" but not "1". A null argument
     * returns false.
     */
    private static boolean containsId(String ids, String id) {
        if (ids == null || id == null) {
            return false;
        }
        for (String s : ids.split("[,\\[\\]\"\\s]+")) {
            if (s.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The adapter is built over all_teacher itself, so toggling a flag here is what the confirm
     * button later reads.
     */
    private void initDialog3(Context context, RecyclerView dialog_recyclerView3) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        dialog_recyclerView3.setLayoutManager(linearLayoutManager);
        adapter3 = new DialogduoAdapter(context, all_teacher);
        adapter3.setOnChildClickListener(new DialogduoAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position, GetClass.DataBean.ClassBean.AllTeacherBean data) {
                // Each tap flips the tapped teacher's isClick, then redraws the list so the tick
                // state updates.
                if (all_teacher.get(position).isClick()) {
                    all_teacher.get(position).setClick(false);
                } else {
                    all_teacher.get(position).setClick(true);
                }
                adapter3.notifyDataSetChanged();

            }
        });
        dialog_recyclerView3.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();
    }

}
