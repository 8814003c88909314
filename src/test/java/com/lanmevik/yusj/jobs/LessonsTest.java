/*
 * UI tests that sign in under different roles, walk the app's screens through the `app` driver and
 * then check both the visible texts and the records in the `backend` lists (users, members,
 * adjusts, hours, reviews, summaries, files). The private helpers look up users and teaching
 * sessions by phone and date, read the short-lived notice after fixed waits, scroll lists to the
 * row that shows given texts, and click or read views inside that row. The tests cover
 * class-change requests and decisions, lesson-review requests and reviews, lesson-hour summaries
 * with their audit, and the monthly summaries list. Each flow follows a click, a fixed wait, then
 * a read, because screens and dialogs appear with a delay.
 */
package com.lanmevik.yusj.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmevik.yusj.Driver;
import com.lanmevik.yusj.R;

import org.junit.Test;

import java.time.LocalDate;

import backend.Model.Adjust;
import backend.Model.Hour;
import backend.Model.Lesson;
import backend.Model.Member;
import backend.Model.Review;
import backend.Model.Summary;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Class changes, lesson reviews, lesson-hour summaries and their audit, from the app's start. */
public class LessonsTest extends UnitCase {

    /**
     * Phone of a fixture user. The first test changes this user's member type, and the review test
     * expects this user's id first among the class teachers.
     */
    static final String LI = "13800000002";

    /**
     * Linear search by phone. A missing fixture fails the test with an AssertionError that names
     * the phone; phone must not be null, since equals is called on it.
     */
    private User user(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u;
        throw new AssertionError(phone);
    }

    /** The message of the app's short notice dialog (ToastUtil; also after an answer), which closes after 2 s. */
    private String notice() {
        // The text is read at 300 ms, once the dialog is up. The further 1800 ms brings the total
        // to 2.1 s, past the dialog's close, so the next click doesn't land on it.
        app.await(300);
        String s = app.text("id_tv_loadingmsg_1");
        app.await(1800);
        return s;
    }

    /** After a submit: the answer's message (a success shows 2 s, then the app moves on). */
    private String answer() {
        // 500 ms, then 3 s more: 3.5 s in all, longer than the 2 s display, so a check made after
        // this call sees the screen the app moved on to.
        app.await(500);
        String s = app.text("id_tv_loadingmsg_1");
        app.await(3000);
        return s;
    }

    /** The row text of a day on the kindergarten's timetable. */
    private static String day(LocalDate d) {
        // getValue runs from Monday = 1 to Sunday = 7, and % 7 maps Sunday to index 0. A Wednesday
        // gives 3, which picks 三. The three spaces must match the row text exactly, because shows
        // compares whole strings.
        return d + "   星期" + "日一二三四五六".charAt(d.getDayOfWeek().getValue() % 7);
    }

    /** A day on the teacher's timetable, picked in the calendar. */
    private void calendarDay(LocalDate d) {
        app.click("scheduling_rl_title");
        app.await(2500);
        // Only month values are compared and at most one step back is taken, so d must fall in the
        // current month or the one before; the tests use days 7 to 21 days back.
        if (d.getMonthValue() != LocalDate.now().getMonthValue()) app.click("pre_month");
        app.pick(d.getDayOfMonth());
        app.await(2500);
    }

    /** The kindergarten master's timetable with its partner 星艺教育. */
    private void partnerTimetable() {
        workbench("课表日程");
        app.click("北京星艺教育科技有限公司");
        app.await(2500);
    }

    /** Draws a stroke on the signature pad and confirms it; the signature is uploaded. */
    private void sign() {
        app.click("iv_sign");
        app.swipe("sign_view", "down");
        app.click("tv_sure");
        app.await(2500);
    }

    /** Taps the n-th star (1-5) of the rating bar. */
    private void stars(String bar, int n) {
        // n is 1-based, so n = 4 taps the child at index 3. Passing null makes clickIn click that
        // child itself.
        clickIn(((ViewGroup) app.find(bar)).getChildAt(n - 1), null);
    }

    private Hour session(String phone, LocalDate d) {
        // Matches on the teacher's id and on the ISO yyyy-MM-dd text that LocalDate.toString
        // yields, and returns the first such session; no match fails with phone and date.
        for (Hour h : backend.hours) if (h.tecId.equals(user(phone).id) && h.time.equals(d.toString())) return h;
        throw new AssertionError(phone + " " + d);
    }

