/*
 * Shows a lesson-hour summary form: it fills its header from two serializable intent extras, lets
 * the user pick a teaching plan and a yes/no option, and posts the summary to a server. Clicking
 * the plan field fetches plan names and ids over the network and opens an options picker. A pick
 * writes the plan name into that field and its id into pid, which the save request sends. A text
 * watcher on the plan field shows the extra plan-details input only when the picked plan differs
 * from the recorded lesson. wanchenglv and drive are set in initView and the click handlers and
 * are read when saving.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.FindMeal;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ClassTimeRemarkActivity extends BaseActivity {


    @BindView(R.id.tv_lv)
    TextView tvLv;//完成率
    @BindView(R.id.set_class_tv_select_teach)
    TextView setClassTvSelectTeach;//选择教案
    @BindView(R.id.set_class_tv_select_type)
    TextView setClassTvSelectType;
    @BindView(R.id.change_class3_tv_time)
    TextView changeClass3TvTime;//课时
    @BindView(R.id.change_class3_tv_number)
    TextView changeClass3TvNumber;//时间
    @BindView(R.id.change_class3_reason)
    TextView changeClass3Reason;
    @BindView(R.id.check_box_yes)
    RadioButton checkBoxYes;
    @BindView(R.id.check_box_no)
    RadioButton checkBoxNo;
    /*教案*/
    @BindView(R.id.et_jiaoan_info)
    EditText etJiaoanInfo;
    /*备注*/
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.set_class_tv_save)
    TextView setClassTvSave;

    /**
     * Lesson-day record from the intent; supplies the id, pid, time, time range, lesson text and
     * lesson list used by initView and the save request.
     */
    private SeeClassDayAll.DataBean SeeClassdata;

    /**
     * Day entry from the "json" extra; its weeks, kind name, lessons count and sid feed the header
     * and the plan lookup.
     */
    private ClassDay.DataBean json;

    List<String> list = new ArrayList<>();
    /**
     * Set to one of two fixed strings by the radio buttons; stays empty if neither is clicked and
     * is sent to the server as it is.
     */
    private String drive = "";
    /**
     * Number of lessons whose re_statu is neither -1 nor 0, counted once in initView and sent as
     * lessonNum.
     */
    private int wanchenglv = 0;
    /**
     * name and code are parallel lists: index i in each refers to the same plan, which pickerView
     * relies on to map a picked name back to its id.
     */
    private List<String> name = new ArrayList<>();

    private List<String> code = new ArrayList<>();
    /**
     * Plan id sent with the save request; starts as the record's pid and is replaced whenever a
     * non-empty plan is picked.
     */
    private String pid = "";
    private List<FindMeal.DataBean> data = new ArrayList<>();
    /*教案*/
    private List<FindMeal.DataBean.PlanBean> plan = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_time_remark);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("课时总结");

        // The extras are read only when SeeClassdata is present; json is read from the same intent
        // inside this branch.
        if (getIntent().getSerializableExtra("SeeClassdata") != null) {
            SeeClassdata = (SeeClassDayAll.DataBean) getIntent().getSerializableExtra("SeeClassdata");
            json = (ClassDay.DataBean) getIntent().getSerializableExtra("json");
            // Header is the date, the weekday label followed by json's weeks converted by
            // NumberToWord.ToCH, and the time range, separated by two spaces.
            changeClass3TvNumber.setText(SeeClassdata.getTime() + "  星期" + NumberToWord.ToCH(json.getWeeks()) + "  " + SeeClassdata.getTimeQuantum());
            changeClass3TvTime.setText(json.getKindName());
            for (int i = 0; i < SeeClassdata.getLess().size(); i++) {
                Log.e("SeeClassdata", SeeClassdata.getLess().size() + "===" + SeeClassdata.getLess().get(i).getRe_statu());
                // For example, re_statu values 1, 0, -1 and 2 give wanchenglv 2, which is shown as
                // 2 over json's lessons number.
                if (SeeClassdata.getLess().get(i).getRe_statu() != -1 && SeeClassdata.getLess().get(i).getRe_statu() != 0) {
                    wanchenglv++;
                }
            }
            pid = SeeClassdata.getPid();
            // Both plan fields start with the same lesson text; the watcher is attached
            // afterwards, so later picks are compared against this recorded lesson.
            setClassTvSelectTeach.setText(SeeClassdata.getLesson());
            tvLv.setText("完成率：" + wanchenglv + "/" + json.getLessonsNum());
            setClassTvSelectType.setText(SeeClassdata.getLesson());
        }
        // Both buttons are set by hand so exactly one stays checked after a click, and drive
        // records which one it is.
        checkBoxYes.setOnClickListener(v -> {
            checkBoxYes.setChecked(true);
            checkBoxNo.setChecked(false);
            drive = "有";
        });
        checkBoxNo.setOnClickListener(v -> {
            checkBoxYes.setChecked(false);
            checkBoxNo.setChecked(true);
            drive = "无";
        });
        setClassTvSelectTeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text is compared, so picking a plan whose name matches the recorded
                // lesson, or clearing the field, hides the details input again.
                if (setClassTvSelectTeach.getText().toString().isEmpty() ||
                        setClassTvSelectTeach.getText().toString().trim().equals(setClassTvSelectType.getText().toString().trim())) {
                    etJiaoanInfo.setVisibility(View.GONE);
                } else {
                    Log.e("afterTextChanged", setClassTvSelectTeach.getText().toString().trim() + "==" + setClassTvSelectType.getText().toString());
                    etJiaoanInfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only the save and plan-select ids have cases in the switch; any other bound view's click
     * falls through and does nothing.
     */
    @OnClick({2131296330, 2131296328, 2131296363, 2131296362, 2131296887, 2131296884, 2131296326, 2131296882})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.set_class_tv_save:
                INITsAVE();
                break;
            case R.id.set_class_tv_select_teach:
                initSeeJIao();
                break;
        }
    }

    /**
     * A progress dialog is shown before the request and dismissed in both callbacks; connect, read
     * and write timeouts are each 60000 ms.
     */
    private void INITsAVE() {
        LogUtil.e("onResponse", "http://formapi.example/?s=Curriculum.hourese.sprHours&token=***"
                + "&hid=" + SeeClassdata.getId() + "&pid=" + SeeClassdata.getPid() + "&drive=" + drive
                + "&lessonNum=" + wanchenglv + "&lessonFor=" + etJiaoanInfo.getText().toString() + "&summarize=" + etBeizhu.getText().toString());
        showProgressDialog();
        OkHttpUtils.post().url("http://formapi.example/?s=Curriculum.hourese.sprHours")
                .addParams("token", token)
                .addParams("hid", SeeClassdata.getId())
                .addParams("pid", pid)
                .addParams("drive", drive)
                .addParams("lessonNum", String.valueOf(wanchenglv))
                .addParams("lessonFor", etJiaoanInfo.getText().toString())
                .addParams("summarize", etBeizhu.getText().toString())
                .build().connTimeOut(60000).readTimeOut(60000)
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
                        LogUtil.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String ret = jsonObject.getString("ret");
                            // Only ret equal to the string "200" counts as success and hands off
                            // to showProgressDialog2 with SchedulingActivity; any other ret shows
                            // the server's msg.
                            if ("200".equals(ret)) {
                                showProgressDialog2("提交成功！","即将跳转到课表页", "......", 2000, SchedulingActivity.class, true);
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("onResponse", e.getMessage());
                            ToastUtil.toast(context, "数据异常");
                        }
                    }
                });
    }

    /**
     * Asks the server for plan data by this teacher's tid and the day's sid, then builds the
     * picker lists from the first returned entry.
     */
    private void initSeeJIao() {
        showProgressDialog();
        LogUtil.e("onResponse", "http://formapi.example/?s=Curriculum.mealese.findMeal&token=***"
                + "&tid=" + tid + "&id=" + json.getSid() + "&on_statu=1&datatype=all");
        OkHttpUtils.post().url("http://formapi.example/?s=Curriculum.mealese.findMeal")
                .addParams("token", token)
                .addParams("tid", tid)
                .addParams("id", json.getSid())
                .addParams("on_statu", "1")
                .addParams("datatype", "all")
                .build().connTimeOut(60000).readTimeOut(60000)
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
                        LogUtil.e("onResponse", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String ret = jsonObject.getString("ret");
                            if ("200".equals(ret)) {
                                FindMeal findMeal = new Gson().fromJson(response, new TypeToken<FindMeal>() {
                                }.getType());
                                // The three lists are cleared before filling, so repeated clicks
                                // don't pile duplicate plans into the picker.
                                data.clear();
                                name.clear();
                                code.clear();
                                data.addAll(findMeal.getData());
                                // With no entries it returns without opening a picker, leaving the
                                // field text and pid unchanged.
                                if (data == null || data.size() == 0) {
                                    return;
                                }
                                // Only the first entry's plans are offered; any further entries
                                // are ignored.
                                plan = data.get(0).getPlan();
                                for (int i = 0; i < plan.size() ; i++) {
                                    name.add(plan.get(i).getName());
                                    code.add(plan.get(i).getId());
                                }

                                pickerView(name, code, setClassTvSelectTeach);
                            } else {
                                ToastUtil.toast(context, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("onResponse", e.getMessage());
                            ToastUtil.toast(context, "数据异常");
                        }

                    }
                });
    }

    @Override
    protected void pickerView(List<String> list, List<String> code, TextView tv) {
        int selected = 0;
        // An empty list gets one empty entry so the picker has something to show; picking that
        // entry is ignored in the listener.
        if (list.size() == 0) {
            list.add("");
        }
        //条件选择器
        for (int i = 0; i < list.size(); i++) {
            // Preselects the entry that matches the field's current text; if it equals the third
            // name, selected becomes 2, and with no match it stays 0.
            if (tv.getText().toString().equals(list.get(i))) {
                selected = i;
                break;
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (!list.get(options1).isEmpty()) {
                    // Empty entries are skipped, so the placeholder added for an empty list never
                    // changes the field or reaches code.get.
                    tv.setText(list.get(options1));
                    // code is indexed in step with list, so this is the picked plan's id.
                    pid = code.get(options1);
                }

            }
        }).setTitleBgColor(-1).
                setSelectOptions(selected).
                build();
        // setPicker fills a single level of options; show opens the dialog, and the listener above
        // handles the pick.
        pvOptions.setPicker(list);
        pvOptions.show();
    }
}
