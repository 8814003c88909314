package com.lanmevik.yusj.jobs;

import android.support.v7.widget.RecyclerView;

import com.lanmevik.yusj.AppCase;
import com.lanmevik.yusj.Activity.MainActivity;

/** Steps shared by the cooperation, timetable and sign-in tests: tabs, tiles, logging out and in as another user. */
abstract class UnitCase extends AppCase {

    static final String KINDERGARTEN = "13800000001", INSTITUTION = "13900000001", CHEN = "13900000002", LIU = "13900000003";

    void login(String phone) {
        login(phone, "123456");
    }

    /** Mine (个人中心), its tiles scrolled to the end. */
    void mine() {
        app.click("menu5");
        app.await(2500);
        app.swipe("work_rv_work_img#2", "up");
    }

    /** A tile of the workbench (工作台). */
    void workbench(String tile) {
        app.click("menu3");
        app.await(2500);
        app.click(tile);
        app.await(2500);
    }

    /** Logs out (系统设置, 退出) and logs in as another user. */
    void relogin(String phone) {
        while (!(app.top() instanceof MainActivity)) app.back();
        mine();
        app.click("系统设置");
        app.click("leave");
        app.type("login_et_phone", phone);
        app.type("login_et_password", "123456");
        app.click("login_bt_login");
        app.await(2500);
    }

    int rows(String list) {
        return ((RecyclerView) app.find(list)).getAdapter().getItemCount();
    }

    String screenName() {
        return app.top().getClass().getSimpleName();
    }
}
