/*
 * Signs in as a teacher account and checks what the app shows and what the backend records. The
 * lesson sign-in goes from the timetable and marks that lesson's hour; the schedule-item sign-in
 * goes from the workbench and marks the item as signed. A third path signs in off site with a
 * remark. The location comes from a system property that located sets and noLocation clears after
 * each test. The item and uid helpers look up today's seeded rows so the assertions can read their
 * fields.
 */
package com.lanmevik.yusj.jobs;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import backend.Model.Hour;
import backend.Model.Item;
import backend.Model.Sign;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Signing in with location and photo, for a lesson and for a schedule item, on site or not. */
public class SignTest extends UnitCase {

    static final File PHOTO = new File("src/main/res/drawable/moren_head.png");

    private void located() {
        // The last comma-separated field is the address that the sign screens later show.
        System.setProperty("yusj.location", "39.992,116.356,北京市,北京市,海淀区,北京市海淀区学院路18号");
    }

    @After
    public void noLocation() {
        System.clearProperty("yusj.location");
    }

    private void photo() throws Exception {
        app.click("img");
        app.photo(PHOTO);
    }

    private String uid(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u.id;
        throw new AssertionError(phone);
    }

    /** Today's schedule item of this user and type. */
    private Item item(String phone, String type) {
        // Matches today's ISO date string and returns the first match. It looks the user up again
        // for each row and fails with an AssertionError if nothing matches.
        for (Item i : backend.items)
            if (i.uid.equals(uid(phone)) && i.type.equals(type) && i.day.equals(LocalDate.now().toString())) return i;
        throw new AssertionError(phone + " " + type);
    }

    @Test
    public void signInForALessonAndForAScheduleItem() throws Exception {
        login(CHEN);
        workbench("课表日程");
        app.click("签到");
        app.await(2500);
        app.click("rl_sign");
        // With no location property set, tapping sign-in shows the cannot-locate dialog.
        assertTrue(app.dialog().contains("无法定位"));
        app.await(2500);
        app.back();

        located();
        app.click("签到");
        app.await(2500);
        // tv_num counts this user's sign-ins so far: 0 here, 1 after the lesson sign-in, and 2
        // after the schedule item.
        assertEquals("0", text("tv_num"));
        app.click("rl_sign");
        app.await(2500);
        assertEquals("北京市海淀区学院路18号", text("tv_sign_addr"));
        // The remark field is hidden on the on-site path and shown on the tv_can_not path.
        assertFalse(shown("et_remark"));
        app.click("save");
        // Saving without a photo is refused before anything is sent.
        assertTrue(app.dialog().contains("请上传照片"));
        app.await(2500);
        photo();
        app.click("save");
        app.await(3000);
        assertEquals("SchedulingActivity", screenName());
        assertEquals("课时汇总", app.text("tv_remark_class_rector"));
        Item lesson = item(CHEN, "3");
        Hour h = null;
        // Keeps the last Hour tied to today's lesson item. If none matches, h stays null and the
        // next line throws.
        for (Hour x : backend.hours) if (lesson.id.equals(x.scheduleId)) h = x;
        assertEquals("1", h.pay_statu);

        app.back();
        workbench("签到");
        assertEquals("1", text("tv_num"));
        app.click("rl_sign");
        app.await(2500);
        photo();
        app.click("save");
        app.await(2500);
        assertEquals("SignActivity", screenName());
        assertEquals("2", text("tv_num"));
        // The second sign-in marks today's type-"0" item as signed.
        assertEquals("1", item(CHEN, "0").sign_statu);
        Sign last = backend.signs.get(1);
        assertEquals("北京市海淀区学院路18号", last.signAdd);
        // The stored image URL's last path segment must be a key of backend.files, which shows the
        // photo was uploaded.
        assertTrue(backend.files.containsKey(last.signImg.substring(last.signImg.lastIndexOf('/') + 1)));
    }

    @Test
    public void signInWhenNotOnSiteWithRemark() throws Exception {
        located();
        login(CHEN);
        workbench("签到");
        app.click("tv_can_not");
        app.await(2500);
        assertTrue(shown("et_remark"));
        assertEquals("北京市海淀区学院路18号", text("tv_sign_addr"));
        photo();
        app.type("et_remark", "在园外培训，无法到场");
        app.click("tv_sign_addr");
        // Opening the address picker and confirming without a change keeps the located address.
        app.click("tv_sure");
        assertEquals("北京市海淀区学院路18号", text("tv_sign_addr"));
        app.click("save");
        app.await(2500);
        assertEquals("SignActivity", screenName());
        assertEquals("1", text("tv_num"));
        // The off-site save is the only sign record, since this test seeds none.
        assertEquals(1, backend.signs.size());
    }

    @Test
    public void anItemDueWithinTheHourShowsOnBothSignScreens() {
        located();
        Item i = new Item();
        i.id = "9901";
        // The item borrows the enterprise of the teacher's seeded item but belongs to the
        // institution account.
        i.tid = item(CHEN, "0").tid;
        i.uid = uid(INSTITUTION);
        // Type "5" is field work, which the sign screens show as "外勤".
        i.type = "5";
        i.day = LocalDate.now().toString();
        // A time of now, formatted HH:mm:ss, puts the item due within the hour.
        i.time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        i.timeQuantum = "全天";
        i.name = "送教材";
        backend.items.add(i);
        login(INSTITUTION);
        workbench("签到");
        assertEquals("外勤", text("tv_title_ac3"));
        assertEquals("送教材", text("tv_info3"));
        app.click("rl_sign");
        app.await(2500);
        // The same item must also appear on the screen opened by rl_sign.
        assertEquals("外勤", text("tv_title_ac3"));
        assertEquals("送教材", text("tv_info3"));
    }
}
