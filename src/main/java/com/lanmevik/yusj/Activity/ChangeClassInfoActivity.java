/*
 * Shows the details of one lesson-swap request. The original lesson label comes from the launching
 * Intent, while the times, teachers, reason, receiver and new lesson label come from a single POST
 * to the adjustData endpoint. onCreate binds the views, initView fills what the Intent alone
 * provides, and initSee starts the request whose callback fills the rest and stores the parsed
 * record in data. Both lesson labels are built the same way from a count, joining
 * NumberToWord.ToCH of 1 to n with 、 and wrapping the result in 第…节.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.SeeChangeClass;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

//调课申请详情
public class ChangeClassInfoActivity extends BaseActivity {

    @BindView(R.id.img_red)
    ImageView imgRed;

    @BindView(R.id.change_class3_tv_time)
    TextView changeClass3TvTime;
    @BindView(R.id.change_class3_tv_number)
    TextView changeClass3TvNumber;
    @BindView(R.id.set_class_tv_teacher_name)
    TextView setClassTvTeacherName;

    @BindView(R.id.img_blue)
    ImageView imgBlue;

    @BindView(R.id.change_class3_tv_time_next)
    TextView changeClass3TvTimeNext;
    @BindView(R.id.change_class3_tv_number_next)
    TextView changeClass3TvNumberNext;
    @BindView(R.id.set_class_tv_teacher_name_next)
    TextView setClassTvTeacherNameNext;

    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.iv_img_user_moren)
    ImageView ivImgUserMoren;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.change_class3_tv_user)
    TextView changeClass3TvUser;
    @BindView(R.id.change_class3_tv_user_type)
    TextView changeClass3TvUserType;
    @BindView(R.id.change_class3_tv_type)
    TextView changeClass3TvType;
    @BindView(R.id.change_class3_reason)
    TextView changeClass3Reason;
    @BindView(R.id.et_info)
    TextView etInfo;

    @BindView(R.id.set_class_tv_last)
    TextView setClassTvLast;
    @BindView(R.id.set_class_tv_next)
    TextView setClassTvNext;

    @BindView(R.id.rv_changeClass_info)
    RecyclerView rvChangeClassInfo;
    @BindView(R.id.receive_name)
    TextView receiveName;

    /**
     * Count of original lessons, read from the Intent extra "num" with a default of 0, so a
     * missing extra leaves the original lesson label empty.
     */
    private int num;
    /**
     * Starts empty so the loop in initView can append to it and the isEmpty check can tell whether
     * any lesson was added.
     */
    private String beforeClass="";
    /**
     * Label for the new lessons, filled in the response callback from the length of the lid list.
     */
    private String afterClass="";
    /**
     * Parsed request record; it stays null until a 200 response carrying a data object arrives.
     */
    private SeeChangeClass.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_class_info);
        // Views must be bound before initView and initSee, since both write into the @BindView
        // fields.
        ButterKnife.bind(this);

        // initView runs first so the original lesson label shows at once, without waiting for the
        // network.
        initView();
        initSee();
    }

    private void initSee() {
        // Logs the request with the token masked; the request itself sends the real inherited
        // token value.
        LogUtil.e("initSeeClass", "http://formapi.example/?s=" + "Curriculum.hourese.adjustData" + "&token=***" + "&former_hid=" + getIntent().getStringExtra("id") + "&on_statu=0&on_statu=one");
        // POST carrying the token, the Intent extra "id" as former_hid, on_statu 0 and datatype
        // one; each timeout is 1000 * 60 = 60 000 ms.
        OkHttpUtils
                .post()//
                .url("http://formapi.example/?s=" + "Curriculum.hourese.adjustData")//
                .addParams("token", token)
                .addParams("former_hid", getIntent().getStringExtra("id"))
                .addParams("on_statu", "0")
                .addParams("datatype","one")
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On transport failure only a toast is shown; no view changes and data
                        // stays null.
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtil.e("initSeeClass", response);

                        try {
                            JSONObject jsontemp = new JSONObject(response);
                            // org.json getString also turns a numeric ret into text, so both 200
                            // and "200" pass; any other code shows the server's msg instead.
                            if ("200".equals(jsontemp.getString("ret"))) {

                                Gson gson = new Gson();
                                // The whole body is parsed a second time by Gson into
                                // SeeChangeClass once the status is known to be 200.
                                SeeChangeClass json = gson.fromJson(response,
                                        new TypeToken<SeeChangeClass>() {
                                        }.getType());

                                data = json.getData();
                                // A 200 reply without data leaves every view as it was.
                                if (data != null) {
                                    changeClass3TvTime.setText(data.getFormer_time()+"  "+data.getFormer_quantum());
                                    setClassTvTeacherName.setText(data.getFormer_teaName());

                                    changeClass3TvTimeNext.setText(data.getTime()+"  "+data.getTimeQuantum());
                                    setClassTvTeacherNameNext.setText(data.getTeaName());

                                    etInfo.setText(data.getCause());
                                    receiveName.setText(data.getReceive_name());
                                    // lid holds the text of a JSON array of strings; only its
                                    // length is used below, not its values.
                                    List list = gson.fromJson(data.getLid(), new TypeToken<List<String>>() {
                                    }.getType());
                                    // Worked example: a lid of three entries appends
                                    // ToCH(1)、ToCH(2)、ToCH(3)、, the substring below cuts the
                                    // trailing 、, and 第 and 节 are wrapped around the result.
                                    for (int i2 = 0; i2 < list.size(); i2++) {
                                        afterClass += NumberToWord.ToCH(i2 + 1) + "、";
                                    }
                                    // An empty lid list leaves afterClass empty and skips the
                                    // substring, which needs at least one character to trim.
                                    if (!afterClass.isEmpty()) {
                                        afterClass = "第" + afterClass.substring(0, afterClass.length() - 1) + "节";
                                    }
                                    changeClass3TvNumberNext.setText(afterClass);

                                }

                            } else {
                                ToastUtil.toast(context, jsontemp.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Any parse failure, missing key or null in the steps above ends here,
                            // where it is logged and shown as a parsing error toast.
                            LogUtil.e("initSeeClass", e.getMessage());
                            ToastUtil.toast(context, "数据解析错误");
                        }
                    }

                });

    }



    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("调课详情");


        num = getIntent().getIntExtra("num", 0);
        // Same label rule as for the new lessons: with num 2 the loop yields ToCH(1)、ToCH(2)、, and
        // the trim below drops the last 、 before wrapping.
        for (int i = 0; i < num; i++) {
            beforeClass += NumberToWord.ToCH(i + 1) + "、";
        }
        if (!beforeClass.isEmpty()) {
            beforeClass = "第" + beforeClass.substring(0, beforeClass.length() - 1) + "节";
        }

        changeClass3TvNumber.setText(beforeClass);


        setClassTvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setClassTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


}
