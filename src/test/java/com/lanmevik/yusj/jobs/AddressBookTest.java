/*
 * Tests of the address-book tab, run by logging in with one of a few seeded phone numbers and
 * pressing views by id or shown text. Each test may first change or seed records in the in-memory
 * `backend` lists, then logs in through `openTab` or `login`, and finally checks screen text,
 * message dialogs and those same backend records, which the app's requests change in place.
 * Message dialogs are read through the `id_tv_loadingmsg_1` text view, and `settle` waits them out
 * before the next press. `relogin` and `acceptInvitation` chain two accounts in one test: a
 * manager invites and the invitee answers through the messages screen.
 */
package com.lanmevik.yusj.jobs;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanmevik.yusj.AppCase;
import com.lanmevik.yusj.Driver;
import com.lanmevik.yusj.Fragments.AddressBookFragment;
import com.lanmevik.yusj.Fragments.MineFragment;
import com.lanmevik.yusj.Fragments.WorkbenchFragment;
import com.lanmevik.yusj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.Model.Dept;
import backend.Model.Enterprise;
import backend.Model.Member;
import backend.Model.Message;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The address-book tab of a kindergarten and of an institution, browsing departments and classes, a
 * member's profile, adding, editing and deleting departments and classes, inviting staff and teachers and the
 * invitee accepting through the messages.
 */
public class AddressBookTest extends AppCase {

    /**
     * Kindergarten manager, institution manager, and an account that starts in no enterprise; the
     * last one is the invitee in the invitation tests.
     */
    static final String WANG = "13800000001", ZHANG = "13900000001", SUN = "13600000001";

    @Test
    public void kindergartenTabShowsApprovalGradesAndClassesWithTheirTeachers() {
        // Setting the status before login makes the tab show the uncertified banner that is
        // checked next.
        ent("阳光幼儿园").statu = "0";
        openTab(WANG);
        assertEquals("园所架构", app.text("tv_company_title"));
        assertEquals("企业未认证，去认证", app.text("tv_approve"));
        assertEquals("阳光幼儿园创办于2008年，设大、中、小班，注重艺术启蒙与快乐成长。", app.text("tv_jj"));
        app.find("中班");
        app.click("大班");
        app.await(2500);
        assertEquals("阳光幼儿园", app.text("tv_title"));
        assertEquals("大班", app.text("tv_name#2"));
        assertEquals("大一班(", app.text("tv_department_name"));
        // The count is the class total, matching the 12 boys plus 13 girls shown below it.
        assertEquals("25", app.text("tv_department_name_num"));
        assertEquals("12人", app.text("tv_nan"));
        assertEquals("13人", app.text("tv_nv"));
        assertEquals("大二班(", app.text("tv_department_name#2"));
        app.click("rl_class");
        app.await(2500);
        assertEquals("李娜", app.text("tv_name#3"));
        assertEquals("主班老师", app.text("tv_type"));
        // Opening a second class keeps the first class's teacher listed, so that teacher is still
        // the third `tv_name` and the new class's teacher is the fourth.
        app.click("rl_class#2");
        app.await(2500);
        assertEquals("李娜", app.text("tv_name#3"));
        assertEquals("赵静", app.text("tv_name#4"));
    }

    @Test
    public void institutionDepartmentsMembersBreadcrumbsAndManageMode() {
        openTab(ZHANG);
        assertEquals("公司架构(3)", app.text("tv_company_title"));
        app.click("北京星艺教育科技有限公司");
        app.await(2500);
        app.find("刘洋");
        app.click("ll_company");
        app.await(2500);
        assertEquals("星艺教育", app.text("tv_title"));
        assertEquals("教学部", app.text("tv_department_name"));
        assertEquals("张强", app.text("tv_name#2"));
        // The edit and delete icons show only in manage mode, and `tv_right_msg` toggles that mode
        // on the first press and off on the second.
        assertFalse(shown("iv_editor"));
        app.click("tv_right_msg");
        assertTrue(shown("iv_editor") && shown("iv_delete"));
        app.click("tv_right_msg");
        assertFalse(shown("iv_editor"));
        app.click("教学部");
        app.await(2500);
        assertEquals("通讯录", app.text("tv_name"));
        assertEquals("教学部", app.text("tv_name#2"));
        assertEquals("陈晨", app.text("tv_name#3"));
        assertEquals("刘洋", app.text("tv_name#4"));
        assertEquals("美术老师", app.text("tv_type#2"));
    }

