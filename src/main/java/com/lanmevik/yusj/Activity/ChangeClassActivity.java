/*
 * Screen for applying to move a lesson (调课申请). It reads the lesson and its time slot from the
 * launching intent, fills the header views, and fills a RecyclerView with candidates using one of
 * two adapters. Which adapter is used depends only on whether an "all" string extra is present.
 * When the next view is tapped, isSave copies the selected items and ids out of that adapter into
 * aa and bb. If the first selection is non-empty, they are forwarded with the lesson data to
 * ChangeClass2Activity. initview and isSave make the same "all" test, so isSave always reads the
 * adapter that initview built.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Adapter.ChanggClassAdapter;
import com.lanmevik.yusj.Adapter.ChanggClassAdapterall;
import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.SeeClassDayAll;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 调课申请
 */
public class ChangeClassActivity extends BaseActivity {
    @BindView(R.id.tv_change_class_activity)
    TextView tvChangeClassActivity;
    @BindView(R.id.tv_change_class_week)
    TextView tvChangeClassWeek;
    @BindView(R.id.tv_change_class_time)
    TextView tvChangeClassTime;
    @BindView(R.id.chang_class_tv_name)
    TextView changClassTvName;
    @BindView(R.id.tv_change_class_type)
    TextView tvChangeClassType;
    @BindView(R.id.rv_changeClass)
    RecyclerView rvChangeClass;
    @BindView(R.id.tv_change_class_teachInfo)
    TextView tvChangeClassTeachInfo;
    /**
     * 下一步
     */
    @BindView(R.id.change_class_next)
    TextView changeClassNext;
    /**
     * Passed as both list arguments to pickerView for the class and meal-type views; nothing in
     * this class adds entries.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Copied from json.getLessonsNum() in initview and passed to whichever adapter is built; stays
     * 0 if SetClassDataJson is absent.
     */
    private int LessonsNum = 0;
    @BindView(R.id.change_class_cb_1)
    CheckBox changeClassCb1;
    @BindView(R.id.change_class_tv_class_1)
    TextView changeClassTvClass1;
    @BindView(R.id.change_class_tv_type_1)
    TextView changeClassTvType1;
    @BindView(R.id.change_class_tv_rank_1)
    TextView changeClassTvRank1;
    @BindView(R.id.change_class_cb_2)
    CheckBox changeClassCb2;
    @BindView(R.id.change_class_tv_class_2)
    TextView changeClassTvClass2;
    @BindView(R.id.change_class_tv_type_2)
    TextView changeClassTvType2;
    @BindView(R.id.change_class_tv_rank_2)
    TextView changeClassTvRank2;
    @BindView(R.id.change_class_cb_3)
    CheckBox changeClassCb3;
    @BindView(R.id.change_class_tv_class_3)
    TextView changeClassTvClass3;
    @BindView(R.id.change_class_tv_type_3)
    TextView changeClassTvType3;
    @BindView(R.id.change_class_tv_rank_3)
    TextView changeClassTvRank3;
    @BindView(R.id.change_class_cb_4)
    CheckBox changeClassCb4;
    @BindView(R.id.change_class_tv_class_4)
    TextView changeClassTvClass4;
    @BindView(R.id.change_class_tv_type_4)
    TextView changeClassTvType4;
    @BindView(R.id.change_class_tv_rank_4)
    TextView changeClassTvRank4;
    /**
     * The lesson being changed, from the SetClassDataJson extra, forwarded as-is to the next
     * screen.
     */
    private ClassDay.DataBean json;
    /**
     * At most one of these two adapters is created per launch, chosen by the "all" extra; the
     * other stays null.
     */
    private ChanggClassAdapter adapterChanggClass;
    private ChanggClassAdapterall adapterChanggClassall;
    /**
     * aa and bb are replaced in isSave by the adapter's getSelectedItem and getSelectedId results,
     * then sent as the "aa" and "bb" extras.
     */
    private ArrayList<String> aa = new ArrayList<>();
    private ArrayList<String> bb = new ArrayList<>();
    /**
     * Slot data from the SeeClassdata extra. initview dereferences it whenever SetClassDataJson is
     * present, so callers must send the two extras together.
     */
    private SeeClassDayAll.DataBean SeeClassdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the ids resolve, and bind must come
        // before initview, which writes to bound views.
        setContentView(R.layout.activity_change_class);
        ButterKnife.bind(this);
        initview();
        initClass();
    }

    private void initview() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("调课申请");
        // Without SetClassDataJson the header stays blank and no adapter exists, so a later tap on
        // next makes isSave return false without a message.
        if (getIntent().getSerializableExtra("SetClassDataJson") != null) {
            json = (ClassDay.DataBean) getIntent().getSerializableExtra("SetClassDataJson");
            SeeClassdata = (SeeClassDayAll.DataBean) getIntent().getSerializableExtra("SeeClassdata");
            LessonsNum = json.getLessonsNum();
            tvChangeClassType.setText(json.getMealName());
            tvChangeClassActivity.setText(json.getSid());
            // For getWeeks() == 3 this is "星期", then NumberToWord.ToCH(3), three spaces, then the
            // slot's time quantum.
            tvChangeClassWeek.setText("星期" + NumberToWord.ToCH(json.getWeeks()) + "   " + SeeClassdata.getTimeQuantum());
            tvChangeClassTime.setText(SeeClassdata.getTime());
            changClassTvName.setText(json.getKindName());
            // With no "less" extra no candidate list is shown, and the next step cannot pass
            // isSave.
            if (getIntent().getSerializableExtra("less") != null) {
                //true调全天课
                if (getIntent().getStringExtra("all") != null) {
                    // The value of "all" is never read: any non-null string chooses
                    // ChanggClassAdapterall, otherwise ChanggClassAdapter gets the same four
                    // arguments.
                    List list = (List) getIntent().getSerializableExtra("less");
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    rvChangeClass.setLayoutManager(linearLayoutManager);
                    adapterChanggClassall = new ChanggClassAdapterall(context, LessonsNum, json, list);
                    rvChangeClass.setAdapter(adapterChanggClassall);
                    adapterChanggClassall.notifyDataSetChanged();
                } else {
                    List list = (List) getIntent().getSerializableExtra("less");
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    rvChangeClass.setLayoutManager(linearLayoutManager);
                    adapterChanggClass = new ChanggClassAdapter(context, LessonsNum, json, list);
                    rvChangeClass.setAdapter(adapterChanggClass);
                    adapterChanggClass.notifyDataSetChanged();
                }


            }
        }

    }

    @OnClick({2131296324, 2131296992, 2131296994, 2131296340, 2131296352, 2131296347, 2131296357, 2131296341,
            2131296353, 2131296348, 2131296358, 2131296342, 2131296354, 2131296349, 2131296359, 2131296343, 2131296355,
            2131296350, 2131296360, 2131296991, 2131296993, 2131296989, 2131296345})
    public void onClick(View view) {
        switch (view.getId()) {
            //班级
            case R.id.tv_change_class_activity:
                pickerView(list, list, tvChangeClassActivity);
                break;
            //班级
            case R.id.chang_class_tv_name:
                break;
            //餐别
            case R.id.tv_change_class_type:
                pickerView(list, list, tvChangeClassType);
                break;
            case R.id.change_class_cb_1:
                break;
            case R.id.change_class_tv_class_1:
                break;
            case R.id.change_class_tv_type_1:
                break;
            case R.id.change_class_tv_rank_1:
                break;
            case R.id.change_class_cb_2:
                break;
            case R.id.change_class_tv_class_2:
                break;
            case R.id.change_class_tv_type_2:
                break;
            case R.id.change_class_tv_rank_2:
                break;
            case R.id.change_class_cb_3:
                break;
            case R.id.change_class_tv_class_3:
                break;
            case R.id.change_class_tv_type_3:
                break;
            case R.id.change_class_tv_rank_3:
                break;
            case R.id.change_class_cb_4:
                break;
            case R.id.change_class_tv_class_4:
                break;
            case R.id.change_class_tv_type_4:
                break;
            case R.id.change_class_tv_rank_4:
                break;
            case R.id.change_class_next:
                // isSave must run first because it refreshes aa and bb; the intent is sent only
                // when it returns true.
                if (isSave()) {
                    Intent intent = new Intent(context, ChangeClass2Activity.class);
                    intent.putExtra("aa", aa);
                    intent.putExtra("bb", bb);
                    intent.putExtra("SetClassDataJson", json);
                    // SeeClassdata_id is passed through from the launching intent unchanged, and
                    // beforetime carries the original slot's time.
                    intent.putExtra("SeeClassdata_id", getIntent().getStringExtra("SeeClassdata_id"));
                    intent.putExtra("beforetime", SeeClassdata.getTime());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }


                break;
        }
    }

    /**
     * Returns false with no message when the adapter or its selection list is null, and with a
     * "请选择" toast when the first selected item is null or empty. For example, a selection of [""]
     * shows the toast, while ["A"] returns true.
     */
    private boolean isSave() {

        //true调全天课
        if (getIntent().getStringExtra("all") != null) {
            if (adapterChanggClassall == null || adapterChanggClassall.getSelectedItem() == null) {
                return false;
            }
            aa = adapterChanggClassall.getSelectedItem();
            bb = adapterChanggClassall.getSelectedId();
            // The size check comes before get(0), so an empty selection is rejected instead of
            // throwing IndexOutOfBoundsException.
            if (aa == null || aa.size() == 0 || aa.get(0) == null || aa.get(0).isEmpty()) {
                ToastUtil.toast(context, "请选择");
                return false;
            }
            // bb.get(0) relies on getSelectedId returning a non-empty list whenever aa passed the
            // checks above.
            Log.e("adapterChanggClassall", aa.get(0) + "==" + bb.get(0));
        } else {
            if (adapterChanggClass == null || adapterChanggClass.getSelectedItem() == null) {
                return false;
            }
            aa = adapterChanggClass.getSelectedItem();
            bb = adapterChanggClass.getSelectedId();
            // Same checks as the all-day branch, applied to the single-lesson adapter's selection.
            if (aa == null || aa.size() == 0 || aa.get(0) == null || aa.get(0).isEmpty()) {
                ToastUtil.toast(context, "请选择");
                return false;
            }
            Log.e("adapterChanggClass", aa.get(0) + "==" + bb.get(0));
        }


        return true;
    }

    private void initClass() {

    }

}