    private static boolean shows(View v, String text) {
        // isShown also checks the ancestors, so a hidden subtree is skipped as a whole.
        if (!v.isShown()) return false;
        // Whole-text equality, not containment, then a depth-first search through the children.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Scrolls the list (as a user would) to the first row showing all the texts. */
    private View row(String list, String... texts) {
        RecyclerView rv = (RecyclerView) app.find(list);
        // Each position is scrolled to and settled first, so a view holder is bound and laid out
        // before findViewHolderForAdapterPosition reads it. All the texts must appear in the same
        // row; the first such row wins.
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
        // The id is looked up by name at run time through getIdentifier, so tests can pass
        // resource names as strings.
        Driver.resetDebounce();
        (id == null ? row : row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()))).performClick();
        app.settle();
    }

    /**
     * Same name-based lookup as clickIn; the view found must be a TextView.
     */
    private String textIn(View row, String id) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()))).getText().toString();
    }

    /** From an institution teacher's timetable of today: the four steps of a class change of all the session's lessons. */
    private void requestChange(int lessons, LocalDate day, boolean pm, String newTeacher, String cause) {
        // Step 1 ticks lessons change_class_cb#1 to #lessons. Step 2 sets the date, the afternoon
        // when pm is set, and the first time. Step 3 optionally picks a new teacher and confirms
        // with tv_right_msg. Step 4 enters the cause. With pm, the time picked here is stored as
        // 15:30 in the first test. The method ends back on the timetable.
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
        // On the receivers step, a receiver must not show the default-avatar image.
        assertFalse(shown("iv_img_user_moren_type0"));
        app.type("et_info", cause);
        app.click("set_class_tv_next");
        app.await(3000);
    }

    @Test
    public void teacherRequestsClassChangeOfTwoLessonsToTwoReceivers() {
        // Done before login, so the receivers step reads this user's changed member type.
        for (Member m : backend.members) if (m.uid.equals(user(LI).id)) m.utype = "damaster";
        LocalDate day = LocalDate.now().plusDays(5);
        login(CHEN);
        app.click("课表日程");
        app.await(2500);
        app.click("tv_change_class_rector");
        // Pressing next with no lesson ticked gives the 请选择 notice.
        app.click("change_class_next");
        assertEquals("请选择", notice());
        app.click("change_class_cb");
        app.click("change_class_cb#2");
        app.click("change_class_next");
        // Next stays disabled until both the date and the first time are set, as the assertion at
        // the later check shows.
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
        // The receiver's avatar shows the last character of the name: 王丽 gives 丽.
        assertEquals("丽", text("tv_img_user_type0"));
        assertFalse(shown("iv_img_user_moren_type0") || shown("iv_img_user_moren_type02"));
        // Next is disabled again on the last step until a cause is typed and check_box is ticked.
        assertFalse(app.find("set_class_tv_next").isClickable());
        app.type("et_info", "园所当天有体检");
        app.click("check_box");
        app.click("set_class_tv_next");
        assertEquals("提交成功！", answer());
        assertEquals("SchedulingActivity", app.top().getClass().getSimpleName());
        assertEquals("调课中", text("tv_change_class_rector"));
        Adjust a = backend.adjusts.get(0);
        // Two ticked lessons give two entries in befIndex.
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
    public void classChangeTakesOnlyUnreviewedLessonsAndOnlyTheReceivingUnitDecides() {
        login(CHEN);
        workbench("课表日程");
        calendarDay(LocalDate.now().minusDays(7));
        app.click("tv_change_class_rector");
        // A week-old session's first lesson is already reviewed. Ticking it alone gives the same
        // notice as ticking nothing, while lesson 2 alone lets the flow reach step 2.
        assertEquals("已评价", text("change_class_tv_type"));
        app.click("change_class_cb");
        app.click("change_class_next");
        assertEquals("请选择", notice());
        app.click("change_class_cb#2");
        app.click("change_class_next");
        assertEquals("ChangeClass2Activity", screenName());
        // Three backs leave step 2, the class-change list and the dated timetable, so
        // requestChange starts from the workbench.
        app.back();
        app.back();
        app.back();
        requestChange(2, LocalDate.now().plusDays(5), false, null, "园所当天有体检");
        relogin(INSTITUTION);
        workbench("课表日程");
        clickIn(row("RecyclerView_class_day_one_jg", "调课中"), "tv_change_class_rector");
        app.await(2500);
        assertEquals("ChangeClassReadActivity", screenName());
        app.click("set_class_tv_next");
        app.click("set_class_tv_last");
        // The institution only reads the request. Its decision is refused with 暂无权限, and on_statu
        // stays "0".
        assertEquals("暂无权限", notice());
        assertEquals("0", backend.adjusts.get(0).on_statu);
    }

    @Test
    public void requesterViewsOwnClassChange() {
        LocalDate day = LocalDate.now().plusDays(5);
        login(CHEN);
        requestChange(2, day, true, "刘洋", "园所当天有体检");
        app.click("tv_change_class_rector");
        app.await(2500);
        assertEquals("ChangeClassInfoActivity", app.top().getClass().getSimpleName());
        // The info view shows the original slot (today, morning) beside the new one (day,
        // afternoon) taken from the request.
        assertEquals(LocalDate.now() + "  上午", text("change_class3_tv_time"));
        assertEquals("陈晨", text("set_class_tv_teacher_name"));
        assertEquals(day + "  下午", text("change_class3_tv_time_next"));
        assertEquals("第一、二节", text("change_class3_tv_number_next"));
        assertEquals("刘洋", text("set_class_tv_teacher_name_next"));
        assertEquals("园所当天有体检", text("et_info"));
        assertEquals("北京市海淀区阳光幼儿园", text("receive_name"));
    }

    @Test
    public void receiverApprovesOneChangeAndRefusesAnotherAndTheTimetableFollows() {
        LocalDate day = LocalDate.now().plusDays(5), today = LocalDate.now();
        // Same row text as day(today).
        String week = today + "   星期" + "日一二三四五六".charAt(today.getDayOfWeek().getValue() % 7);
        login(CHEN);
        requestChange(2, day, true, "刘洋", "园所当天有体检");
        relogin(LIU);
        requestChange(1, day.plusDays(1), false, null, "外出培训");
        relogin(KINDERGARTEN);
        app.click("课表日程");
        app.await(2500);
        app.click("北京星艺教育科技有限公司");
        app.await(2500);
        // The row is found by date, teacher and 调课中, so each teacher's pending request is opened
        // separately.
        clickIn(row("RecyclerView_class_day", week, "陈晨(晨晨老师)", "调课中"), "tv_otherClass_start_rector");
        app.await(2500);
        assertEquals("ChangeClassReadActivity", app.top().getClass().getSimpleName());
        assertEquals("陈晨", text("change_class3_tv_user"));
        assertEquals("刘洋", text("set_class_tv_teacher_name_next"));
        // Approval goes next, types a remark, then last. Refusal presses last twice, with the
        // reason typed between the two presses.
        app.click("set_class_tv_next");
        app.type("et_info", "同意");
        app.click("set_class_tv_last");
        assertEquals("同意调课成功！", answer());
        clickIn(row("RecyclerView_class_day", week, "刘洋()", "调课中"), "tv_otherClass_start_rector");
        app.await(2500);
        assertEquals("刘洋", text("change_class3_tv_user"));
        app.click("set_class_tv_last");
        app.type("et_info", "当天有公开课");
        app.click("set_class_tv_last");
        assertEquals("拒绝调课成功！", answer());
        // on_statu records the decision: "1" for the approved change, "-1" for the refused one.
        assertEquals("1", backend.adjusts.get(0).on_statu);
        assertEquals("-1", backend.adjusts.get(1).on_statu);
        // The approved lessons now appear on the new day with both classes, still not started, and
        // the newest session carries the new teacher's id.
        View moved = row("RecyclerView_class_day", day + "   星期" + "日一二三四五六".charAt(day.getDayOfWeek().getValue() % 7), "创意舞蹈套餐");
        assertTrue(shows(moved, "大一班") && shows(moved, "大二班") && shows(moved, "未开课"));
        assertEquals(user(LIU).id, backend.hours.get(backend.hours.size() - 1).tecId);
        assertTrue(shows(row("RecyclerView_class_day", week, "陈晨(晨晨老师)"), "已调课"));
        // The refused lesson keeps its place and offers 申请调课 again.
        View kept = row("RecyclerView_class_day", week, "刘洋()", "少儿美术套餐", "申请调课");
        assertTrue(shows(kept, "未开课"));
    }

    @Test
    public void teacherAsksForLessonReviewWithClassPeopleAndTeacherChecksInOrder() {
        LocalDate d = LocalDate.now().minusDays(7);
        login(CHEN);
        workbench("课表日程");
        calendarDay(d);
        app.click("发课评");
        // The form starts with the session's class and its teacher filled in.
        assertEquals("大二班", text("class_remark_select_class"));
        assertEquals("赵静", text("tv_teacher_name"));
        app.click("class_remark_select_class");
        app.await(2500);
        // The class picker lists each class with its head count.
        assertEquals("25人", textIn(row("recyclerView_all_class", "大一班"), "tv_type"));
        app.click("tv_right_msg");
        app.type("class_remark_tv_people_number", "");
        app.click("tv_save");
        // The checks run in a fixed order (class, then head count, then teacher), and each missing
        // field stops the save with its own notice.
        assertEquals("请选择班级", notice());
        app.click("class_remark_select_class");
        app.await(2500);
        app.click("中一班");
        app.click("tv_right_msg");
        app.click("tv_save");
        assertEquals("请填写人数", notice());
        app.type("class_remark_tv_people_number", "45");
        app.click("tv_save");
        assertEquals("请选择老师", notice());
        app.click("class_remark_select_class");
        app.await(2500);
        app.click("大一班");
        app.click("大二班");
        app.click("tv_right_msg");
        // Two picked classes are joined with commas, and so are their teachers.
        assertEquals("大一班,大二班", text("class_remark_select_class"));
        assertEquals("李娜,赵静", text("tv_teacher_name"));
        app.click("tv_save");
        assertEquals("提交成功！", answer());
        Lesson l = session(CHEN, d).less.get(1);
        // Lesson index 1 is the second lesson; re_statu 0 marks it as waiting for the review just
        // requested.
        assertEquals(0, l.re_statu);
        Review v = backend.reviews.get(backend.reviews.size() - 1);
        assertEquals(l.id, v.lid);
        assertEquals("45", v.peopleNumber);
        // classTeacher holds the teachers' ids as a JSON array of strings, in the order shown on
        // screen.
        assertEquals("[\"" + user(LI).id + "\",\"" + user("13800000003").id + "\"]", v.classTeacher);
    }

    @Test
    public void kindergartenWritesLessonReviewWithSignature() {
        LocalDate d = LocalDate.now().minusDays(7);
        login(KINDERGARTEN);
        partnerTimetable();
        View lesson = row("RecyclerView_class_day", day(d), "刘洋()");
        // The star view stays hidden while the lesson has no review.
        assertFalse(lesson.findViewById(R.id.star).isShown());
        clickIn(lesson, "tv_class_1_no_sign");
        app.await(2500);
        assertEquals("中一班", text("tv_banji"));
        app.click("set_class_tv_save");
        assertEquals("请签名", notice());
        // Confirming an empty pad gives 请签名 again; only a stroke drawn before sure lets the flow
        // go on.
        app.click("iv_sign");
        app.click("tv_sure");
        assertEquals("请签名", notice());
        app.swipe("sign_view", "down");
        app.click("tv_sure");
        app.await(2500);
        app.click("rb_yifu_yes_2");
        app.click("rb_safe_1");
        app.type("et_safe_info", "地面有水渍");
        stars("star", 4);
        app.type("et_info", "孩子们很投入");
        app.click("set_class_tv_save");
        assertEquals("评价成功！", answer());
        Review v = backend.reviews.get(backend.reviews.size() - 1);
        // The form maps to the record as follows: rb_yifu_yes_2 gives 规范, rb_safe_1 gives 有隐患 with
        // the typed describe, and four stars give "4".
        assertEquals("1", v.on_statu);
        assertEquals("规范", v.attireScreen);
        assertEquals("有隐患", v.safetyScreen);
        assertEquals("地面有水渍", v.describe);
        assertEquals("4", v.atmosphereScreen);
        assertEquals("孩子们很投入", v.desc);
        // The file name after the URL's last '/' must be a key in the uploaded files.
        assertTrue(backend.files.containsKey(v.signUrl.substring(v.signUrl.lastIndexOf('/') + 1)));
        assertTrue(shows(row("RecyclerView_class_day", day(d), "刘洋()"), "已评价"));
    }

    @Test
    public void teacherViewsReviewsAndAsksForRedoOfAPoorOne() {
        LocalDate d = LocalDate.now().minusDays(7);
        login(CHEN);
        workbench("课表日程");
        // The review of two weeks back is shown read-only, with no save button.
        calendarDay(d.minusDays(7));
        app.click("star");
        app.await(2500);
        assertEquals("气氛很好，带动小朋友非常活跃", text("tv_star"));
        assertFalse(shown("set_class_tv_save"));
        app.back();
        calendarDay(d);
        app.click("star");
        app.await(2500);
        assertEquals("WriteRemarkInfoActivity", screenName());
        assertEquals("气氛一般，偶有把控不到位", text("tv_star"));
        assertEquals("规范", text("tv_yifu"));
        assertEquals("安全", text("tv_safe"));
        // On a poor review, save opens a dialog offering to send the review request again.
        app.click("set_class_tv_save");
        assertTrue(app.dialog().contains("对此评价不理想？点击重新发送"));
        app.click("sure");
        assertEquals("提交成功！", answer());
        Lesson l = session(CHEN, d).less.get(0);
        // The lesson goes back to waiting (re_statu 0), and its old review is kept but marked
        // "-1".
        assertEquals(0, l.re_statu);
        boolean setAside = false;
        for (Review v : backend.reviews) setAside |= v.lid.equals(l.id) && "-1".equals(v.on_statu);
        assertTrue(setAside);
        calendarDay(d);
        assertEquals("等待回评..", text("tv_class_1_no_sign"));
    }

    @Test
    public void teacherSubmitsLessonHourSummaryOnceReviewsAreDone() {
        LocalDate d = LocalDate.now().minusDays(7);
        login(LIU);
        workbench("课表日程");
        calendarDay(d);
        assertEquals("课时汇总", text("tv_remark_class_rector"));
        // Another teacher sees the summary entry for this session, but it is not clickable.
        assertFalse(app.find("tv_remark_class_rector").isClickable());
        relogin(CHEN);
        workbench("课表日程");
        calendarDay(d);
        app.click("tv_remark_class_rector");
        // 1/2 counts the session's reviewed lessons against all of them.
        assertEquals("完成率：1/2", text("tv_lv"));
        assertFalse(shown("et_jiaoan_info"));
        app.click("set_class_tv_select_teach");
        app.await(2500);
        // The plan is picked by its index 3. The plan-detail field appears only after a plan is
        // chosen.
        app.pick(3);
        assertEquals("小组编舞", text("set_class_tv_select_teach"));
        app.type("et_jiaoan_info", "孩子们节奏感好，提前编舞");
        app.click("check_box_yes");
        app.type("et_beizhu", "家长开放日");
        app.click("set_class_tv_save");
        assertEquals("提交成功！", answer());
        Summary s = backend.summaries.get(backend.summaries.size() - 1);
        assertEquals(session(CHEN, d).id, s.hid);
        assertEquals("小组编舞", s.plan);
        // The chosen plan differs from the one the session had before, so new_pid and ago_pid
        // differ.
        assertFalse(s.new_pid.equals(s.ago_pid));
        assertEquals("有", s.drive);
        assertEquals("1", s.lessonNum);
        assertEquals("孩子们节奏感好，提前编舞", s.lessonFor);
        assertEquals("家长开放日", s.summarize);
        // pay_statu "2" follows a submitted summary; the audit below moves it to "3".
        assertEquals("2", session(CHEN, d).pay_statu);
    }

    @Test
    public void kindergartenAuditsSummaryWithStarsTextAndSignatureThenTheReadOnlyView() {
        LocalDate d = LocalDate.now().minusDays(14);
        login(KINDERGARTEN);
        partnerTimetable();
        clickIn(row("RecyclerView_class_day", day(d), "课时审核"), "tv_otherClass_start_rector");
        app.await(2500);
        assertEquals("陈晨", text("tv_name"));
        assertEquals("按教案完成教学，孩子们掌握了本课动作。", text("tv_summarize"));
        app.click("set_class_tv_save");
        // Saving before any rating gives this notice.
        assertEquals("请为本次课时评分", notice());
        sign();
        // Four stars on the third bar set the matching comment line shown in tv_star.
        stars("star#3", 4);
        assertEquals("气氛较好，小朋友很有参与感", text("tv_star"));
        app.type("et_synthesize", "教学认真");
        app.click("set_class_tv_save");
        assertEquals("审核成功！", answer());
        assertEquals("ClassListActivity", screenName());
        Summary s = backend.summaries.get(1);
        assertEquals(4, s.grade);
        assertEquals("教学认真", s.synthesize);
        assertTrue(backend.files.containsKey(s.signUrl.substring(s.signUrl.lastIndexOf('/') + 1)));
        Hour h = session(CHEN, d);
        assertEquals("3", h.pay_statu);
        // After the audit the lesson's re_statu becomes 2.
        assertEquals(2, h.less.get(0).re_statu);

        relogin(CHEN);
        workbench("课表日程");
        calendarDay(d);
        app.click("已完成");
        app.await(2500);
        // The finished audit opens read-only: no save button, a disabled comment field and a
        // disabled star bar.
        assertFalse(shown("set_class_tv_save"));
        assertEquals("教学认真", text("et_synthesize"));
        assertFalse(app.find("et_synthesize").isEnabled());
        assertFalse(app.find("star#3").isEnabled());
        assertEquals("★★★★☆", dumpStars(app.find("star#3")));
    }

    private static String dumpStars(View bar) {
        StringBuilder b = new StringBuilder();
        // Concatenates each star child's text, so four filled stars and one empty give ★★★★☆.
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) b.append(((TextView) ((ViewGroup) bar).getChildAt(i)).getText());
        return b.toString();
    }

    /** The month headers and days the summaries list shows. */
    private String summaries() {
        StringBuilder b = new StringBuilder();
        RecyclerView rv = (RecyclerView) app.find("recyclerView_all_class");
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            app.settle();
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            // Rows that show 上午 are day rows and add their day; the other rows are month headers
            // and add their month name and a colon. A header with two days gives "month: dd dd".
            b.append(shows(v, "上午") ? textIn(v, "tv_day") + " " : textIn(v, "m_tv_name") + ": ");
        }
        return b.toString().trim();
    }

    @Test
    public void summariesByMonthForATeacherAndForAManager() {
        LocalDate now = LocalDate.now(), a = now.minusDays(14), b = now.minusDays(21);
        // yyyy-MM prefixes of now and of the month before, compared with each session's prefix.
        String month = now.toString().substring(0, 7), before = now.minusMonths(1).toString().substring(0, 7);
        StringBuilder current = new StringBuilder(), previous = new StringBuilder();
        for (LocalDate x : new LocalDate[]{a, b}) {
            // substring(8) is the dd part. For example, on the 10th of a month, days 14 and 21
            // back both fall in the previous month, so current stays empty and previous gets that
            // month's header and both days.
            String m = x.toString().substring(0, 7), dd = x.toString().substring(8);
            if (m.equals(month)) current.append(current.length() == 0 ? month + ": " : " ").append(dd);
            else previous.append(previous.length() == 0 ? before + ": " : " ").append(dd);
        }
        login(CHEN);
        workbench("课时汇总");
        assertEquals(current.toString(), summaries());
        // Swiping up loads the older month, and swiping down brings the list back to the first
        // page.
        app.swipe("swipe_ly", "up");
        app.await(2500);
        assertEquals((current + " " + previous).trim(), summaries());
        app.swipe("swipe_ly", "down");
        app.await(2500);
        assertEquals(current.toString(), summaries());
        app.swipe("swipe_ly", "up");
        app.await(2500);
        app.click("tv_day");
        app.await(2500);
        assertEquals("UpRemarkActivity", screenName());
        assertEquals("陈晨", text("tv_name"));
        assertFalse(shown("set_class_tv_save"));

        relogin(INSTITUTION);
        workbench("课时汇总");
        // The manager's list starts on this teacher. The other teacher has no summaries, so an
        // empty string is expected.
        assertEquals("陈晨", text("tv_name"));
        assertEquals(current.toString(), summaries());
        app.click("刘洋");
        app.await(2500);
        assertEquals("", summaries());
    }
}