    @Test
    public void memberProfileThenDialOrTextThem() throws Exception {
        // Swaps in a driver that logs to a UTF-8 buffer, so the intents fired by the call and text
        // buttons can be searched in the log afterwards.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        app = new Driver(new PrintStream(out, true, "UTF-8"));
        openTab(ZHANG);
        app.click("ll_company");
        app.await(2500);
        app.click("陈晨");
        app.await(2500);
        assertEquals("UserInfoActivity", app.top().getClass().getSimpleName());
        assertEquals("陈晨", app.text("rel_name"));
        assertEquals("13900000002", app.text("tv_phone"));
        assertEquals("北京市朝阳区", app.text("tv_addr"));
        app.click("iv_call");
        app.click("tv_call");
        app.click("tv_msg");
        String log = out.toString("UTF-8");
        // The log text is passed as the assertion message, so a failure prints everything the
        // driver logged.
        assertTrue(log, log.contains("intent android.intent.action.DIAL tel:13900000002"));
        assertTrue(log, log.contains("intent android.intent.action.SENDTO smsto:13900000002"));
    }

    @Test
    public void addADepartmentFromTheTabAndInsideTheTree() {
        openTab(ZHANG);
        // The tab's own add button is tapped on its view; the same id pressed later by name
        // belongs to the department screen.
        tap(inTab(R.id.img_add));
        assertEquals("北京星艺教育科技有限公司", app.text("id_tv_name"));
        app.type("id_et_name", "市场部");
        app.click("tv_save");
        // The toast is read after a short wait and before the long one that returns to the tab.
        app.await(100);
        assertEquals("添加成功", toast());
        app.await(2500);
        app.click("ll_company");
        app.await(2500);
        assertEquals("市场部", app.text("tv_department_name#2"));
        app.click("教学部");
        app.await(2500);
        app.click("img_add");
        assertEquals("教学部", app.text("id_tv_name"));
        app.type("id_et_name", "教研组");
        // Ticking `cb_close` saves the department with open "0"; the one added from the tab
        // without the tick keeps "1", as the last assertion checks.
        app.click("cb_close");
        app.click("tv_save");
        app.await(2500);
        Dept d = dept("教研组");
        assertEquals(dept("教学部").id, d.pid);
        assertEquals("0", d.open);
        assertEquals("1", dept("市场部").open);
    }

    @Test
    public void editThenDeleteADepartment() {
        // Seeds a department at the top of the tree (parent id equals the enterprise id), which
        // lists second, so its edit and delete icons carry the `#2` suffix.
        Dept d = addDept(ent("星艺教育").id, ent("星艺教育").id, "市场部", "leaf");
        openTab(ZHANG);
        app.click("ll_company");
        app.await(2500);
        app.click("tv_right_msg");
        app.click("iv_editor#2");
        app.type("id_et_name", "品牌部");
        app.click("tv_save");
        app.await(100);
        assertEquals("修改成功", toast());
        app.await(2500);
        app.click("ll_company");
        app.await(2500);
        assertEquals("品牌部", app.text("tv_department_name#2"));
        app.click("tv_right_msg");
        app.click("iv_delete#2");
        assertEquals("确认删除", app.text("id_tv_msg_1"));
        app.click("sure");
        app.await(100);
        assertEquals("删除成功", toast());
        // The rename changed the seeded object itself, and the delete took that same object out of
        // `backend.depts`.
        assertEquals("品牌部", d.name);
        assertFalse(backend.depts.contains(d));
    }

    @Test
    public void addAClassToAGradeWithBoyAndGirlCounts() {
        openTab(WANG);
        app.click("大班");
        app.await(2500);
        app.click("ll_invited_class");
        assertEquals("大班", app.text("tv_company_name"));
        app.type("et_phone", "大三班");
        // Boy and girl counts for the new class; the listed total is their sum, 10 + 9 = 19.
        app.type("tv_nan_num", "10");
        app.type("tv_nv_num", "9");
        app.click("tv_save");
        app.await(100);
        assertEquals("添加成功！", msg());
        app.await(2500);
        app.click("大班");
        app.await(2500);
        assertEquals("大三班(", app.text("tv_department_name#3"));
        assertEquals("19", app.text("tv_department_name_num#3"));
        assertEquals("10人", app.text("tv_nan#3"));
        assertEquals("9人", app.text("tv_nv#3"));
        Dept d = dept("大三班");
        assertEquals("banji", d.type);
        assertEquals(dept("大班").id, d.pid);
    }

