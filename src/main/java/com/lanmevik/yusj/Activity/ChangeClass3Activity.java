/*
 * Third screen of a class-change request: the user decides whether the teacher changes and can
 * choose a new teacher. Two checkboxes act as a mutually exclusive pair that sets tag. Choosing a
 * teacher opens SelectTeacherActivity for a result and shows the returned name. Next opens
 * ChangeClass4Activity and forwards the earlier steps' extras; the chosen teacher goes along only
 * when tag is non-zero.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;

public class ChangeClass3Activity extends BaseActivity {
    @BindView(R.id.change_class_cb)
    CheckBox changeClassCb;
    @BindView(R.id.change_class_cb_yes)
    CheckBox changeClassCbYes;
    @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;
    @BindView(R.id.set_class_tv_next)
    TextView setClassTvNext;
    @BindView(R.id.set_class_tv_select_teacher)
    TextView setClassTvSelectTeacher;
    @BindView(R.id.set_class_tv_select_name)
    TextView setClassTvSelectName;
    private Intent intent = null;
    /**
     * Stays empty until SelectTeacherActivity returns a selection with result code 103.
     */
    private String tecId = "";
    private String tecName = "";
    private ClassDay.DataBean json;
    /**
     * Starts at 0, so the teacher is not forwarded unless the second checkbox has been checked.
     */
    private int tag;//0不调整，1调整
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_class3);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("申请调课");
        changeClassCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Acts only when this box becomes checked; unchecking it leaves tag as it was.
                if (changeClassCb.isChecked())
                {
                    // Unchecking the other box fires that box's listener, but it returns at once
                    // because its box is no longer checked, so the two listeners do not bounce
                    // back and forth.
                    changeClassCbYes.setChecked(false);
                    tag=0;

                }
            }
        });
        changeClassCbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (changeClassCbYes.isChecked())
                {
                    changeClassCb.setChecked(false);
                    tag=1;
                }
            }
        });
        // Needs the SetClassDataJson extra to be present and of type ClassDay.DataBean; a missing
        // extra makes the next line throw a NullPointerException.
        json = (ClassDay.DataBean) getIntent().getSerializableExtra("SetClassDataJson");
        setClassTvSelectName.setText(json.getTecName());
    }


    /**
     * The name view and both checkboxes are bound here too but have no case below, so their clicks
     * do nothing; the checkboxes are handled by their change listeners.
     */
    @OnClick({R.id.set_class_tv_last, R.id.set_class_tv_next, R.id.set_class_tv_select_teacher,R.id.set_class_tv_select_name,R.id.change_class_cb, R.id.change_class_cb_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_class_tv_last:
                onBackPressed();
                break;
            case R.id.set_class_tv_next:
                intent=new Intent(context,ChangeClass4Activity.class);
                intent.putExtra("time",getIntent().getStringExtra("time"));
                // With tag 1 but no teacher chosen yet, the forwarded tecId and tecName are empty
                // strings.
                if (tag!=0){
                    intent.putExtra("tecId",tecId);
                    intent.putExtra("tecName",tecName);
                }
                intent.putExtra("timeQuanTum",getIntent().getStringExtra("timeQuanTum"));
                intent.putExtra("setClassTvFirstTime",getIntent().getStringExtra("setClassTvFirstTime"));

                intent.putExtra("aa", getIntent().getSerializableExtra("aa"));
                intent.putExtra("bb", getIntent().getSerializableExtra("bb"));
                intent.putExtra("SetClassDataJson", getIntent().getSerializableExtra("SetClassDataJson"));
                intent.putExtra("SeeClassdata_id", getIntent().getStringExtra("SeeClassdata_id"));
                intent.putExtra("beforetime", getIntent().getStringExtra("beforetime"));

                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_to_right);
                break;
            case R.id.set_class_tv_select_teacher:
                intent=new Intent(context,SelectTeacherActivity.class);
                // The teacher picker gets the chosen date and slot, so the list it shows can
                // depend on that time.
                intent.putExtra("time",getIntent().getStringExtra("time"));
                intent.putExtra("timeQuanTum",getIntent().getStringExtra("timeQuanTum"));
                startActivityForResult(intent,101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the picker, keeps the previous selection.
        if (requestCode == 101 && resultCode == 103) {
            tecId = data.getStringExtra("tecId");
            tecName=data.getStringExtra("tecName");
            setClassTvSelectTeacher.setText(tecName);
        }
    }
}
