package com.lanmevik.yusj.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmevik.yusj.AppCase;
import com.lanmevik.yusj.Driver;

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
        clickIn(row("work_rv_work_img#2", "系统设置"), null);
        app.click("leave");
        app.type("login_et_phone", phone);
        app.type("login_et_password", "123456");
        app.click("login_bt_login");
        app.await(2500);
    }

    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Scrolls the list (as a user would) to the first row showing all the texts. */
    private View row(String list, String... texts) {
        RecyclerView rv = (RecyclerView) app.find(list);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            app.settle();
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            boolean all = true;
            for (String t : texts) all &= shows(row, t);
            if (all) return row;
        }
        throw new AssertionError("no row shows " + String.join(", ", texts));
    }

    /** Clicks the view id in the row (null: the row itself). */
    private void clickIn(View row, String id) {
        Driver.resetDebounce();
        (id == null ? row : row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()))).performClick();
        app.settle();
    }

    private String textIn(View row, String id) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()))).getText().toString();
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

    @Test
    public void j47RequesterViewsOwnClassChange() {
        LocalDate day = LocalDate.now().plusDays(5);
        login(CHEN, "123456");
        requestChange(2, day, true, "刘洋", "园所当天有体检");
        app.click("tv_change_class_rector");
        app.await(2500);
        assertEquals("ChangeClassInfoActivity", app.top().getClass().getSimpleName());
        assertEquals(LocalDate.now() + "  上午", text("change_class3_tv_time"));
        assertEquals("陈晨", text("set_class_tv_teacher_name"));
        assertEquals(day + "  下午", text("change_class3_tv_time_next"));
        assertEquals("第一、二节", text("change_class3_tv_number_next"));
        assertEquals("刘洋", text("set_class_tv_teacher_name_next"));
        assertEquals("园所当天有体检", text("et_info"));
        assertEquals("北京市海淀区阳光幼儿园", text("receive_name"));
    }

    @Test
    public void j48ReceiverApprovesOneChangeAndRefusesAnotherAndTheTimetableFollows() {
        LocalDate day = LocalDate.now().plusDays(5), today = LocalDate.now();
        String week = today + "   星期" + "日一二三四五六".charAt(today.getDayOfWeek().getValue() % 7);
        login(CHEN, "123456");
        requestChange(2, day, true, "刘洋", "园所当天有体检");
        app.click("iv_back");
        relogin(LIU);
        requestChange(1, day.plusDays(1), false, null, "外出培训");
        app.click("iv_back");
        relogin(WANG);
        app.click("课表日程");
        app.await(2500);
        app.click("北京星艺教育科技有限公司");
        app.await(2500);
        clickIn(row("RecyclerView_class_day", week, "陈晨(晨晨老师)", "调课中"), "tv_otherClass_start_rector");
        app.await(2500);
        assertEquals("ChangeClassReadActivity", app.top().getClass().getSimpleName());
        assertEquals("陈晨", text("change_class3_tv_user"));
        assertEquals("刘洋", text("set_class_tv_teacher_name_next"));
        app.click("set_class_tv_next");
        app.type("et_info", "同意");
        app.click("set_class_tv_last");
        app.await(500);
        assertEquals("同意调课成功！", text("id_tv_loadingmsg_1"));
        app.await(3000);
        clickIn(row("RecyclerView_class_day", week, "刘洋()", "调课中"), "tv_otherClass_start_rector");
        app.await(2500);
        assertEquals("刘洋", text("change_class3_tv_user"));
        app.click("set_class_tv_last");
        app.type("et_info", "当天有公开课");
        app.click("set_class_tv_last");
        app.await(500);
        assertEquals("拒绝调课成功！", text("id_tv_loadingmsg_1"));
        app.await(3000);
        assertEquals("1", backend.adjusts.get(0).on_statu);
        assertEquals("-1", backend.adjusts.get(1).on_statu);
        View moved = row("RecyclerView_class_day", day + "   星期" + "日一二三四五六".charAt(day.getDayOfWeek().getValue() % 7), "创意舞蹈套餐");
        assertTrue(shows(moved, "大一班") && shows(moved, "大二班") && shows(moved, "未开课"));
        assertEquals(user(LIU).id, backend.hours.get(backend.hours.size() - 1).tecId);
        assertTrue(shows(row("RecyclerView_class_day", week, "陈晨(晨晨老师)"), "已调课"));
        View kept = row("RecyclerView_class_day", week, "刘洋()", "少儿美术套餐", "申请调课");
        assertTrue(shows(kept, "未开课"));
    }
}