    @Test
    public void editThenDeleteAClass() {
        // Seeds a third class under the grade with 10 boys and 9 girls; editing the girls to 11
        // makes the total 10 + 11 = 21.
        Dept d = addDept(ent("阳光幼儿园").id, dept("大班").id, "大三班", "banji");
        d.nannum = "10";
        d.nvnum = "9";
        openTab(WANG);
        app.click("大班");
        app.await(2500);
        app.click("tv_right_msg");
        app.click("iv_editor#3");
        assertEquals("大三班", app.text("et_phone"));
        assertEquals("10", app.text("tv_nan_num"));
        assertEquals("9", app.text("tv_nv_num"));
        app.type("tv_nv_num", "11");
        app.click("tv_save");
        app.await(100);
        assertEquals("修改成功", toast());
        app.await(2500);
        app.click("大班");
        app.await(2500);
        assertEquals("21", app.text("tv_department_name_num#3"));
        assertEquals("11人", app.text("tv_nv#3"));
        app.click("tv_right_msg");
        app.click("iv_delete#3");
        app.click("sure");
        app.await(100);
        assertEquals("删除成功", toast());
        assertFalse(backend.depts.contains(d));
    }

    @Test
    public void inviteStaffThenTheInviteeAcceptsAndFindsTheEnterprise() {
        openTab(ZHANG);
        app.click("ll_company");
        app.await(2500);
        app.click("教学部");
        app.await(2500);
        app.click("ll_invited");
        assertEquals("无上级", app.text("tv_up_name"));
        app.type("et_phone", SUN);
        app.click("tv_save");
        // Saving with only a phone and no post is refused with an incomplete-form message, and the
        // invitation is created only on the second save.
        assertEquals("信息未填写完善", msg());
        settle();
        app.type("et_type", "钢琴老师");
        app.click("tv_up_name");
        app.await(2500);
        // The second entry of the superior list is the account with phone 13900000002, as the
        // later `puid` check confirms.
        app.pick(1);
        assertEquals("陈晨", app.text("tv_up_name"));
        app.click("tv_save");
        app.await(100);
        assertEquals("邀请成功！", msg());
        Member m = member(SUN);
        // An invited member stays at on_status "-1" until the invitee accepts, when it becomes
        // "1".
        assertEquals("-1", m.on_status);
        assertEquals(dept("教学部").id, m.bumentid);
        assertEquals(user("13900000002").id, m.puid);
        assertEquals("钢琴老师", m.station);
        app.await(2500);
        relogin(SUN);
        acceptInvitation("张强邀请您加入北京星艺教育科技有限公司，职位：钢琴老师");
        assertEquals("1", m.on_status);
        app.back();
        // A pull-down refresh on the workbench reloads the user's enterprises, and the title then
        // shows the newly joined one.
        app.swipe("swipe_ly", "down");
        app.await(2500);
        assertEquals("星艺教育", workbenchTitle());
    }

    @Test
    public void inviteATeacherAsClassAdministratorThenTheirCardShows() {
        openTab(WANG);
        app.click("大班");
        app.await(2500);
        app.click("ll_invited");
        app.type("et_phone", SUN);
        // In a kindergarten the invite form picks a class rather than a department; index 1 is the
        // grade's second class.
        app.click("tv_company_name");
        app.await(2500);
        app.pick(1);
        assertEquals("大二班", app.text("tv_company_name"));
        app.click("tv_up_name");
        // Here `tv_up_name` offers posts, and index 0 gives the head-teacher post stored in
        // `station`.
        app.pick(0);
        // The tick makes the invitee the class administrator, stored as utype "damaster", whose
        // card later shows on the manager's tab.
        app.click("cb_close");
        app.click("tv_save");
        app.await(100);
        assertEquals("邀请成功！", msg());
        Member m = member(SUN);
        assertEquals(dept("大二班").id, m.bumentid);
        assertEquals("主班老师", m.station);
        assertEquals("damaster", m.utype);
        app.await(2500);
        relogin(SUN);
        acceptInvitation("王丽邀请您加入北京市海淀区阳光幼儿园，职位：主班老师");
        app.back();
        relogin(WANG);
        app.click("menu1");
        app.await(2500);
        assertTrue(inTab(R.id.rl_damaster).isShown());
        assertEquals("孙悦", ((TextView) inTab(R.id.tv_name)).getText().toString());
        assertEquals("13600000001", ((TextView) inTab(R.id.tv_number)).getText().toString());
    }

