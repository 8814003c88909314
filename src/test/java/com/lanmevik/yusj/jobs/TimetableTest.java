/*
 * Checks the timetable for the kindergarten, institution and teacher accounts against data seeded
 * in the backend. Tests browse days through the week strip, the calendar and the term picker, and
 * set or start courses. The assertions read both the screen (rows, shown, text) and
 * backend.courses or backend.hours. The course and uid helpers find seeded rows by teacher phone
 * and state, and course also serves as an assertion because it throws when no row matches.
 * assignClasses holds the class-assignment steps that three tests repeat before they save.
 */
package com.lanmevik.yusj.jobs;

import org.junit.Test;

import java.time.LocalDate;

import backend.Model.Course;
import backend.Model.Hour;
import backend.Model.Relation;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The timetable of both sides, browsing dates, confirming and starting a course, today's schedule items. */
public class TimetableTest extends UnitCase {

    private String uid(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u.id;
        throw new AssertionError(phone);
    }

    /** The course of this teacher in this state (0 to confirm, 1 confirmed, 2 started). */
    private Course course(String teacher, String state) {
        for (Course c : backend.courses) if (c.tecId.equals(uid(teacher)) && c.on_statu.equals(state)) return c;
        throw new AssertionError(teacher + " " + state);
    }

    /** The kindergarten's timetable with its partner 星艺教育. */
    private void partnerTimetable() {
        workbench("课表日程");
        app.click("北京星艺教育科技有限公司");
        app.await(2500);
    }

    /** In the week strip: today, or the next day of the week. */
    private String weekDay(int plus) {
        // getValue runs from Monday=1 to Sunday=7, so the modulo maps Sunday to 0. For example,
        // Saturday plus 1 gives (6+1)%7 = 0, so week_rl_0, and Monday plus 1 gives week_rl_2.
        return "week_rl_" + (LocalDate.now().getDayOfWeek().getValue() + plus) % 7;
    }

    private void calendarDay(int day) {
        app.click("scheduling_tv_title");
        app.await(2500);
        app.pick(day);
        app.await(2500);
    }

    @Test
    public void kindergartenAndInstitutionSeeTheirTimetables() {
        login(KINDERGARTEN);
        workbench("课表日程");
        assertEquals("ClassListActivity", screenName());
        // The kindergarten sees two cooperators and, for the partner, nine lessons together with
        // its management buttons.
        assertEquals(2, rows("rv_coopertor"));
        app.click("北京星艺教育科技有限公司");
        app.await(2500);
        assertEquals(9, rows("RecyclerView_class_day"));
        assertTrue(shown("设置课表") && shown("待开课") && shown("课时审核") && shown("申请调课"));
        assertEquals("本学期共48节课，已完成7节课", text("tv_bottom_info"));

        relogin(INSTITUTION);
        workbench("课表日程");
        assertEquals("陈晨", text("tv_name"));
        assertEquals(4, rows("in_recyclerview"));
        // The institution's first teacher has a course that is waiting for the principal, so both
        // "开课" and "园长确认中" show.
        assertTrue(shown("开课") && shown("园长确认中"));
        assertEquals(1, rows("RecyclerView_class_day_one_jg"));
        assertTrue(shown("09:30") && shown("签到"));
        app.click("刘洋");
        app.await(2500);
        assertEquals("刘洋", text("tv_name"));
        // Choosing the other teacher replaces the list, so the first teacher's 09:30 lesson must
        // be gone.
        assertTrue(shown("14:30") && !shown("09:30"));
    }

    @Test
    public void datesPickedByWeekStripOrCalendarKeepTodayChecks() {
        login(LIU);
        workbench("课表日程");
        assertEquals("坐班", text("punch_card_tv_name"));
        app.click(weekDay(1));
        app.await(2500);
        // Tomorrow has neither a punch card nor lessons, so only the empty-schedule view is left.
        assertFalse(shown("rl_punch_card") || shown("RecyclerView_class_day_one_jg"));
        assertTrue(shown("iv_wuricheng"));
        app.click(weekDay(0));
        app.await(2500);
        app.click("tv_go_to_sign");
        assertEquals("SignActivity", screenName());
        app.back();
        int today = LocalDate.now().getDayOfMonth();
        // This picks another day of the same month. For example, the 15th gives the 14th, and the
        // 1st gives the 2nd.
        calendarDay(today > 1 ? today - 1 : 2);
        assertFalse(shown("RecyclerView_class_day_one_jg"));
        calendarDay(today);
        app.click("tv_remark_class_rector");
        assertEquals("SignActivity", screenName());
    }

    @Test
    public void termPickerRequeriesTheKindergartenTimetable() {
        login(KINDERGARTEN);
        partnerTimetable();
        // Months 2 to 7 give term 1, labelled "下学期"; any other month gives 0, labelled "上学期". For
        // example, March gives 1 and September gives 0.
        int month = LocalDate.now().getMonthValue(), term = month >= 2 && month <= 7 ? 1 : 0;
        app.click("ll_type");
        // With 1 in the first column and the current term, the timetable has no rows. With 2, the
        // nine rows return and the label reads the current year and term.
        app.pick(1, 0, term);
        app.await(2500);
        assertEquals(0, rows("RecyclerView_class_day"));
        app.click("ll_type");
        app.pick(2, 0, term);
        app.await(2500);
        assertEquals(LocalDate.now().getYear() + (term == 0 ? "上学期" : "下学期"), text("tv_type_title"));
        assertEquals(9, rows("RecyclerView_class_day"));
    }

