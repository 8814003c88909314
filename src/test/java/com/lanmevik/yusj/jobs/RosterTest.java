/*
 * Logs in as the institution account and fills the roster screen five times, each time with a
 * date, a type and a time of day. It then checks the rows those saves added to backend.items.
 * Finally it logs in as a teacher and finds the rostered activity on that teacher's calendar. The
 * date base, day, is tomorrow, and items only counts rows from that date on, so items seeded for
 * today stay out of the counts. The location property is set for the address steps and cleared
 * after the test.
 */
package com.lanmevik.yusj.jobs;


import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Model.Item;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The institution master rosters teachers for field work, desk duty, leave and an activity. */
public class RosterTest extends UnitCase {

    /**
     * This is fixed when the test instance is created. Every rostered date is an offset from it,
     * so roster(0, ...) means tomorrow.
     */
    private final LocalDate day = LocalDate.now().plusDays(1);

    @After
    public void noLocation() {
        System.clearProperty("yusj.location");
    }

    private String uid(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u.id;
        throw new AssertionError(phone);
    }

    /** The rostered items of a type (from tomorrow on). */
    private List<Item> items(String type) {
        List<Item> out = new ArrayList<>();
        // ISO dates of equal length sort as strings in date order, so compareTo >= 0 keeps rows
        // dated tomorrow or later.
        for (Item i : backend.items) if (i.type.equals(type) && i.day.compareTo(day.toString()) >= 0) out.add(i);
        return out;
    }

    private String notice() {
        // The loading message is read 300 ms after the action, and the rest of the wait lets it
        // clear before the next step.
        app.await(300);
        String s = app.text("id_tv_loadingmsg_1");
        app.await(1800);
        return s;
    }

    /** The roster screen with a date (days after tomorrow), a type (0 休假, 1 坐班, 2 外勤, 3 活动) and a time of day. */
    private void roster(int plusDays, int type, String quantum) {
        workbench("排班");
        // For example, roster(2, ...) picks tomorrow plus two, which is three days from today.
        LocalDate d = day.plusDays(plusDays);
        app.click("tv_class_name_time");
        app.pick(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        app.await(2500);
        app.click("tv_class_name_type");
        app.pick(type);
        app.click(quantum);
        app.await(2500);
    }

    private void save() {
        app.click("save");
        app.await(2500);
    }

    @Test
    public void rosterFieldWorkDeskDutyLeaveAndActivityForSeveralTeachers() {
        System.setProperty("yusj.location", "39.908,116.472,北京市,北京市,朝阳区,北京市朝阳区建国路88号");
        login(INSTITUTION);
        roster(0, 2, "rb_all");
        app.click("save");
        // A save with nobody chosen is refused, and the same screen is then filled in.
        assertEquals("请选择排班人员", notice());
        app.click("陈晨");
        app.type("tv_class_name_theme", "家长会宣讲");
        app.click("tv_class_title_is_sign_time");
        app.pick(14, 0, 30);
        app.click("tv_class_title_is_sign_addr");
        app.await(2500);
        // The address field starts from the last field of the location property and is then edited
        // to a longer address.
        assertEquals("北京市朝阳区建国路88号", text("et_addr"));
        app.type("et_addr", "北京市朝阳区建国路88号万达广场");
        app.click("tv_sure");
        app.type("et_class_title_explain", "带宣传册");
        save();
        assertEquals("MainActivity", screenName());

        roster(0, 2, "rb_pm");
        app.click("刘洋");
        app.type("tv_class_name_theme", "教研活动");
        app.click("rb_sign_no");
        save();

        roster(1, 1, "rb_am");
        app.click("陈晨");
        app.click("刘洋");
        app.click("tv_class_name_sign_time");
        app.pick(8, 0, 30);
        app.click("tv_class_name_sign_addr");
        // The edited address is saved earlier and offered here as a choice for the desk-duty
        // sign-in address.
        app.click("北京市朝阳区建国路88号万达广场");
        assertEquals("北京市朝阳区建国路88号万达广场", text("tv_class_name_sign_addr"));
        save();

        roster(2, 0, "rb_pm");
        app.click("陈晨");
        app.click("刘洋");
        save();

        roster(3, 3, "rb_all");
        app.click("tv_class_name_role");
        // Choosing a role before an activity is refused.
        assertEquals("请先选择活动名称", notice());
        app.click("tv_class_name_active");
        app.await(2500);
        app.pick(0);
        // The sign-in time comes from the activity picked at index 0, not from input on this
        // screen.
        assertEquals("14:00", text("tv_class_name_sign_time"));
        app.click("tv_class_name_role");
        app.pick(1);
        assertEquals("候场老师", text("tv_class_name_role"));
        app.click("陈晨");
        app.click("刘洋");
        save();

        // The backend codes differ from the picker indices. Picker 2 (field work) is stored as
        // "5", picker 1 (desk duty) as "2", picker 0 (leave) as "1", and picker 3 (activity) as
        // "4".
        List<Item> field = items("5"), desk = items("2"), leave = items("1"), activity = items("4");
        // The rows follow backend.items insertion order. The first is the all-day field work with
        // sign-in and the edited address, and the second is the afternoon one without sign-in.
        assertEquals(2, field.size());
        assertEquals("北京市朝阳区建国路88号万达广场", field.get(0).signAdd);
        assertEquals("0", field.get(0).sign_statu);
        assertEquals("1", field.get(1).sign_statu);
        assertEquals(uid(LIU), field.get(1).uid);
        assertEquals(2, desk.size());
        // roster(1, ...) stored its date as tomorrow plus one.
        assertEquals(day.plusDays(1).toString(), desk.get(1).day);
        assertEquals("北京市朝阳区建国路88号万达广场", desk.get(1).signAdd);
        assertEquals(2, leave.size());
        assertEquals("下午", leave.get(1).timeQuantum);
        assertEquals(2, activity.size());
        // The activity's integral of "6" comes from the activity chosen in the picker.
        assertEquals("6", activity.get(0).message.integral);

        relogin(CHEN);
        workbench("课表日程");
        app.click("scheduling_rl_title");
        app.await(2500);
        // The activity date is tomorrow plus three. If that falls in a later month than today, the
        // calendar must be paged forward before the day is picked.
        if (day.plusDays(3).getMonthValue() != LocalDate.now().getMonthValue()) app.click("next_month");
        app.pick(day.plusDays(3).getDayOfMonth());
        app.await(2500);
        assertEquals("六一文艺汇演", text("tv_activity_theme"));
        assertEquals("候场老师", text("tv_user"));
        assertTrue(text("punch_card_tv_addr").contains("多功能厅"));
    }
}
