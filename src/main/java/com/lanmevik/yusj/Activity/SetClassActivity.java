/*
 * Shows a read-only summary of one class schedule entry, passed in as a serializable
 * ClassDay.DataBean, and forwards that entry to SetClass2Activity when the next item is tapped.
 * onCreate sets the layout and binds the views, then initview fills each TextView from the bean.
 * json is the state shared between initview and onClick. Of the bound click targets, only
 * set_class_tv_next starts anything; every other case leaves the switch without effect.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.NumberToWord;

import java.util.ArrayList;
import java.util.List;

public class SetClassActivity extends BaseActivity {
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.set_class_tv_year_time)
    TextView setClassTvYearTime;
    @BindView(R.id.set_class_tv_week_time)
    TextView setClassTvWeekTime;
    @BindView(R.id.set_class_tv_class_number)
    TextView setClassTvClassNumber;
    @BindView(R.id.set_class_tv_company_name)
    TextView setClassTvCompanyName;
    @BindView(R.id.set_class_tv_teach_title)
    TextView setClassTvTeachTitle;
    @BindView(R.id.set_class_tv_teacher_name)
    TextView setClassTvTeacherName;
    @BindView(R.id.set_class_tv_teacher_addr)
    TextView setClassTvTeacherAddr;
    @BindView(R.id.set_class_tv_start_first_time)
    TextView setClassTvStartFirstTime;
    @BindView(R.id.set_class_tv_next)
    TextView setClassTvNext;

    private List<String> list = new ArrayList<>();
    /**
     * Set from the SetClassDataJson extra in initview and passed on to the next screen under a
     * different key, SetClassDataJson2.
     */
    private ClassDay.DataBean json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_class);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initview needs them bound.
        ButterKnife.bind(this);
        initview();
    }
    private void initview() {
        if(getIntent().getSerializableExtra("SetClassDataJson")!= null){
            json = (ClassDay.DataBean) getIntent().getSerializableExtra("SetClassDataJson");
        }
        // The year and the semester are joined with 年 between them, so a year of 2019 gives
        // "2019年" followed by the semester value.
        tvYear.setText(json.getYear()+"年"+json.getSemester());
        // The weeks value is turned into a Chinese numeral by NumberToWord.ToCH and prefixed with
        // 星期; two spaces and the time quantum follow.
        setClassTvWeekTime.setText("星期"+NumberToWord.ToCH(json.getWeeks())+"  "+json.getTimeQuantum());
        // Concatenation with "" turns the hour count into a String before it reaches setText.
        setClassTvClassNumber.setText(json.getHourNum()+"");
        setClassTvCompanyName.setText(json.getOrgName());
        setClassTvTeachTitle.setText(json.getMealName());
        setClassTvTeacherName.setText(json.getTecName()+"("+json.getStageName()+")");
        // A null getCerName result hides the row with GONE, which also removes its space from the
        // layout, instead of showing empty text.
        if(json.getCerName()!= null){
            setClassTvTeacherAddr.setText(json.getCerName());
        }else{
            setClassTvTeacherAddr.setVisibility(View.GONE);
        }
        setClassTvStartFirstTime.setText(json.getStartTime());
        // tvTitle, ivBack and context are not declared in this class, so they come from
        // BaseActivity.
        tvTitle.setText("确认课表");
        ivBack.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.set_class_tv_year_time, R.id.set_class_tv_week_time, R.id.set_class_tv_class_number, R.id.set_class_tv_company_name, R.id.set_class_tv_teach_title, R.id.set_class_tv_teacher_name, R.id.set_class_tv_teacher_addr, R.id.set_class_tv_start_first_time, R.id.set_class_tv_next})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.set_class_tv_year_time:
                break;
            case R.id.set_class_tv_week_time:
                break;
            case R.id.set_class_tv_class_number:
                break;
            case R.id.set_class_tv_company_name:
                break;
            case R.id.set_class_tv_teach_title:
                break;
            case R.id.set_class_tv_teacher_name:
                break;
            case R.id.set_class_tv_teacher_addr:
                break;
            case R.id.set_class_tv_start_first_time:
                break;
            case R.id.set_class_tv_next:
                intent = new Intent(context,SetClass2Activity.class);
                // The bean is attached only when the incoming intent carried it, which is also the
                // only case in which initview set json.
                if(getIntent().getSerializableExtra("SetClassDataJson")!= null){
                    intent.putExtra("SetClassDataJson2",json);
                }
                startActivity(intent);
                // Replaces the default transition with a slide-in/slide-out animation pair.
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_to_right);
                break;
        }
    }
}