    /** Lesson 1: 大班 大一班; lesson 2: 中一班 has no teacher (无老师), so 大班 大二班. */
    private void assignClasses() {
        app.click("设置课表");
        assertEquals("陈晨(晨晨老师)", text("set_class_tv_teacher_name"));
        app.click("set_class_tv_next");
        app.click("tv_class_name");
        app.await(2500);
        app.click("大班");
        app.click("大一班");
        app.click("tv_sure");
        app.click("tv_class_name#2");
        app.await(2500);
        app.click("中班");
        app.click("中一班");
        // Choosing a class that has no teacher is refused with a dialog, so a different class is
        // chosen instead.
        assertTrue(app.dialog().contains("无老师"));
        app.await(2500);
        app.click("大班");
        app.click("大二班");
        app.click("tv_sure");
        // The second lesson's label joins grade and class with a colon.
        assertEquals("大班:大二班", app.text("tv_class_name#2"));
    }

    @Test
    public void principalConfirmsTheTimetable() {
        login(KINDERGARTEN);
        partnerTimetable();
        assignClasses();
        app.click("set_class_tv_save");
        // Saving without a first lesson time is refused.
        assertTrue(app.dialog().contains("请选择上课时间"));
        app.await(2500);
        app.click("set_class2_tv_start_first_time");
        app.pick(9, 0, 30);
        app.click("set_class_tv_save");
        app.await(3000);
        assertEquals("SchedulingActivity", screenName());
        assertFalse(shown("设置课表"));
        Course c = course(CHEN, "1");
        assertEquals("09:30", c.sigintime);
        // gradeClass holds JSON text, and both chosen classes' head counts must appear in it.
        assertTrue(c.gradeClass.contains("\"peopleNum\":\"25\"") && c.gradeClass.contains("\"peopleNum\":\"23\""));
    }

    @Test
    public void confirmingNeedsAnAgreedPartnerAndAPrincipal() {
        login("13800000002");
        partnerTimetable();
        assignClasses();
        app.click("set_class2_tv_start_first_time");
        app.pick(9, 0, 30);
        app.click("set_class_tv_save");
        // The second account gets the plain refusal, without the prompt to certify.
        assertTrue(app.dialog().contains("暂无权限") && !app.dialog().contains("请先认证"));

        // Every relation gets statuid "2". After that, even the principal is refused, this time
        // with the certification prompt.
        for (Relation r : backend.relations) r.statuid = "2";
        relogin(KINDERGARTEN);
        partnerTimetable();
        assignClasses();
        app.click("set_class2_tv_start_first_time");
        app.pick(9, 0, 30);
        app.click("set_class_tv_save");
        assertTrue(app.dialog().contains("暂无权限，请先认证"));
        app.click("sure");
        // Confirming the prompt leads to CooperatorActivity, and the course stays in state "0".
        assertEquals("CooperatorActivity", screenName());
        course(CHEN, "0");
    }

    @Test
    public void institutionStartsAConfirmedCourse() {
        login(INSTITUTION);
        workbench("课表日程");
        app.click("开课");
        assertEquals("北京市海淀区阳光幼儿园", text("tv_tvTitle"));
        assertEquals("15:30", text("set_class_tv_first_time"));
        app.await(2500);
        assertEquals("大班:大二班", text("tv_class_name"));
        // set_class_tv_last leaves without starting the course, so it can still be found in state
        // "1" next.
        app.click("set_class_tv_last");
        app.await(3000);
        assertEquals("SchedulingActivity", screenName());
        Course c = course(LIU, "1");
        app.click("开课");
        app.click("set_class_tv_next");
        app.await(3000);
        assertEquals("SchedulingActivity", screenName());
        // c was fetched before starting, so this check relies on the backend changing that same
        // Course object in place.
        assertEquals("2", c.on_statu);
        int sessions = 0;
        for (Hour h : backend.hours) if (h.cid.equals(c.id)) sessions++;
        // Starting the course creates eight Hour rows tied to its id.
        assertEquals(8, sessions);
        assertFalse(shown("开课"));
        app.click("刘洋");
        app.await(2500);
        // After starting, the second teacher lists two lessons, at 14:30 and 15:30.
        assertEquals(2, rows("RecyclerView_class_day_one_jg"));
        assertTrue(shown("14:30") && shown("15:30"));
    }

    @Test
    public void todaysItemsOnTheWorkbenchAndThePunchCard() {
        login(LIU);
        app.click("menu3");
        app.await(2500);
        // The teacher's desk-duty item for today shows its time on both the workbench and the
        // punch card.
        assertEquals("16:30:00", text("tv_time2"));
        assertEquals("坐班", text("tv_title_ac2"));
        app.click("课表日程");
        app.await(2500);
        assertEquals("16:30:00", text("punch_card_tv_time"));
        assertEquals("签到", text("tv_go_to_sign"));

        relogin(INSTITUTION);
        app.click("menu3");
        app.await(2500);
        // The institution account has no item for today, so the workbench shows the null_s view.
        assertTrue(shown("null_s"));
    }
}
