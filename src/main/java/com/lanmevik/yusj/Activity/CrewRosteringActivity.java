/*
 * Builds a form for adding one roster entry: the user picks a date, a time slot, one of four
 * schedule types and a set of teachers, then posts the entry to the server endpoint for that type.
 * Changing the date or time slot fetches the teacher list again into dataTeacher, and tapping an
 * avatar in the grid toggles that teacher's click flag. Choosing a type changes which form
 * sections are visible and replaces the save button's click listener with one that builds that
 * type's request. For the activity type, the activity picker fills desc, aid and the sign fields,
 * and desc then feeds the role picker, which fills integral. Fields such as gps, day and signStatu
 * are shared between listeners and read when save is pressed.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lanmevik.yusj.Adapter.TeacherImgAdapter;
import com.lanmevik.yusj.Bean.ActivityBean;
import com.lanmevik.yusj.Bean.RoleBean;
import com.lanmevik.yusj.Bean.TeacherHead;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.lanmevik.yusj.Tools.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/*
 * 排班添加
 * */

public class CrewRosteringActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tv_class_name_time)
    TextView tvClassNameTime;//排班日期
    @BindView(R.id.tv_class_title_time)
    TextView tvClassTitleTime;//排班日期
    @BindView(R.id.tv_class_title_teacher)
    TextView tvClassTitleTeacher;//排班老师
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;//老师头像
    @BindView(R.id.save)
    TextView save;//保存
    @BindView(R.id.tv_class_title_data)
    TextView tvClassTitleData;
    @BindView(R.id.tv_class_name_type)
    TextView tvClassNameType;//排班类型
    @BindView(R.id.tv_class_title_type)
    TextView tvClassTitleType;//排班类型
    @BindView(R.id.rl_class_name_theme)
    RelativeLayout rlClassNameTheme;//排班主题
    @BindView(R.id.tv_class_title_theme)
    TextView tvClassTitleTheme;//排班主题
    @BindView(R.id.tv_class_name_theme)
    EditText tvClassNameTheme;//排班主题
    @BindView(R.id.rg_sign)
    RadioGroup rgSign;//是否签到
    @BindView(R.id.rb_sign_yes)
    RadioButton rbSignYes;//是否签到
    @BindView(R.id.rb_sign_no)
    RadioButton rbSignNo;//是否签到
    @BindView(R.id.ll_class_title_is_sign)
    LinearLayout llClassTitleIsSign;//是否签到
    @BindView(R.id.tv_class_title_is_sign)
    TextView tvClassTitleIsSign;//是否签到
    @BindView(R.id.rl_class_title_is_sign_time)
    RelativeLayout rlClassTitleIsSignTime;//是否签到时间
    @BindView(R.id.tv_class_title_is_sign_time)
    TextView tvClassTitleIsSignTime;//是否签到时间
    @BindView(R.id.rl_class_title_is_sign_addr)
    RelativeLayout rlClassTitleIsSignAddr;//是否签到地点
    @BindView(R.id.tv_class_title_is_sign_addr)
    TextView tvClassTitleIsSignAddr;//是否签到地点
    @BindView(R.id.ll_class_title_explain)
    LinearLayout llClassTitleExplain;//说明外勤
    @BindView(R.id.tv_class_title_explain)
    TextView tvClassTitleExplain;//说明
    @BindView(R.id.et_class_title_explain)
    EditText etClassTitleExplain;//说明
    @BindView(R.id.rl_class_title_active)
    RelativeLayout rlClassTitleActive;//活动名称
    @BindView(R.id.tv_class_title_active)
    TextView tvClassTitleActive;//活动名称
    @BindView(R.id.tv_class_name_active)
    TextView tvClassNameActive;//活动名称
    @BindView(R.id.rl_class_title_role)
    RelativeLayout rlClassTitleRole;//参与职责
    @BindView(R.id.tv_class_title_role)
    TextView tvClassTitleRole;//参与职责
    @BindView(R.id.tv_class_name_role)
    TextView tvClassNameRole;//参与职责
    @BindView(R.id.rl_class_title_sign_time)
    RelativeLayout rlClassTitleSignTime;//签到时间
    @BindView(R.id.tv_class_title_sign_time)
    TextView tvClassTitleSignTime;//签到时间
    @BindView(R.id.tv_class_name_sign_time)
    TextView tvClassNameSignTime;//签到时间
    @BindView(R.id.rl_class_title_sign_addr)
    RelativeLayout rlClassTitleSignAddr;//签到地点
    @BindView(R.id.tv_class_title_sign_addr)
    TextView tvClassTitleSignAddr;//签到地点
    @BindView(R.id.tv_class_name_sign_addr)
    TextView tvClassNameSignAddr;//签到地点
    @BindView(R.id.img)
    ImageView img;//排班类型下拉
    @BindView(R.id.img1)
    ImageView img1;//排班日期下拉
    @BindView(R.id.img2)
    ImageView img2;//是否签到时间下拉
    @BindView(R.id.img3)
    ImageView img3;//签到时间下拉
    @BindView(R.id.img4)
    ImageView img4;//取消签到下拉
    @BindView(R.id.img5)
    ImageView img5;//是否签到地址下拉
    @BindView(R.id.img6)
    ImageView img6;//签到地址下拉
    /**
     * Time-slot radio group; its listener keeps day and timeQuanTum equal and rebinds the
     * sign-time pickers to the hour list for the chosen slot.
     */
    @BindView(R.id.rg_timr)
    RadioGroup rgTimr;
    @BindView(R.id.rb_am)
    RadioButton rbAm;
    @BindView(R.id.rb_pm)
    RadioButton rbPm;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.img7)
    ImageView img7;//参与职责下拉

    /**
     * Option labels for the type picker, filled by initList; afterTextChanged switches on these
     * exact strings, so a label changed here must be changed there too.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Selected roster date as text, starting at today in yyyy-MM-dd; sent as the time param of the
     * teacher fetch and rewritten whenever tvClassNameTime changes.
     */
    private String time = Tools.getNowDate("yyyy-MM-dd");
    /**
     * Created again on every successful teacher fetch by initRecyclerview; the avatar click
     * listener redraws through it.
     */
    private TeacherImgAdapter adapter;
    /**
     * Teachers from the last successful fetch; each item's click flag marks it as picked, and
     * every save listener reads these flags to build listUid.
     */
    private List<TeacherHead.DataBean> dataTeacher = new ArrayList<>();
    /**
     * Activity names for the activity picker, index-aligned with aidActivity and with the data
     * field, because initActivity fills all three in one loop.
     */
    private List<String> nameActivity = new ArrayList<>();

    /**
     * Activity ids in the same order as nameActivity; pickerView2 receives this list as its
     * integrals parameter and copies the chosen entry into aid.
     */
    private List<String> aidActivity = new ArrayList<>();
    /**
     * Empty until an activity is picked in pickerView2; isRole blocks the role picker while it is
     * empty, and initRole parses it as a list of RoleBean.
     */
    private String desc = "";//活动职责列表(JSON)
    /**
     * Role names for the role picker, index-aligned with listintegral; both are rebuilt by
     * initRole from desc.
     */
    private List<String> listRole = new ArrayList<>();//参与职责
    /**
     * Integral values in the same order as listRole, so the picked index in pickerView1 selects
     * the matching value.
     */
    private List<String> listintegral = new ArrayList<>();//参与职责积分
    /**
     * Time slot sent as timeQuantum by every save request; the time-slot listener sets it to the
     * same label as timeQuanTum.
     */
    private String day = "全天";//时间段
    /**
     * Uids of picked teachers, rebuilt from scratch each time save is pressed and then turned into
     * a JSON array string.
     */
    private List<String> listUid = new ArrayList();//排班人员
    private String info = "";
    /**
     * Written by both address screens in onActivityResult and by the activity picker, so whichever
     * of them ran last decides the gps sent on save.
     */
    private String gps = "";//签到地点
    /**
     * Sent only by the field-work save; it starts at "0" and is rewritten only when the checked
     * button in rgSign changes.
     */
    private String signStatu = "0";//0有签到1没有;
    /**
     * Reset to empty at the start of each successful activity fetch, then set from aidActivity
     * when an activity is picked; sent as aid by the activity save.
     */
    private String aid = "";//活动ID
    /**
     * Integral of the picked role; cleared by initRole, set by pickerView1 and sent with the
     * activity save.
     */
    private String integral = "";
    /**
     * Slot sent as timeQuantum in the teacher fetch; it is always assigned together with day and
     * to the same label.
     */
    private String timeQuanTum = "全天";//时间段


    /**
     * Order matters: views must be bound before initview attaches listeners to them, and typeList
     * must be filled before the type picker can show it. initTeacher then loads teachers for
     * today's date and the whole-day slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crew_rostering);
        ButterKnife.bind(this);
        initList();
        initview();
        initTeacher();
    }

    /**
     * Both address screens answer with result code 103 and the extras addr and gps. Request 101
     * fills the field-work sign address, request 102 fills the teacher sign address; any other
     * pair of codes, such as a cancelled screen, leaves the form untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 103){
            tvClassTitleIsSignAddr.setText(data.getStringExtra("addr"));
            gps= data.getStringExtra("gps");
        }
        if (requestCode == 102 && resultCode == 103){
            tvClassNameSignAddr.setText(data.getStringExtra("addr"));
            gps= data.getStringExtra("gps");
        }
    }

    /**
     * Fetches the activities for the date shown in tvClassNameTime and opens the activity picker
     * with them. The progress dialog shown first is dismissed in both callbacks; a ret other than
     * "200" toasts the server's msg, and a body that fails to parse lands in the catch and toasts
     * a parse failure.
     */
    private void initActivity() {
        showProgressDialog();
        OkHttpUtils.post()
                .url("http://api.roster.example/?s=Schedule.activese.find")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("day", tvClassNameTime.getText().toString())
                .addParams("datatype", "all")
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
                        LogUtil.e("onResponse111", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // ret is read with getString, which also turns a numeric 200 into
                            // "200", so either form of the code passes this check.
                            if ("200".equals(object.getString("ret"))) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ActivityBean>() {
                                }.getType();
                                ActivityBean bbean = gson.fromJson(response, type);
                                // Clears the activity list and aid before refilling, so a previous
                                // pick's id is not sent if the new picker is dismissed without a
                                // choice.
                                data.clear();
                                aid = "";
                                nameActivity.clear();
                                aidActivity.clear();
                                data.addAll(bbean.getData());
                                // Builds both parallel lists from data in one pass, so index i in
                                // the picker maps to data.get(i) and aidActivity.get(i).
                                for (int i = 0; i < data.size(); i++) {
                                    nameActivity.add(data.get(i).getName());
                                    aidActivity.add(data.get(i).getId());
                                }
                                // The picker opens only after a successful fetch; on a network
                                // error or a non-200 ret nothing opens.
                                pickerView2(nameActivity, aidActivity, tvClassNameActive);
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST", "parse error", e);
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * The order here is the order of entries in the type picker.
     */
    private void initList() {
        typeList.add("休假");
        typeList.add("坐班");
        typeList.add("外勤");
        typeList.add("活动");
    }

    /**
     * Loads the teachers for the current time and timeQuanTum and rebuilds the grid. It runs at
     * start-up, on every change of the date text and on every change of the time slot; each
     * successful call replaces dataTeacher with freshly parsed items, so picks made on the old
     * list are not carried over.
     */
    private void initTeacher() {
        showProgressDialog();
        LogUtil.e("onResponse111", "http://api.roster.example/?s=User.Certificate.getzsteacher" + "&tid=" + tid + "&time=" + time + "&timeQuanTum=" + timeQuanTum + "&uid=" + id);
        OkHttpUtils.post()
                .url("http://api.roster.example/?s=User.Certificate.getzsteacher")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("time", time)
                .addParams("timeQuantum", timeQuanTum)
                .addParams("uid", id)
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
                        LogUtil.e("onResponse111", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("200".equals(object.getString("ret"))) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<TeacherHead>() {
                                }.getType();
                                TeacherHead bbean = gson.fromJson(response, type);
                                // Replaces the contents rather than the list object; the adapter
                                // built in initRecyclerview is handed this same list.
                                dataTeacher.clear();
                                dataTeacher.addAll(bbean.getData());
                                // The grid is rebuilt only after data arrives, so on any failure
                                // the previous list and adapter stay as they were.
                                initRecyclerview();
                            } else {
                                ToastUtil.toast(context, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("childrenlIST", "parse error", e);
                            ToastUtil.toast(context, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Lays the avatars out four per row and attaches a new adapter. Because it runs after each
     * fetch, the new adapter and its listener replace the old ones.
     */
    private void initRecyclerview() {
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rvTeacher.setLayoutManager(manager);
        rvTeacher.setNestedScrollingEnabled(false);//禁止RecyclerView嵌套滑动
        adapter = new TeacherImgAdapter(context, dataTeacher);
        adapter.setOnChildClickListener(new TeacherImgAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position) {
                Log.e("RecyclerView", String.valueOf(position));
                // A tap flips the item's flag, so tapping the same avatar twice returns it to
                // unpicked; the full redraw shows the new state.
                if (dataTeacher.get(position).isClick()) {
                    dataTeacher.get(position).setClick(false);
                } else {
                    dataTeacher.get(position).setClick(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        rvTeacher.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the listeners that do not depend on the schedule type and sets the title bar. The date
     * is written to tvClassNameTime before its text watcher is added, so that first write does not
     * start a second teacher fetch on top of the one onCreate starts.
     */
    private void initview() {
        tvClassNameTime.setText(time);
        tvClassNameTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any later change to the date text, such as one from initTimePicker, updates time
                // and fetches the teachers for that date.
                time = tvClassNameTime.getText().toString();
                initTeacher();
            }
        });
        // The activity itself watches the type text; its afterTextChanged reacts to each pick made
        // in the type picker.
        tvClassNameType.addTextChangedListener(this);

        // Yes sets signStatu to "0" and shows the sign time and address rows; any other choice
        // sets "1" and hides them.
        rgSign.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbSignYes.isChecked()){
                    signStatu= "0";
                    rlClassTitleIsSignTime.setVisibility(View.VISIBLE);
                    rlClassTitleIsSignAddr.setVisibility(View.VISIBLE);
                }else {
                    signStatu= "1";
                    rlClassTitleIsSignTime.setVisibility(View.GONE);
                    rlClassTitleIsSignAddr.setVisibility(View.GONE);
                }
            }
        });
        // Applies the initial checked state, because the listener above fires only on later
        // changes; if yes is not checked at start the rows keep their layout visibility.
        if (rbSignYes.isChecked()){
            rlClassTitleIsSignTime.setVisibility(View.VISIBLE);
            rlClassTitleIsSignAddr.setVisibility(View.VISIBLE);
        }
        //活动时间
        if (rbAll.isChecked()) {
            // Binds the whole-day hour list to both sign-time fields when the form opens with the
            // whole-day slot checked; the other slots get their pickers only once rgTimr reports a
            // change.
            tvClassNameSignTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TwoTimePickerView(ListHour, Listnull, ListMinute, tvClassNameSignTime);
                }
            });
            tvClassTitleIsSignTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TwoTimePickerView(ListHour, Listnull, ListMinute, tvClassTitleIsSignTime);
                }
            });
        }
        // Each slot sets day and timeQuanTum to the same label, fetches teachers for it and
        // rebinds both sign-time fields to that slot's hours: ListHour for the whole day,
        // amListHour for morning, pmListHour for afternoon. setOnClickListener replaces the
        // earlier listener, so only the latest slot's hours are offered.
        rgTimr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbAll.isChecked()) {
                    day = "全天";
                    timeQuanTum = "全天";
                    initTeacher();
                    tvClassNameSignTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TwoTimePickerView(ListHour, Listnull, ListMinute, tvClassNameSignTime);
                        }
                    });
                    tvClassTitleIsSignTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TwoTimePickerView(ListHour, Listnull, ListMinute, tvClassTitleIsSignTime);
                        }
                    });
                } else if (rbAm.isChecked()) {
                    day = "上午";
                    timeQuanTum = "上午";
                    initTeacher();
                    tvClassNameSignTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TwoTimePickerView(amListHour, Listnull, ListMinute, tvClassNameSignTime);
                        }
                    });
                    tvClassTitleIsSignTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TwoTimePickerView(amListHour, Listnull, ListMinute, tvClassTitleIsSignTime);
                        }
                    });
                } else if (rbPm.isChecked()) {
                    day = "下午";
                    timeQuanTum = "下午";
                    initTeacher();
                    tvClassNameSignTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TwoTimePickerView(pmListHour, Listnull, ListMinute, tvClassNameSignTime);
                        }
                    });
                    tvClassTitleIsSignTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TwoTimePickerView(pmListHour, Listnull, ListMinute, tvClassTitleIsSignTime);
                        }
                    });
                }
            }
        });
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("排班");
    }

    /**
     * Click targets bound by ButterKnife; save is not among them because afterTextChanged binds it
     * for each schedule type.
     */
    @OnClick({ R.id.tv_class_name_type, R.id.tv_class_name_time, R.id.tv_class_name_active, R.id.tv_class_name_role, R.id.tv_class_name_sign_time,R.id.tv_class_title_is_sign_addr, R.id.tv_class_name_sign_addr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_class_name_type:
                //排班类型
                pickerView(typeList, typeList, tvClassNameType);
                break;
            case R.id.tv_class_name_time:
                //排班日期
                initTimePicker(tvClassNameTime, "");
                break;
            // Request code 101 ties the returned address to tvClassTitleIsSignAddr in
            // onActivityResult.
            case R.id.tv_class_title_is_sign_addr://个人签到地址
                Intent intent  = new Intent(context,AddrSeachActivity.class);
                startActivityForResult(intent,101);
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_to_right);
                break;
            // Request code 102 ties the returned address to tvClassNameSignAddr in
            // onActivityResult.
            case R.id.tv_class_name_sign_addr://老师签到地址
                Intent intent1  = new Intent(context,AddrHistoryActivity.class);
                startActivityForResult(intent1,102);
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_to_right);
                break;
            case R.id.tv_class_name_active://活动
                // The activity list is fetched by date, so the request runs only after isActivity
                // confirms a date is shown.
                if (isActivity()) {
                    initActivity();
                }
                break;
            case R.id.tv_class_name_role://参与职责
                // Roles come from the picked activity's desc, so isRole must confirm an activity
                // was chosen first.
                if (isRole()) {
                    initRole();
                }
                break;
        }
    }

    /**
     * Rebuilds the parallel role-name and integral lists from desc and opens the role picker.
     * integral is cleared first so the previous role's value is not reused if the picker is
     * dismissed.
     */
    private void initRole() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<RoleBean>>() {
        }.getType();
        // This local data holds roles and shadows the data field that holds activities.
        List<RoleBean> data = gson.fromJson(desc, type);
        integral = "";
        listRole.clear();
        listintegral.clear();
        for (int i = 0; i < data.size(); i++) {
            listRole.add(data.get(i).getUsername());
            listintegral.add(data.get(i).getIntegral());
        }
        pickerView1(listRole, listintegral, tvClassNameRole);
    }

    /**
     * desc is set only in pickerView2 when an activity is picked, so an empty desc means no
     * activity has been chosen yet.
     */
    private boolean isRole() {
        if (desc.isEmpty()) {
            ToastUtil.toast(context, "请先选择活动名称");
            return false;
        }
        return true;
    }

    /**
     * Guards the activity fetch, which sends this same text as its day param.
     */
    private boolean isActivity() {

        if (tvClassNameTime.getText().toString().isEmpty()) {
            ToastUtil.toast(context, "请先选择排班日期");
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs each time the type text changes. Every case first hides all seven optional sections and
     * then shows only those its request reads, so switching type never leaves another type's rows
     * visible. It then installs a save listener for that type; a view holds one click listener, so
     * the last chosen type decides which endpoint save posts to. Text matching none of the four
     * labels changes nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (tvClassNameType.getText().toString()) {
            // Leave needs only date, slot and teachers, so every optional section stays hidden.
            case "休假":
                rlClassTitleActive.setVisibility(View.GONE);
                rlClassTitleRole.setVisibility(View.GONE);
                rlClassTitleSignTime.setVisibility(View.GONE);
                rlClassTitleSignAddr.setVisibility(View.GONE);
                llClassTitleExplain.setVisibility(View.GONE);
                rlClassNameTheme.setVisibility(View.GONE);
                llClassTitleIsSign.setVisibility(View.GONE);
                // Collects the uids of picked teachers in list order: picks with uids "7" and "9"
                // give listUid ["7","9"], and with no picks the JSON string is [].
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listUid.clear();
                        for (int i = 0; i < dataTeacher.size(); i++) {
                            if (dataTeacher.get(i).isClick()) {
                                listUid.add(dataTeacher.get(i).getUid());
                            }
                        }

                        String uidjsonString = new Gson().toJson(listUid);
                        LogUtil.e("uidjsonString", "http://api.roster.example/?s=Schedule.vacationese.addRow" + "&tid=" + tid + "&uid=" + uidjsonString + "&day=" + tvClassNameTime.getText().toString() + "&timeQuantum=" + day);

                        // The dialog is dismissed in both callbacks; on ret "200" the success
                        // message goes through showProgressDialog and the screen finishes,
                        // otherwise the server msg is toasted and the form stays open for another
                        // try.
                        showProgressDialog("正在保存...");
                        OkHttpUtils.post()
                                .url("http://api.roster.example/?s=Schedule.vacationese.addRow")
                                .addParams("token", token)
                                .addParams("tid", tid)
                                .addParams("uid", "" + uidjsonString)
                                .addParams("day", tvClassNameTime.getText().toString())
                                .addParams("timeQuantum", day)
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
                                        LogUtil.e("onResponse111", response);
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            if ("200".equals(object.getString("ret"))) {
                                                showProgressDialog("提交成功！",2000);
                                                finish();
                                            } else {
                                                ToastUtil.toast(context, object.getString("msg"));
                                            }
                                        } catch (Exception e) {
                                            ToastUtil.toast(context, "数据解析失败");
                                        }
                                    }
                                });
                    }

                });
                break;
            // Office duty reveals only the teacher sign time and sign address rows, which are the
            // fields its request reads.
            case "坐班":
                rlClassTitleActive.setVisibility(View.GONE);
                rlClassTitleRole.setVisibility(View.GONE);
                rlClassTitleSignTime.setVisibility(View.GONE);
                rlClassTitleSignAddr.setVisibility(View.GONE);
                llClassTitleExplain.setVisibility(View.GONE);
                rlClassNameTheme.setVisibility(View.GONE);
                llClassTitleIsSign.setVisibility(View.GONE);
                //老师签到时间
                rlClassTitleSignTime.setVisibility(View.VISIBLE);
                //老师签到地址
                rlClassTitleSignAddr.setVisibility(View.VISIBLE);
                // Same teacher collection as the leave case, rebuilt on each press so unpicking a
                // teacher before saving takes effect.
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listUid.clear();
                        for (int i = 0; i < dataTeacher.size(); i++) {
                            if (dataTeacher.get(i).isClick()) {
                                listUid.add(dataTeacher.get(i).getUid());
                            }
                        }
                        String uidjsonString = new Gson().toJson(listUid);
                        LogUtil.e("uidjsonString", uidjsonString);
                        showProgressDialog("正在保存...");
                        // time comes from tvClassNameSignTime, add from tvClassNameSignAddr and
                        // gps from the last address or activity pick; desc is sent empty for this
                        // type.
                        OkHttpUtils.post()
                                .url("http://api.roster.example/?s=Schedule.docese.addRow")
                                .addParams("token", token)
                                .addParams("tid", tid)
                                .addParams("uid", "" + uidjsonString)
                                .addParams("day", tvClassNameTime.getText().toString())
                                .addParams("time", tvClassNameSignTime.getText().toString())
                                .addParams("timeQuantum", day)
                                .addParams("add", tvClassNameSignAddr.getText().toString())
                                .addParams("gps", gps)
                                .addParams("desc","")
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
                                        LogUtil.e("onResponse111", response);
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            if ("200".equals(object.getString("ret"))) {
                                                showProgressDialog("提交成功！",2000);
                                                finish();
                                            } else {
                                                ToastUtil.toast(context, object.getString("msg"));
                                            }
                                        } catch (Exception e) {
                                            ToastUtil.toast(context, "数据解析失败");
                                        }
                                    }
                                });
                    }

                });
                break;
            // Field work shows theme, sign choice and explanation; the sign time and address rows
            // inside the sign section keep whatever visibility rgSign last gave them.
            case "外勤":
                rlClassTitleActive.setVisibility(View.GONE);
                rlClassTitleRole.setVisibility(View.GONE);
                rlClassTitleSignTime.setVisibility(View.GONE);
                rlClassTitleSignAddr.setVisibility(View.GONE);
                llClassTitleExplain.setVisibility(View.GONE);
                rlClassNameTheme.setVisibility(View.GONE);
                llClassTitleIsSign.setVisibility(View.GONE);
                rlClassNameTheme.setVisibility(View.VISIBLE);
                llClassTitleIsSign.setVisibility(View.VISIBLE);
                llClassTitleExplain.setVisibility(View.VISIBLE);

                // Same teacher collection as the other types; the request below reads the
                // field-work sign fields rather than the teacher sign fields.
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listUid.clear();
                        for (int i = 0; i < dataTeacher.size(); i++) {
                            if (dataTeacher.get(i).isClick()) {
                                listUid.add(dataTeacher.get(i).getUid());
                            }
                        }
                        String uidjsonString = new Gson().toJson(listUid);
                        LogUtil.e("uidjsonString", uidjsonString);
                        showProgressDialog("正在保存...");
                        // name carries the theme text, time and add come from the
                        // tvClassTitleIsSign fields, signStatu is "0" or "1" from rgSign, and desc
                        // carries the explanation text.
                        OkHttpUtils.post()
                                .url("http://api.roster.example/?s=Schedule.officese.addRow")
                                .addParams("token", token)
                                .addParams("tid", tid)
                                .addParams("name", tvClassNameTheme.getText().toString())
                                .addParams("uid", "" + uidjsonString)
                                .addParams("day", tvClassNameTime.getText().toString())
                                .addParams("time", tvClassTitleIsSignTime.getText().toString())
                                .addParams("timeQuantum", day)
                                .addParams("signStatu", signStatu)
                                .addParams("add", tvClassTitleIsSignAddr.getText().toString())
                                .addParams("gps", gps)
                                .addParams("desc", etClassTitleExplain.getText().toString())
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
                                        LogUtil.e("onResponse111", response);
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            if ("200".equals(object.getString("ret"))) {
                                                showProgressDialog("提交成功！",2000);
                                                finish();
                                            } else {
                                                ToastUtil.toast(context, object.getString("msg"));
                                            }
                                        } catch (Exception e) {
                                            ToastUtil.toast(context, "数据解析失败");
                                        }
                                    }
                                });
                    }

                });
                break;
            // Activity shows every optional section except the theme and the sign choice.
            case "活动":
                rlClassTitleActive.setVisibility(View.GONE);
                rlClassTitleRole.setVisibility(View.GONE);
                rlClassTitleSignTime.setVisibility(View.GONE);
                rlClassTitleSignAddr.setVisibility(View.GONE);
                llClassTitleExplain.setVisibility(View.GONE);
                rlClassNameTheme.setVisibility(View.GONE);
                llClassTitleIsSign.setVisibility(View.GONE);
                rlClassTitleActive.setVisibility(View.VISIBLE);
                rlClassTitleRole.setVisibility(View.VISIBLE);
                rlClassTitleSignTime.setVisibility(View.VISIBLE);
                rlClassTitleSignAddr.setVisibility(View.VISIBLE);
                llClassTitleExplain.setVisibility(View.VISIBLE);

                // Same teacher collection; the request then relies on values set by the two
                // pickers, aid from pickerView2 and integral from pickerView1.
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listUid.clear();
                        for (int i = 0; i < dataTeacher.size(); i++) {
                            if (dataTeacher.get(i).isClick()) {
                                listUid.add(dataTeacher.get(i).getUid());
                            }
                        }

                        String uidjsonString = new Gson().toJson(listUid);
                        LogUtil.e("onResponse111", "http://api.roster.example/?s=Schedule.activese.addRow" + "&tid=" + tid + "&uid=" + uidjsonString + "&day=" + tvClassNameTime.getText().toString() + "&timeQuantum=" + day  + "&aid=" + aid  + "&gps=" + gps  + "&username=" + tvClassNameRole.getText().toString()  + "&integral=" + integral );
                        showProgressDialog("正在保存...");
                        // The role name is read back from tvClassNameRole; the sign time and
                        // address shown on the form are not sent, but gps is, and after an
                        // activity pick it holds that activity's gps unless an address screen
                        // returned later.
                        OkHttpUtils.post()
                                .url("http://api.roster.example/?s=Schedule.activese.addRow")
                                .addParams("token", token)
                                .addParams("tid", tid)
                                .addParams("uid", "" + uidjsonString)
                                .addParams("day", tvClassNameTime.getText().toString())
                                .addParams("timeQuantum", day)
                                .addParams("aid", aid)
                                .addParams("gps", gps)
                                .addParams("username", tvClassNameRole.getText().toString())
                                .addParams("integral", integral)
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
                                        LogUtil.e("onResponse111", response);
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            if ("200".equals(object.getString("ret"))) {
                                                showProgressDialog("提交成功！",2000);
                                                finish();
                                            } else {
                                                ToastUtil.toast(context, object.getString("msg"));
                                            }
                                        } catch (Exception e) {
                                            ToastUtil.toast(context, "数据解析失败");
                                        }
                                    }
                                });
                    }

                });
                break;
        }
    }

    /**
     * 活动
     */
    private List<ActivityBean.DataBean> data = new ArrayList<>();

    /**
     * Shows a single-column picker over datas, preselecting the entry equal to the text already in
     * textView, or index 0 when none matches. datas, integrals and the data field must share
     * indexes, which initActivity ensures. Picking an activity locks the sign time, address and
     * explanation fields and fills them from that activity, and sets desc for the role picker, aid
     * from integrals and gps from the activity.
     */
    protected void pickerView2(final List<String> datas, final List<String> integrals, final TextView textView) {
        // An empty list gets one blank entry so the picker still has a row; the blank is skipped
        // on selection, so data.get is never reached for it even though data is empty.
        if (datas.size() == 0) {
            datas.add("");
        }
        int number = 0;
        for (int i = 0; i < datas.size(); i++) {
            // Matching the current text reopens the picker on the previous choice; if textView
            // shows the second name, the wheel starts at index 1.
            if (textView.getText().toString().equals(datas.get(i))) {//选择默认值
                number = i;
                break;
            }
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Skips the blank placeholder added for an empty list.
                if (!datas.get(options1).isEmpty()) {
                    textView.setText(datas.get(options1));
                    // desc holds the role list for this activity and is what isRole and initRole
                    // read next.
                    desc = data.get(options1).getDesc();
                    aid = integrals.get(options1);
                    // These fields stay locked while they show the activity's own values;
                    // pickerView1 turns them back on once a role is chosen.
                    tvClassNameSignTime.setEnabled(false);
                    tvClassNameSignAddr.setEnabled(false);
                    etClassTitleExplain.setFocusable(false);
                    tvClassNameSignTime.setText(data.get(options1).getTime());
                    tvClassNameSignAddr.setText(data.get(options1).getAdd());
                    etClassTitleExplain.setText(data.get(options1).getExplain());
                    gps = data.get(options1).getGps();
                }
            }
        }).setTitleBgColor(Color.WHITE)
                .setSelectOptions(number)
                .build();
        pickerView.setPicker(datas);
        pickerView.show();
    }

    /**
     * Same picker setup as pickerView2 but over role names; picking one stores its integral and
     * re-enables the sign time, address and explanation fields that pickerView2 locked.
     */
    protected void pickerView1(final List<String> datas, final List<String> integrals, final TextView textView) {
        if (datas.size() == 0) {
            datas.add("");
        }
        int number = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (textView.getText().toString().equals(datas.get(i))) {//选择默认值
                number = i;
                break;
            }
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (!datas.get(options1).isEmpty()) {
                    textView.setText(datas.get(options1));
                    // integrals lines up with datas because initRole fills both lists in one loop.
                    integral=integrals.get(options1);
                    tvClassNameSignTime.setEnabled(true);
                    tvClassNameSignAddr.setEnabled(true);
                    etClassTitleExplain.setFocusable(true);

                }

            }
        }).setTitleBgColor(Color.WHITE)
                .setSelectOptions(number)
                .build();
        pickerView.setPicker(datas);
        pickerView.show();
    }
}