    @Test
    public void withoutAnEnterpriseTheTabOffersToCreateOneAndNothingComplains() {
        login(SUN, "123456");
        app.click("menu1");
        app.await(2500);
        assertTrue(inTab(R.id.iv_img_null).isShown());
        // Every dialog shown during the load must be either a non-message dialog or a loading
        // notice, so any error message fails the test and prints its text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            String m = msg(d);
            assertTrue(m, m == null || m.startsWith("加载中"));
        }
    }

    @Test
    public void onlyManagersAddOrInviteAndAPickedSuperiorDoesNotCarryOver() {
        // An account in the kindergarten that may neither invite nor add; both buttons answer with
        // the no-permission message.
        openTab("13800000002");
        app.click("大班");
        app.await(2500);
        app.click("ll_invited");
        assertEquals("暂无权限", msg());
        settle();
        app.back();
        app.click("ll_company");
        app.await(2500);
        app.click("img_add");
        assertEquals("暂无权限", msg());
        settle();
        app.back();
        relogin(ZHANG);
        app.click("menu1");
        app.await(2500);
        invite(SUN, 2);
        // Index -1 leaves the superior at its default, so this second invitee must get puid "0"
        // and not the superior picked for the first one.
        invite("13700000001", -1);
        assertEquals(user("13900000002").id, member(SUN).puid);
        assertEquals("0", member("13700000001").puid);
    }

    @Test
    public void invitingAndAcceptingNeedARealName() {
        // Without a confirmed real name, inviting opens a dialog whose confirm button leads to the
        // real-name screen.
        user(ZHANG).rel_status = "0";
        openTab(ZHANG);
        app.click("ll_company");
        app.await(2500);
        app.click("ll_invited");
        assertEquals("请先实名认证", app.text("id_tv_msg_1"));
        app.click("sure");
        assertEquals("RealNameActivity", app.top().getClass().getSimpleName());
        app.back();
        app.back();
        // Seeds a pending membership and a "user" message pointing at it, so the invitee sees a
        // join request without a manager sending one.
        Member m = new Member();
        m.id = "9001";
        m.tid = ent("星艺教育").id;
        m.bumentid = dept("教学部").id;
        m.uid = user(SUN).id;
        m.station = "助教";
        m.utype = "user";
        m.puid = "0";
        m.on_status = "-1";
        backend.members.add(m);
        Message msg = new Message();
        msg.id = "9002";
        msg.uid = m.uid;
        msg.types = "user";
        msg.relation_id = m.id;
        backend.messages.add(msg);
        user(SUN).level = "1";
        relogin(SUN);
        app.click("iv_message");
        app.await(2500);
        app.click("加入申请");
        assertEquals("请先实名认证", app.text("id_tv_msg_1"));
        // The refused accept leaves the membership pending.
        assertEquals("-1", member(SUN).on_status);
    }

    // ---- helpers ----

    private void openTab(String phone) {
        // All seeded accounts share this password.
        login(phone, "123456");
        app.click("menu1");
        app.await(2500);
    }

    /** From the address-book tab: logs out through 个人中心 > 系统设置 and logs in as phone. */
    private void relogin(String phone) {
        // Closes any message dialog first so the tab button is not covered.
        settle();
        app.click("menu5");
        app.await(500);
        RecyclerView tiles = (RecyclerView) in(MineFragment.class).findViewById(R.id.work_rv_work_img);
        // Scrolls the Mine tiles to the last index so the settings tile is laid out and can be
        // found by its text.
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        app.await(100);
        app.click("系统设置");
        app.click("leave");
        app.type("login_et_phone", phone);
        app.type("login_et_password", "123456");
        app.click("login_bt_login");
        app.await(2500);
        // Fails at once if the new login did not reach the main screen.
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }

    /** From the tab, at the top of the tree: invites phone with a post, picking superior n (-1: left at 无上级). */
    private void invite(String phone, int superior) {
        app.click("ll_company");
        app.await(2500);
        app.click("ll_invited");
        app.type("et_phone", phone);
        app.type("et_type", "助教");
        // A negative index skips the superior list and keeps "无上级".
        if (superior >= 0) {
            app.click("tv_up_name");
            app.await(2500);
            app.pick(superior);
        }
        app.click("tv_save");
        app.await(2500);
        // Leaves no message dialog open, so a following `invite` starts from the tab.
        settle();
    }

    /** On the workbench: opens the messages and accepts the unread invitation, whose row says this. */
    private void acceptInvitation(String content) {
        app.click("iv_message");
        app.await(2500);
        assertEquals("未读", app.text("tv_message_read"));
        assertEquals(content, app.text("tv_message_content"));
        // The time must be a full timestamp with a four-digit year and two-digit month, day, hour,
        // minute and second.
        assertTrue(app.text("tv_message_time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        app.click("加入邀请");
        assertEquals("确认同意", app.text("id_tv_msg_1"));
        app.click("sure");
        app.await(2500);
        settle();
        // Accepting marks the invitation row as read.
        assertEquals("已读", app.text("tv_message_read"));
    }

    private String workbenchTitle() {
        return ((TextView) in(WorkbenchFragment.class).findViewById(R.id.title)).getText().toString();
    }

    private View inTab(int id) {
        return in(AddressBookFragment.class).findViewById(id);
    }

    /** The view of the main screen's tab of that class. */
    private View in(Class<? extends Fragment> tab) {
        // Only fragments of the top activity are searched, and one without a view is skipped, so
        // this works only while the main screen is on top and the tab has been created.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return f.getView();
        throw new IllegalStateException("no tab " + tab.getSimpleName());
    }

    private void tap(View v) {
        // Clicks the view object directly instead of looking it up by id or text.
        Driver.resetDebounce();
        v.performClick();
        app.settle();
    }

    /** The text of the latest message dialog (ToastUtil, progress notices). */
    static String msg() {
        // Null when no dialog has been shown.
        return msg(ShadowDialog.getLatestDialog());
    }

    static String msg(Dialog d) {
        // A dialog without the message text view, such as a confirm dialog, also gives null.
        TextView t = d == null ? null : (TextView) d.findViewById(R.id.id_tv_loadingmsg_1);
        return t == null ? null : t.getText().toString();
    }

    /** Waits until the message dialogs on top have closed themselves. */
    private void settle() {
        // Waits at most ten rounds of 1000, and stops as soon as the top dialog is gone or is not
        // a message dialog, so a confirm dialog left open does not hold it up.
        for (int i = 0; i < 10 && app.topDialog() != null && app.topDialog().findViewById(R.id.id_tv_loadingmsg_1) != null; i++)
            app.await(1000);
    }

    private Dept addDept(String tid, String pid, String name, String type) {
        Dept d = new Dept();
        // Fixed id, so each test seeds at most one department this way.
        d.id = "9000";
        d.tid = tid;
        d.pid = pid;
        d.name = name;
        d.type = type;
        d.open = "1";
        backend.depts.add(d);
        return d;
    }

    private Enterprise ent(String jc) {
        // Matches on the short name, not the full name.
        for (Enterprise e : backend.enterprises) if (jc.equals(e.name_jc)) return e;
        throw new IllegalStateException("no enterprise " + jc);
    }

    private Dept dept(String name) {
        // The first department with exactly this name wins.
        for (Dept d : backend.depts) if (d.name.equals(name)) return d;
        throw new IllegalStateException("no department " + name);
    }

    private User user(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u;
        throw new IllegalStateException("no user " + phone);
    }

    private Member member(String phone) {
        String uid = user(phone).id;
        Member found = null;
        // Keeps the last matching membership, so one added by a test replaces a seeded one; null
        // when the user has none.
        for (Member m : backend.members) if (m.uid.equals(uid)) found = m;
        return found;
    }
}
