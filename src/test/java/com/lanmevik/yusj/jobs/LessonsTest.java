package com.lanmevik.yusj.jobs;

import com.lanmevik.yusj.AppCase;

import org.junit.Test;

import java.time.LocalDate;

import backend.Model.Adjust;
import backend.Model.Member;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J46-J54: class changes, lesson reviews, lesson-hour summaries and their audit, from the app's start. */
public class LessonsTest extends AppCase {

    static final String CHEN = "13900000002", LIU = "13900000003", WANG = "13800000001", LI = "13800000002";

    private User user(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u;
        throw new AssertionError(phone);
    }

    /** The message of the app's short notice dialog (ToastUtil), which closes after 2 s. */
    private String notice() {
        String s = app.text("id_tv_loadingmsg_1");
        app.await(2100);
        return s;
    }

    private void relogin(String phone) {
        app.click("menu5");
        app.click("系统设置");
        app.click("leave");
        app.type("login_et_phone", phone);
        app.type("login_et_password", "123456");
        app.click("login_bt_login");
        app.await(2500);
    }

    /** From an institution teacher's timetable of today: the four steps of a class change of all the session's lessons. */
    private void requestChange(int lessons, LocalDate day, boolean pm, String newTeacher, String cause) {
        app.click("课表日程");
        app.await(2500);
        app.click("tv_change_class_rector");
        for (int i = 1; i <= lessons; i++) app.click("change_class_cb#" + i);
        app.click("change_class_next");
        app.click("set_class_tv_select_time");
        app.pick(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        if (pm) app.click("rb_pm");
        app.click("set_class_tv_first_time");
        app.pick(3, 0, 30);
        app.click("set_class_tv_next");
        if (newTeacher != null) {
            app.click("change_class_cb_yes");
            app.click("set_class_tv_select_teacher");
            app.await(2500);
            app.click(newTeacher);
            app.click("tv_right_msg");
        }
        app.click("set_class_tv_next");
        app.await(2500);
        app.type("et_info", cause);
        app.click("set_class_tv_next");
        app.await(3000);
    }

    @Test
    public void j46TeacherRequestsClassChangeOfTwoLessonsToTwoReceivers() {
        for (Member m : backend.members) if (m.uid.equals(user(LI).id)) m.utype = "damaster";
        LocalDate day = LocalDate.now().plusDays(5);
        login(CHEN, "123456");
        app.click("课表日程");
        app.await(2500);
        app.click("tv_change_class_rector");
        app.click("change_class_next");
        assertEquals("请选择", notice());
        app.click("change_class_cb");
        app.click("change_class_cb#2");
        app.click("change_class_next");
        assertFalse(app.find("set_class_tv_next").isClickable());
        app.click("set_class_tv_select_time");
        app.pick(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        app.click("rb_pm");
        app.click("set_class_tv_first_time");
        app.pick(3, 0, 30);
        assertTrue(app.find("set_class_tv_next").isClickable());
        app.click("set_class_tv_next");
        app.click("change_class_cb_yes");
        app.click("set_class_tv_select_teacher");
        app.await(2500);
        app.click("刘洋");
        app.click("tv_right_msg");
        assertEquals("刘洋", text("set_class_tv_select_teacher"));
        app.click("set_class_tv_next");
        app.await(2500);
        assertEquals("第一、二节", text("change_class3_tv_number_next"));
        assertEquals("刘洋", text("set_class_tv_teacher_name_next"));
        assertEquals("王丽", text("change_class3_tv_user_type0"));
        assertEquals("李娜", text("change_class3_tv_user_type02"));
        assertFalse(app.find("set_class_tv_next").isClickable());
        app.type("et_info", "园所当天有体检");
        app.click("check_box");
        app.click("set_class_tv_next");
        assertEquals("提交成功！", text("id_tv_loadingmsg_1"));
        app.await(3000);
        assertEquals("SchedulingActivity", app.top().getClass().getSimpleName());
        assertEquals("调课中", text("tv_change_class_rector"));
        Adjust a = backend.adjusts.get(0);
        assertEquals(2, a.befIndex.size());
        assertEquals(day.toString(), a.time);
        assertEquals("下午", a.timeQuantum);
        assertEquals("15:30", a.signTime);
        assertEquals(user(LIU).id, a.tecId);
        assertEquals("1", a.followUp);
        assertEquals("园所当天有体检", a.cause);
        assertEquals("北京市海淀区阳光幼儿园", a.receive_name);
    }
}
