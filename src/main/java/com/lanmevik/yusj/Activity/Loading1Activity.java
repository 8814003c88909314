/*
 * Splash screen that moves on after three seconds or on a tap of img_next, whichever comes first.
 * It opens MainActivity when both "LOGIN" and "TOKEN" are stored, and Loading2Activity otherwise.
 * The delayed runnable and the tap both go through onClick, which cancels the other path.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;

/**
 * The launcher: a splash that, after a short wait or a tap on img_next, opens the main screen when a
 * login is stored, else the guide pages (Loading2Activity), which lead to the login.
 */
public class Loading1Activity extends AppCompatActivity {

    @BindView(R.id.img_next)
    ImageView imgNext;

    private final Handler handler = new Handler();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            onClick();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_loading1);
        ButterKnife.bind(this);
        // The delay is 3000 ms. onClick removes this same runnable, so a tap cancels the pending
        // call.
        handler.postDelayed(next, 3000);
    }

    @OnClick(R.id.img_next)
    void onClick() {
        handler.removeCallbacks(next);
        // Stops a second run after finish() has been called, for example a tap handled right after
        // the timer already fired.
        if (isFinishing()) {
            return;
        }
        // If either value is missing or empty, the user counts as logged out. UserInfoInfoActivity
        // removes both keys when the user signs out.
        boolean loggedIn = !TextUtils.isEmpty(PreferenceUtil.readString(this, "LOGIN"))
                && !TextUtils.isEmpty(PreferenceUtil.readString(this, "TOKEN"));
        startActivity(new Intent(this, loggedIn ? MainActivity.class : Loading2Activity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
        finish();
    }
}
