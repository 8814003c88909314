/*
 * Shows one class-day record passed in by the starting activity and lets the user send a request
 * that marks it as started. onCreate binds the views and calls initview. Only when the
 * SetClassDataJson extra is present does initview keep that record in json, fill the header texts
 * and give the record with its lesson count to a ClassAdapter for the list. Clicks go to onClick,
 * where the next button calls initSave; it posts the record's ID, and on a 200 reply it shows a
 * dialog that is passed SchedulingActivity.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Adapter.ClassAdapter;
import com.lanmevik.yusj.Bean.ClassDay;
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

public class StartClassActivity extends BaseActivity {
    /**
     * The same list feeds both list arguments of every pickerView call in onClick.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.start_class_tv_1)
    TextView startClassTv1;
    @BindView(R.id.start_class_tv_class_1)
    TextView startClassTvClass1;
    @BindView(R.id.start_class_tv_2)
    TextView startClassTv2;
    @BindView(R.id.start_class_tv_class_2)
    TextView startClassTvClass2;
    @BindView(R.id.start_class_tv_3)
    TextView startClassTv3;
    @BindView(R.id.start_class_tv_class_3)
    TextView startClassTvClass3;
    @BindView(R.id.start_class_tv_4)
    TextView startClassTv4;
    @BindView(R.id.start_class_tv_class_4)
    TextView startClassTvClass4;
    @BindView(R.id.set_class_tv_first_time)
    TextView setClassTvFirstTime;
    @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;
    @BindView(R.id.set_class_tv_next)
    TextView setClassTvNext;
    @BindView(R.id.RecyclerView_class)
    RecyclerView RecyclerViewClass;
    private ClassAdapter classAdapter;
    @BindView(R.id.tvSid)
    TextView tvSid;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_tvTitle)
    TextView tvTvTitle;
    /**
     * Lesson count read from the record; stays 0 when the extra is absent.
     */
    private int LessonsNum=0;
   /**
    * Record taken from the intent; null until initview finds the extra, and initSave reads its ID.
    */
   private ClassDay.DataBean json;
   private String timeQuantum="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_class);
        // Binding must follow setContentView so ButterKnife can find the views, and must come
        // before initview, which writes to them.
        ButterKnife.bind(this);
        initview();
    }
    private void initview() {
        // ivBack, tvTitle, tvRightMsg and context are not declared here, so they come from
        // BaseActivity.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("开课");
        tvRightMsg.setText("排班");
        tvRightMsg.setVisibility(View.VISIBLE);
        tvRightMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排班
                startActivity(new Intent(context,CrewRosteringActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
        // Without the extra, json stays null, the list gets no layout manager or adapter, and the
        // header texts keep their layout values.
        if(getIntent().getSerializableExtra("SetClassDataJson")!=null){
            json= (ClassDay.DataBean) getIntent().getSerializableExtra("SetClassDataJson");
            LessonsNum=json.getLessonsNum();
            timeQuantum=json.getTimeQuantum();
            LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
        RecyclerViewClass.setLayoutManager(linearlayoutmanager);
        // The adapter gets the lesson count as a separate argument, read from the same record; a
        // record with LessonsNum 3 passes 3 here.
        classAdapter = new ClassAdapter(context,LessonsNum,json);
        RecyclerViewClass.setAdapter(classAdapter);
        classAdapter.notifyDataSetChanged();
        setClassTvFirstTime.setText(json.getSigintime());
        tvTime.setText(json.getStartTime());
        tvSid.setText(json.getMealName());
        tvTvTitle.setText(json.getKindName());
        }



    }

    /**
     * All listed IDs reach this one method; the first-time view and the four start_class_tv_N
     * labels have no action.
     */
    @OnClick({R.id.set_class_tv_first_time, R.id.set_class_tv_last, R.id.set_class_tv_next,
            R.id.start_class_tv_1, R.id.start_class_tv_class_1, R.id.start_class_tv_2,
            R.id.start_class_tv_class_2, R.id.start_class_tv_3, R.id.start_class_tv_class_3,
            R.id.start_class_tv_4, R.id.start_class_tv_class_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_class_tv_first_time:
                break;
            case R.id.set_class_tv_last:
                // Back shows the returned-schedule message through the inherited dialog helper,
                // passing 2000 and SchedulingActivity.class.
                showProgressDialog2("课表已退回！","即将返回课表主页","......",2000,SchedulingActivity.class,true);
                break;
            case R.id.set_class_tv_next:
                initSave();
                break;
            case R.id.start_class_tv_1:
                break;
            case R.id.start_class_tv_class_1:
                // Each class field opens the inherited picker with the shared list and the
                // TextView the choice belongs to.
                pickerView(list, list, startClassTvClass1);
                break;
            case R.id.start_class_tv_2:
                break;
            case R.id.start_class_tv_class_2:
                pickerView(list, list, startClassTvClass2);
                break;
            case R.id.start_class_tv_3:
                break;
            case R.id.start_class_tv_class_3:
                pickerView(list, list, startClassTvClass3);
                break;
            case R.id.start_class_tv_4:
                break;
            case R.id.start_class_tv_class_4:
                pickerView(list, list, startClassTvClass4);
                break;
        }
    }

    /**
     * 开课
     */
    private void initSave() {
        // The dialog is cancelled in both onError and onResponse, so every finished request closes
        // it.
        showProgressDialog();
        // Posts token, on_statu 2 and the record's id with 60-second connect, read and write
        // timeouts; json must be set, which happens only when initview received the extra.
        OkHttpUtils.post()//
                .url("http://api.example/?s=Curriculum.listese.State")

                .addParams("token",token)
                .addParams("on_statu","2")
                .addParams("id",json.getId())
                .build()//
                .connTimeOut(60000)//连接超时的时长
                .readTimeOut(60000)//读取的时间
                .writeTimeOut(60000)//写的时间
                .execute(new StringCallback() {
                    // Network or HTTP failure: closes the dialog and shows a network-error toast.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancelProgressDialog();
                        LogUtil.e("ThreePickerView",response);
                        // This local json shadows the field json, so inside the try it means the
                        // parsed reply, not the class-day record.
                        JSONObject json= null;
                        try {
                            json = new JSONObject(response);

                        // ret is read as a string, so both "200" and a numeric 200 match; any
                        // other value shows the server's msg text.
                        if(("200").equals(json.getString("ret"))){
                                showProgressDialog2("开课成功！","即将返回课表主页","......",2000,SchedulingActivity.class,true);

                        }else{
                            ToastUtil.toast(context,json.getString("msg"));
                        }
                        } catch (Exception e) {
                            // A reply that is not JSON, or one that lacks ret or msg, lands here;
                            // the message is logged and a data-error toast is shown.
                            LogUtil.e("ThreePickerView",e.getMessage());
                            ToastUtil.toast(context, "数据异常");
                        }
                    }
                });
    }
}
