/*
 * Shows the settings screen: it binds the views, fills in the title, version text and phone row,
 * then sends each tap to a navigation, a visibility toggle or a logout. Clicks on the annotated
 * ids reach onClick through the binding class. The phone and update rows get their listeners
 * directly in initview. The shared state is mimaTag, which tracks whether the password panel is
 * open, and listTime, the four time choices handed to the picker.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.Common.UpdateManager;
import com.lanmevik.yusj.Common.User;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemSettingActivity extends BaseActivity {


    @BindView(R.id.toggle_bt1)
    ToggleButton toggleBt1;
    @BindView(R.id.toggle_bt2)
    ToggleButton toggleBt2;
    @BindView(R.id.login_tv_regist)
    TextView loginTvRegist;
    @BindView(R.id.login_tv_number_login)
    TextView loginTvNumberLogin;
    @BindView(R.id.leave)
    TextView leave;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.toggle_bt3)
    ToggleButton toggleBt3;
    @BindView(R.id.rl_edit_password_open)
    RelativeLayout rlEditPasswordOpen;
    @BindView(R.id.rl_edit_password_login)
    RelativeLayout rlEditPasswordLogin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.iv_arrow_safe)
    ImageView ivArrowSafe;
    @BindView(R.id.ll_mima)
    LinearLayout llMima;
    @BindView(R.id.rl_mima)
    RelativeLayout rlMima;
    @BindView(R.id.update)
    RelativeLayout update;
    @BindView(R.id.tv_upgrade)
    TextView tvUpgrade;
    /**
     * Mirrors whether llMima is shown. It starts false, so the first tap on rl_mima opens the
     * panel. It is not saved, so it resets to false whenever the activity is recreated.
     */
    private boolean mimaTag = false;
    /**
     * Option strings passed to pickerView as both list arguments. INITlIST fills it once during
     * onCreate.
     */
    private List<String> listTime = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding searches the inflated
        // layout and throws on any required id that is absent.
        setContentView(R.layout.activity_system_setting);
        ButterKnife.bind(this);
        initview();
        // Runs after initview, which is harmless because listTime is read only when rl_time is
        // tapped.
        INITlIST();
    }

    /**
     * Appends the four strings in order, 30, 60, 90 and 120. Calling it again would append
     * duplicates, since the list is never cleared.
     */
    private void INITlIST() {
        listTime.add("30");
        listTime.add("60");
        listTime.add("90");
        listTime.add("120");
    }

    private void initview() {
        // ivBack, tvTitle and context are inherited from BaseActivity and are not bound in this
        // class.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("系统设置");
        tvUpgrade.setText("当前版本 V" + User.getVersionName(context));
        /**手机号绑定解绑操作*/
        if (getIntent().getStringExtra("phone") != null && !(getIntent().getStringExtra("phone")).isEmpty()) {
            tvPhone.setText(getIntent().getStringExtra("phone"));
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BindXGPhoneActivity.class);
                    intent.putExtra("tel", getIntent().getStringExtra("phone"));
                    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance
                    // of the target in the task rather than stacking another copy.
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }
            });
        } else {
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, BindPhoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                }
            });
        }

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("update", "update");
                // Each tap builds a fresh UpdateManager and stores it in mUpdateManager, replacing
                // the previous one.
                mUpdateManager = new UpdateManager(context);
                // 检查软件更新
                mUpdateManager.checkUpdate(true);
            }
        });

    }

    private UpdateManager mUpdateManager;

    @OnClick({R.id.toggle_bt1, R.id.toggle_bt2, R.id.login_tv_regist, R.id.login_tv_number_login, R.id.leave, R.id.rl_time, R.id.rl_edit_password_open, R.id.rl_edit_password_login, R.id.rl_mima})
    public void onClick(View v) {
        // Every annotated view routes here through the binding class, so the branch is chosen only
        // by view id.
        switch (v.getId()) {
            case R.id.toggle_bt1:

                break;
            case R.id.toggle_bt2:

                // ToggleButton flips its state before the click listener runs, so isChecked
                // already holds the new value. The time row is shown only while toggle_bt2 is
                // checked.
                if (toggleBt2.isChecked()) {
                    rlTime.setVisibility(View.VISIBLE);
                } else {
                    rlTime.setVisibility(View.GONE);
                }

                break;
            case R.id.login_tv_regist:
                Intent intent1 = new Intent(context, WebInfoActivity.class);
                intent1.putExtra("title", "派师用户隐私政策");
                startActivity(intent1);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.login_tv_number_login:
                Intent intent = new Intent(context, WebInfoActivity.class);
                intent.putExtra("title", "派师用户服务协议");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.leave:
                // Both stored keys are removed before navigating. NEW_TASK together with
                // CLEAR_TASK discards the current task, so Back cannot return to this screen after
                // logout.
                PreferenceUtil.remove(context, "LOGIN");
                PreferenceUtil.remove(context, "TOKEN");
                startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.rl_time:
                // The same listTime is passed for both option lists, and tvClassTime is the view
                // handed over for the result.
                pickerView(listTime, listTime, tvClassTime);
                break;
            case R.id.rl_edit_password_open:
                startActivity(new Intent(context, OpenPasswordActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.rl_edit_password_login:
                startActivity(new Intent(context, EditPasswordActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                break;
            case R.id.rl_mima:
                // Each tap flips the panel and the flag together. The arrow sits at 90 degrees
                // while the panel is closed and at -90 degrees while it is open.
                if (mimaTag) {
                    //隐藏
                    llMima.setVisibility(View.GONE);
                    mimaTag = false;
                    ivArrowSafe.setRotation(90);
                } else {
                    llMima.setVisibility(View.VISIBLE);
                    mimaTag = true;
                    ivArrowSafe.setRotation(-90);
                }
                break;

        }
    }
}
