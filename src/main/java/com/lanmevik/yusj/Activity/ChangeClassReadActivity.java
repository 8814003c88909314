/*
 * Shows a lesson-swap request to the person who must approve it and lets them open the refuse or
 * agree screens. initView builds the original lesson label from the Intent count. initSee posts to
 * adjustData and fills the time, teachers, reason, creation time and new lesson label, then calls
 * GetInfo, which fetches the applicant's user record with a GET to seluser to show a name and
 * avatar. The parsed record data is shared by both requests and both buttons. GetInfo starts only
 * once data is set, and the buttons do nothing before that.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmevik.yusj.Bean.SeeChangeClass;
import com.lanmevik.yusj.Bean.UserInfo;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.NumberToWord;
import com.lanmevik.yusj.Tools.ToastUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

//调课人审批查看
public class ChangeClassReadActivity extends BaseActivity {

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

    /**
     * Original lesson count from the Intent extra "num", defaulting to 0.
     */
    private int num;
    private String beforeClass = "";
    private String afterClass = "";
    /**
     * Request record from adjustData; GetInfo reads the user ids from it, and both buttons read
     * the request id.
     */
    private SeeChangeClass.DataBean data;
    /**
     * User record from seluser, set in GetInfo's callback.
     */
    private UserInfo.DataBean json;
    /**
     * Shows the request's create_time once the first response arrives.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_class_read);
        ButterKnife.bind(this);

        initView();
        initSee();
    }

    /**
     * Sends a POST with the token, the Intent extra "id" as former_hid, on_statu 0 and datatype
     * one, each timeout 60 000 ms; the callback fills the views and then chains into GetInfo.
     */
    private void initSee() {

        LogUtil.e("initSeeClass", "http://formapi.example/?s=" + "Curriculum.hourese.adjustData" + "&token=***" + "&former_hid=" + getIntent().getStringExtra("id"));
        OkHttpUtils
                .post()//
                .url("http://formapi.example/?s=" + "Curriculum.hourese.adjustData")//
                .addParams("token", token)
                .addParams("former_hid", getIntent().getStringExtra("id"))
                .addParams("on_statu", "0")
                .addParams("datatype", "one")
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtil.e("initSeeClass", response);

                        try {
                            JSONObject jsontemp = new JSONObject(response);
                            // getString also turns a numeric ret into text, so 200 and "200" both
                            // pass; otherwise the server's msg is toasted.
                            if ("200".equals(jsontemp.getString("ret"))) {

                                Gson gson = new Gson();
                                SeeChangeClass json = gson.fromJson(response,
                                        new TypeToken<SeeChangeClass>() {
                                        }.getType());

                                data = json.getData();
                                // Without data nothing is filled and GetInfo is never called, so
                                // the user block keeps its layout defaults.
                                if (data != null) {
                                    changeClass3TvTime.setText(data.getFormer_time() + "  " + data.getFormer_quantum());
                                    setClassTvTeacherName.setText(data.getFormer_teaName());

                                    changeClass3TvTimeNext.setText(data.getTime() + "  " + data.getTimeQuantum());
                                    setClassTvTeacherNameNext.setText(data.getTeaName());

                                    etInfo.setText(data.getCause());
                                    // lid is the text of a JSON array; only its size feeds the
                                    // label, so two entries give 第ToCH(1)、ToCH(2)节.
                                    List list = gson.fromJson(data.getLid(), new TypeToken<List<String>>() {
                                    }.getType());
                                    for (int i2 = 0; i2 < list.size(); i2++) {
                                        afterClass += NumberToWord.ToCH(i2 + 1) + "、";
                                    }
                                    // Guards the substring: an empty list leaves nothing to trim.
                                    if (!afterClass.isEmpty()) {
                                        afterClass = "第" + afterClass.substring(0, afterClass.length() - 1) + "节";
                                    }
                                    changeClass3TvNumberNext.setText(afterClass);

                                    tvTime.setText(data.getCreate_time());

                                    // Called only here, after data is assigned, because the user
                                    // request reads the proposer and sponsor from it.
                                    GetInfo();

                                }

                            } else {
                                ToastUtil.toast(context, jsontemp.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Parse errors, missing keys and nulls met in this callback end here,
                            // logged, with a data error toast.
                            LogUtil.e("initSeeClass", e.getMessage());
                            ToastUtil.toast(context, "数据错误");
                        }
                    }

                });

    }


    /**
     * Fetches the applicant's user record with a GET, passing proposer as uid and sponsor as tid,
     * each timeout 60 000 ms; data must already be non-null.
     */
    private void GetInfo() {
        OkHttpUtils
                .get()//
                .url("http://formapi.example/?s=" + "User" + ".Appuser" + ".seluser")//
                .addParams("token", token)
                .addParams("uid", data.getProposer())
                .addParams("tid", data.getSponsor())
                .build()
                .connTimeOut(1000 * 60)
                .readTimeOut(1000 * 60)
                .writeTimeOut(1000 * 60)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // cancelProgressDialog is called first on both the error path and the
                        // response path.
                        cancelProgressDialog();
                        ToastUtil.toast(context, "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        cancelProgressDialog();
                        Log.e("MineFragment", response);
                        try {
                            JSONObject jsontemp = new JSONObject(response);
                            if ("200".equals(jsontemp.getString("ret"))) {

                                Gson gson = new Gson();
                                UserInfo info = gson.fromJson(response,
                                        new TypeToken<UserInfo>() {
                                        }.getType());
                                json = info.getData();

                                // A 200 reply without data stops here with a toast, so the name,
                                // user and avatar views keep their layout defaults.
                                if (json == null) {
                                    ToastUtil.toast(context, "数据错误");
                                    return;
                                }
                                // name goes to the user-type view, while rel_name, when usable,
                                // goes to the user view.
                                changeClass3TvUserType.setText(json.getName());

                                // rel_name is used only when it is not null, not the text "null"
                                // and not empty; a three-character name leaves its last two
                                // characters in the avatar text, and a one-character name leaves
                                // it empty.
                                if (json != null && json.getRel_name() != null && !json.getRel_name().equals("null") && json.getRel_name().length() != 0) {
                                    changeClass3TvUser.setText(json.getRel_name());
                                    tvImgUser.setText(json.getRel_name());
                                    // avatar placeholder shows the name without its first character
                                    tvImgUser.setText(json.getRel_name().substring(1, json.getRel_name().length()));
                                }

                                // The image view is made visible only for a non-empty URL; Picasso
                                // loads the image through CircleTransform and shows moren_head if
                                // the load fails.
                                if (json.getHeader_img() != null && !json.getHeader_img().isEmpty()) {
                                    Log.e("getHeader_img", "getHeader_img");
                                    ivImgUser.setVisibility(View.VISIBLE);
                                    Picasso.with(context).load(json.getHeader_img()).transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUser);
                                }
                            } else {
                                ToastUtil.toast(context, jsontemp.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("GetInfo", e.getMessage());
                            ToastUtil.toast(context, "数据错误");
                        }
                    }

                });

    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("调课审核");


        // A missing extra gives 0, so the loop is skipped and the label stays empty.
        num = getIntent().getIntExtra("num", 0);
        for (int i = 0; i < num; i++) {
            LogUtil.e("initSeeClass", NumberToWord.ToCH(i + 1) + "+++" + i);
            // With num 3 this builds ToCH(1)、ToCH(2)、ToCH(3)、, and the trim below turns it into
            // 第ToCH(1)、ToCH(2)、ToCH(3)节.
            beforeClass += NumberToWord.ToCH(i + 1) + "、";
        }
        if (!beforeClass.isEmpty()) {
            beforeClass = "第" + beforeClass.substring(0, beforeClass.length() - 1) + "节";
        }
        changeClass3TvNumber.setText(beforeClass);


        // The left button opens ChangeClassRefuseActivity and the right opens
        // ChangeClassAgreeActivity; both pass the request id as extra "id" and play the same slide
        // animation.
        setClassTvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first successful response are ignored, since there is no id to
                // pass yet.
                if (data == null) {
                    return;
                }
                Intent intent= new Intent(context,ChangeClassRefuseActivity.class);
                intent.putExtra("id",data.getId());
                startActivity(intent);
                // overridePendingTransition must come right after startActivity to apply to this
                // transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
        setClassTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                Intent intent= new Intent(context,ChangeClassAgreeActivity.class);
                intent.putExtra("id",data.getId());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
            }
        });
    }


}
