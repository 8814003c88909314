/*
 * Drives the address-book tab through the AppCase harness and checks results both on screen and in
 * the backend object's lists. Each test seeds data or logs in, opens the notice list, acts, and
 * then compares app text with backend.notices, backend.files or backend.messages. The tab helper
 * finds the live AddressBookFragment's views so that tap can click them directly. The publish,
 * notice and uid helpers fill in or read the same backend data that the assertions later check.
 */
package com.lanmevik.yusj.jobs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lanmevik.yusj.AppCase;
import com.lanmevik.yusj.Driver;
import com.lanmevik.yusj.Fragments.AddressBookFragment;
import com.lanmevik.yusj.R;

import org.junit.Test;

import java.io.File;

import backend.Model.Enterprise;
import backend.Model.Message;
import backend.Model.Notice;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Notices of the address-book tab (publish with an attachment, list, open, delete); a notice message. */
public class NoticeTest extends AppCase {

    /**
     * The path is relative, so the tests need the module directory as their working directory to
     * find this drawable.
     */
    static final File PHOTO = new File("src/main/res/drawable/moren_head.png");

    @Test
    public void publishWithAnAttachmentListOpenAndDelete() throws Exception {
        // This is the same phone as UnitCase.KINDERGARTEN. In onlyAdministratorsPublishOrDelete
        // the other account is refused, so this one is the account allowed to publish.
        openNotices("13800000001");
        publish("六一活动通知", "六月一日上午举行亲子运动会", false);
        // Only this second publish first tries to save without an attachment, which exercises the
        // rejection path in publish.
        publish("家长会通知", "周五下午三点召开家长会", true);
        // The later notice is expected at the top of the list, and the earlier one is expected
        // under the "#2" lookup.
        assertEquals("家长会通知", app.text("tv_tell_title"));
        assertEquals("六一活动通知", app.text("tv_tell_title#2"));
        assertEquals("六月一日上午举行亲子运动会", app.text("tv_tell_info#2"));
        assertEquals(2, backend.notices.size());
        Notice n = backend.notices.get(0);
        // The attachment URL's last path segment must be a key of backend.files, which shows that
        // the upload was stored under that name. For example, a URL ending in "/x.png" must have
        // the key "x.png".
        assertTrue(backend.files.containsKey(n.notice_fj.substring(n.notice_fj.lastIndexOf('/') + 1)));
        app.click("六一活动通知");
        app.await(2500);
        assertEquals("查看公告", app.text("tv_title"));
        assertEquals("六一活动通知", app.text("et_tell_name_title"));
        // A notice opened from the list is for viewing, so its content field must be disabled.
        assertFalse(app.find("et_tell_name_info").isEnabled());
        app.click("tv_files_Chooser");
        // Clicking the attachment starts a screen whose intent carries the stored URL as the "url"
        // extra.
        assertEquals(n.notice_fj, app.top().getIntent().getStringExtra("url"));
        // Two backs are needed: one leaves the attachment screen and one leaves the notice detail,
        // which returns to the list.
        app.back();
        app.back();
        // The delete button without a suffix acts on the top row, which is the later notice. That
        // is why the earlier notice is the one left on top afterwards.
        app.click("tv_tell_delete");
        assertEquals("确认删除", app.text("id_tv_msg_1"));
        app.click("sure");
        app.await(2500);
        assertEquals(1, backend.notices.size());
        assertEquals("六一活动通知", app.text("tv_tell_title"));
    }

    @Test
    public void aNoticeMessageOpensTheNoticeAndCountsAsRead() {
        // The message belongs to the second account and points at the seeded notice through
        // relation_id, with types "notice".
        Notice n = notice();
        Message m = new Message();
        m.id = "9002";
        m.uid = uid("13800000002");
        m.types = "notice";
        m.relation_id = n.id;
        backend.messages.add(m);
        login("13800000002", "123456");
        app.click("iv_message");
        app.await(2500);
        // The message starts out unread.
        assertEquals("未读", app.text("tv_message_read"));
        app.click("公告");
        app.await(2500);
        assertEquals("六一活动通知", app.text("et_tell_name_title"));
        app.back();
        // Opening the notice alone does not change the label. A pull-down refresh reloads the
        // list, and only then is "已读" expected.
        app.swipe("swipe_ly", "down");
        app.await(2500);
        assertEquals("已读", app.text("tv_message_read"));
    }

    @Test
    public void onlyAdministratorsPublishOrDelete() {
        notice();
        openNotices("13800000002");
        // The add button is looked up inside the tab, and it must not be visible for this account.
        assertFalse(tab(R.id.img_add_tell).isShown());
        app.click("tv_tell_delete");
        assertEquals("暂无权限", AddressBookTest.msg());
        // The refused delete must leave the seeded notice in the backend.
        assertEquals(1, backend.notices.size());
    }

    /** A notice of the kindergarten, as its administrator would have published it. */
    private Notice notice() {
        Notice n = new Notice();
        n.id = "9001";
        // The enterprise is picked by its short name. If several match, the last one wins; if none
        // matches, notice_tid keeps whatever value Notice gives it.
        for (Enterprise e : backend.enterprises) if ("阳光幼儿园".equals(e.name_jc)) n.notice_tid = e.id;
        n.notice_uid = uid("13800000001");
        n.notice_theme = "六一活动通知";
        n.notice_content = "六月一日上午举行亲子运动会";
        // An empty attachment URL means this seeded notice has no file.
        n.notice_fj = "";
        backend.notices.add(n);
        return n;
    }

    private String uid(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u.id;
        // A phone that the backend was not seeded with fails the test at once.
        throw new IllegalStateException("no user " + phone);
    }

    private void openNotices(String phone) {
        login(phone, "123456");
        app.click("menu1");
        app.await(2500);
        // The tab's views are clicked directly through tap rather than found by app.click.
        tap(tab(R.id.work_rl_msg));
        app.await(2500);
    }

    /** From the notice list: publishes a notice, once trying without the attachment first. */
    private void publish(String title, String content, boolean tryWithoutFile) throws Exception {
        tap(tab(R.id.img_add_tell));
        assertEquals("发布公告", app.text("tv_title"));
        app.type("et_tell_name_title", title);
        app.type("et_tell_name_info", content);
        // The save without a file must be refused with the attachment prompt. The await lets that
        // message clear before the chooser is used.
        if (tryWithoutFile) {
            app.click("save");
            assertEquals("请上传附件", AddressBookTest.msg());
            app.await(2500);
        }
        app.click("tv_files_Chooser");
        app.photo(PHOTO);
        // After a file is picked, the chooser label shows the file name.
        assertEquals("moren_head.png", app.text("tv_files_Chooser"));
        app.click("save");
        app.await(2500);
        // A successful save closes the publish screen and returns to MainActivity.
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }

    private View tab(int id) {
        // Only an AddressBookFragment whose view already exists is searched. If the tab has not
        // been created on the top activity, an IllegalStateException follows.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof AddressBookFragment && f.getView() != null) return f.getView().findViewById(id);
        throw new IllegalStateException("no address-book tab");
    }

    private void tap(View v) {
        // Each direct click resets the Driver debounce first, and settle then lets the click's
        // work run before the caller asserts.
        Driver.resetDebounce();
        v.performClick();
        app.settle();
    }
}
