/*
 * Second screen of a class-change request: the user picks a date, a morning or afternoon slot and
 * a start time, and then moves on to ChangeClass3Activity. The radio group decides which hour list
 * the start-time picker offers and which slot label goes forward. This activity watches the text
 * of both the date and start-time fields and enables Next only while both are non-empty. Next
 * forwards the new choices along with the extras this screen received, so later steps see every
 * earlier choice.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;

public class ChangeClass2Activity extends BaseActivity  implements TextWatcher {
    @BindView(R.id.set_class_tv_select_time)
    TextView setClassTvSelectTime;
    @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;
    @BindView(R.id.set_class_tv_next)
    TextView setClassTvNext;
    @BindView(R.id.set_class_tv_first_time)
    TextView setClassTvFirstTime;
    @BindView(R.id.rb_am)
    RadioButton rbAm;
    @BindView(R.id.rb_pm)
    RadioButton rbPm;
    @BindView(R.id.rg_timr)
    RadioGroup rgTimr;
    /**
     * Reused for each launch of the next screen; it is rebuilt on every Next click.
     */
    private Intent intent=null;
    /**
     * Slot label passed on as the timeQuanTum extra; its default matches the morning radio button,
     * and it changes only when the radio selection does.
     */
    private String timeQuanTum="上午";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_class2);
        ButterKnife.bind(this);
        // initview must run after ButterKnife.bind, because setting a click listener makes a view
        // clickable again and would undo the disabling below.
        initview();
    }

    private void initview() {
        // Next stays inert until afterTextChanged finds both the date and the start time filled
        // in.
        setClassTvNext.setClickable(false);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("申请调课");

       // The change listener fires only on later changes, so an initially checked morning button
       // needs its picker wired here; if neither button starts checked, tapping the start-time
       // field does nothing until a slot is chosen.
       if (rbAm.isChecked()){
           timeQuanTum="上午";
           setClassTvFirstTime.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   TwoTimePickerView(amListHour,Listnull,ListMinute,setClassTvFirstTime);
               }
           });
       }
        rgTimr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Clearing the start time fires afterTextChanged and disables Next, so a time
                // picked from one slot's hour list cannot carry over to the other slot.
                setClassTvFirstTime.setText("");
                if (rbAm.isChecked()){
                    timeQuanTum="上午";
                    setClassTvFirstTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TwoTimePickerView(amListHour,Listnull,ListMinute,setClassTvFirstTime);
                        }
                    });
                }else if (rbPm.isChecked()){
                    timeQuanTum="下午";
                    setClassTvFirstTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same picker as in the morning case, but fed the afternoon hour list.
                            TwoTimePickerView(pmListHour,Listnull,ListMinute,setClassTvFirstTime);
                        }
                    });
                }
            }
        });
        // Both fields share this watcher, so an edit to either one re-checks both.
        setClassTvSelectTime.addTextChangedListener(this);
        setClassTvFirstTime.addTextChangedListener(this);

    }

    @OnClick({R.id.set_class_tv_select_time, R.id.set_class_tv_last, R.id.set_class_tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_class_tv_select_time:
                // The date picker writes its result into setClassTvSelectTime, which triggers the
                // text watcher.
                initTimePicker(setClassTvSelectTime,"请选择时间");
                break;
            case R.id.set_class_tv_last:
                onBackPressed();
                break;
            case R.id.set_class_tv_next:
                // Forwards this screen's three choices plus the incoming aa, bb, SetClassDataJson,
                // SeeClassdata_id and beforetime extras unchanged.
                intent=new Intent(context,ChangeClass3Activity.class);
                intent.putExtra("time",setClassTvSelectTime.getText().toString());
                intent.putExtra("timeQuanTum",timeQuanTum);
                intent.putExtra("setClassTvFirstTime",setClassTvFirstTime.getText().toString());
                intent.putExtra("aa", getIntent().getSerializableExtra("aa"));
                intent.putExtra("bb", getIntent().getSerializableExtra("bb"));
                intent.putExtra("SetClassDataJson", getIntent().getSerializableExtra("SetClassDataJson"));
                intent.putExtra("SeeClassdata_id", getIntent().getStringExtra("SeeClassdata_id"));
                intent.putExtra("beforetime", getIntent().getStringExtra("beforetime"));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_to_right);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Uses the fields' current text rather than the edited text passed in, since either field
        // can be the one that changed.
        if (setClassTvSelectTime.getText().toString().isEmpty() || setClassTvFirstTime.getText().toString().isEmpty()){
            setClassTvNext.setClickable(false);
        }else {
            // Only the enabled state changes the background; disabling again later leaves the
            // background as it is.
            setClassTvNext.setBackgroundResource(R.drawable.login_bt_yes_shape);
            setClassTvNext.setClickable(true);
        }
    }


}
