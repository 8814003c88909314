/*
 * Shows a read-only profile parsed with Gson from the JSON string extra "response11" into
 * UserInfo, keeping its data part in a field that onClick also reads. initSetInfo copies the name,
 * phone, region, introduction and certificate images into the views. onClick opens real-name
 * verification only when no real name is set, and signs out by removing the stored login and
 * token.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanmevik.yusj.Adapter.ImgzsuserAdapter;
import com.lanmevik.yusj.Bean.UserInfo;
import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.squareup.picasso.Picasso;

import java.util.Arrays;

/**
 * 个人信息：显示个人中心传来的 "response11"（User.Appuser.seluser 的返回）
 */
public class UserInfoInfoActivity extends BaseActivity {
    @BindView(R.id.tv_img_user)
    TextView tvImgUser;
    @BindView(R.id.iv_img_user)
    ImageView ivImgUser;
    @BindView(R.id.rl_img_user)
    RelativeLayout rlImgUser;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.et_call)
    TextView etCall;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_type)
    TextView tvPhoneType;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_real_name_type)
    TextView tvRealNameType;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sex_type)
    TextView tvSexType;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_birthday_time)
    TextView tvBirthdayTime;
    @BindView(R.id.tv_distict)
    TextView tvDistict;
    @BindView(R.id.tv_select_distict)
    TextView tvSelectDistict;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_mine_info)
    TextView tvMineInfo;
    @BindView(R.id.et_info)
    TextView etInfo;
    @BindView(R.id.tv_info_num)
    TextView tvInfoNum;
    @BindView(R.id.tv_mine_img)
    TextView tvMineImg;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.leave)
    TextView leave;

    private UserInfo.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_info);
        ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        ivBack.setVisibility(View.VISIBLE);
        // Any exception from parsing or filling the views is only logged. The screen stays open
        // with whatever was set before the failure, and data may stay null, which onClick checks
        // for.
        try {
            data = new Gson().fromJson(getIntent().getStringExtra("response11"), UserInfo.class).getData();
            initSetInfo();
        } catch (Exception e) {
            Log.e("UserInfoInfoActivity", "failed to show user info", e);
        }
    }

    private void initSetInfo() {
        if (data.getRel_name() != null && !data.getRel_name().isEmpty()) {
            // Drops the first character: the name "ABC" shows as "BC" in the avatar label.
            tvImgUser.setText(data.getRel_name().substring(1));
            tvRealNameType.setText(data.getRel_name());
            // img is hidden only when a real name is set; otherwise the row reads 未认证 and img
            // stays visible.
            img.setVisibility(View.GONE);
        } else {
            tvRealNameType.setText("未认证");
        }
        // Skips loading for null, empty or the literal text "null". A failed load shows
        // moren_head, and the image passes through CircleTransform.
        if (data.getHeader_img() != null && !data.getHeader_img().isEmpty() && !data.getHeader_img().equals("null")) {
            Picasso.with(context).load(data.getHeader_img()).transform(new CircleTransform()).error(R.drawable.moren_head).into(ivImgUser);
        }
        etCall.setText(data.getName());
        tvPhoneType.setText(data.getTelphone());
        tvSelectDistict.setText(data.getPerson_region());
        etInfo.setText(data.getPerson_jj());
        // The counter shows the length of the text actually displayed, which is 0 when the
        // introduction is empty.
        tvInfoNum.setText(etInfo.getText().length() + "");
        String str = "";
        // When both lists are present they are joined with a comma, e.g. "a.jpg, b.jpg" and
        // "c.jpg" become "a.jpg, b.jpg,c.jpg".
        if (data.getMycer() != null && data.getPerson_zs() != null) {
            str = data.getMycer() + "," + data.getPerson_zs();
        } else if (data.getMycer() != null) {
            str = data.getMycer();
        } else if (data.getPerson_zs() != null) {
            str = data.getPerson_zs();
        }
        rvImg.setLayoutManager(new GridLayoutManager(context, 3));
        if (!str.isEmpty()) {
            // Spaces are removed before splitting, so the example above yields three items: a.jpg,
            // b.jpg and c.jpg. With no images, the grid gets no adapter and stays empty.
            rvImg.setAdapter(new ImgzsuserAdapter(context, Arrays.asList(str.replace(" ", "").split(","))));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_real_name_type:
                // Also opens verification when data failed to load.
                if (data == null || data.getRel_name() == null || data.getRel_name().isEmpty()) {
                    startActivity(new Intent(context, RealNameActivity.class));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }
                break;
            case R.id.leave:
                // With both keys removed, Loading1Activity treats the user as logged out on the
                // next launch.
                PreferenceUtil.remove(context, "LOGIN");
                PreferenceUtil.remove(context, "TOKEN");
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back
                // cannot return to this screen or to the main page.
                startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
        }
    }
}
