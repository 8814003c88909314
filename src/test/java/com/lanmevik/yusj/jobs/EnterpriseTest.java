/*
 * Tests of the Mine tab, certificates, H5 pages and the enterprise screens, run by logging in with
 * a seeded phone number and then checking the screen, the `backend` records and values the app
 * stores through `PreferenceUtil`. Tests that need a position set the `yusj.location` system
 * property and clear it in `finally`, so later tests run without it. Picture pickers are answered
 * with `PHOTO`, and `backend.files` is then checked for the uploaded name. The helpers at the end
 * find a tab fragment's view, find shown text inside it, and tap a view by climbing to its nearest
 * clickable parent.
 */
package com.lanmevik.yusj.jobs;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmevik.yusj.AppCase;
import com.lanmevik.yusj.Driver;
import com.lanmevik.yusj.Fragments.AddressBookFragment;
import com.lanmevik.yusj.Fragments.MineFragment;
import com.lanmevik.yusj.Fragments.WorkbenchFragment;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.Model.Cert;
import backend.Model.Config;
import backend.Model.Enterprise;
import backend.Model.Examine;
import backend.Model.Member;
import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab, the profile screen, the electronic certificate and the H5 modules; the user's
 * enterprises, switching, creating, the enterprise profile, its edit, delete and certification.
 */
public class EnterpriseTest extends AppCase {

    /**
     * A drawable from the app's own resources, handed to the photo picker.
     */
    static final File PHOTO = new File("src/main/res/drawable/moren_head.png");
    /**
     * Fields read latitude, longitude, province, city, district and address, as the asserts on the
     * created kindergarten show: the gps JSON takes x = 116.42 and y = 39.93, region the fifth
     * field and the address the last.
     */
    static final String LOCATION = "39.93,116.42,北京市,北京市,东城区,北京市东城区东四十条5号";

    @Test
    public void mineTabShowsTheProfileInTheCurrentEnterprise() {
        login("13900000002", "123456");
        settle();
        app.click("menu5");
        app.await(2500);
        assertEquals("陈晨", app.text("rel_name"));
        // The avatar text is the last character of the real name.
        assertEquals("晨", app.text("tv_img_user"));
        assertEquals("TEL   13900000002", app.text("telphone"));
        // Enterprise short name, four spaces, then the user's post in it.
        assertEquals("星艺教育    舞蹈老师", app.text("mygs"));
        assertEquals("中级", app.text("tv_zs"));
        assertEquals("6", app.text("kes_num"));
        app.click("电子证书");
        // Real time is turned on before the wait so the certificate picture can load; it then
        // decodes to a bitmap 120 pixels wide.
        app.realTime = true;
        app.await(2500);
        Drawable issued = ((ImageView) app.find("IMG_ZHENGSHU")).getDrawable();
        assertEquals(120, ((BitmapDrawable) issued).getBitmap().getWidth());
    }

    @Test
    public void mineTilesNeedAnEnterprise() {
        login("13600000001", "123456");
        settle();
        app.click("menu5");
        app.await(2500);
        // Each of these tiles is refused with the not-in-any-enterprise message and stays on the
        // main screen; `settle` closes the message before the next tap.
        for (String tile : new String[]{"课时汇总", "流程审批", "积分管理"}) {
            tap(textIn(MineFragment.class, tile));
            assertEquals("信息读取失败，您还未加入任何企业", msg());
            assertEquals("MainActivity", app.top().getClass().getSimpleName());
            settle();
        }
        // The video tile needs no enterprise and opens the web page.
        tap(textIn(MineFragment.class, "视频学习"));
        assertEquals("WebViewActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void profileScreenFromTheEditTile() {
        login("13900000001", "123456");
        settle();
        app.click("menu5");
        app.await(2500);
        app.click("tv_right_message");
        assertEquals("UserInfoInfoActivity", app.top().getClass().getSimpleName());
        assertEquals("张校长", app.text("et_call"));
        assertEquals("13900000001", app.text("tv_phone_type"));
        assertEquals("张强", app.text("tv_real_name_type"));
        assertEquals("北京市朝阳区", app.text("tv_select_distict"));
        assertEquals(0, ((ViewGroup) app.find("rv_img")).getChildCount());
    }

    @Test
    public void applyForAPlatformCertificateThroughTheFormChecksThenSeeItPending() throws Exception {
        login("13900000003", "123456");
        settle();
        app.click("menu5");
        app.await(2500);
        app.click("电子证书");
        app.await(2500);
        app.click("save");
        assertEquals("请选择证书类型", msg());
        settle();
        app.click("tv_select_type");
        app.pick(0);
        // Each save with the next field still empty must show that field's prompt, in this order.
        String[][] fields = {{"请选择证书名称", null}, {"请输入工号", "tv_select_work_number"}, {"请输入艺名", "tv_select_call"},
                {"请输入姓名全拼", "tv_select_pinyin"}, {"请输入联系电话", "tv_select_phone"}, {"请上传照片", null}};
        String[] values = {null, "XY-007", "小洋", "liuyang", "13900000003"};
        for (int i = 0; i < fields.length; i++) {
            app.click("save");
            assertEquals(fields[i][0], msg());
            settle();
            // Step 0 picks the certificate name from the list. Steps 1 to 4 type `values[i]` into
            // the field named in `fields[i][1]`. Step 5 has no value (values has 5 entries, fields
            // 6), so the loop ends after checking the photo prompt.
            if (i == 0) {
                app.click("tv_select_name");
                app.await(500);
                app.pick(3);
            } else if (i < values.length) {
                app.type(fields[i][1], values[i]);
            }
        }
        // Picking a certificate name fills the validity period.
        assertEquals("一年", app.text("tv_select_time"));
        app.click("img_up_head");
        app.click("choosePhoto");
        app.photo(PHOTO);
        app.click("save");
        app.await(2500);
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        Cert c = cert("13900000003");
        assertEquals("0", c.cert_type);
        assertEquals("美术教师资格证", c.cert_name);
        assertEquals("高级", c.grade);
        assertEquals("XY-007", c.jobnumber);
        // The contact stored is the user's real name, not the stage name typed into the form.
        assertEquals("刘洋", c.linkman);
        // The upload's file name, the last path segment of the URL, must be stored in the backend.
        assertTrue(backend.files.containsKey(c.identityUrl.substring(c.identityUrl.lastIndexOf('/') + 1)));
        settle();
        app.click("电子证书");
        app.await(2500);
        assertEquals("平台证书", app.text("tv_type_title1"));
        assertEquals("美术教师资格证", app.text("tv_type_title2"));
        assertEquals("审核中...", app.text("tv_type_title3"));
    }

    @Test
    public void certificateAsksForTheRealNameFirst() {
        User u = user("13900000003");
        // With the real name and number cleared, opening the certificate shows the real-name
        // dialog.
        u.rel_name = null;
        u.rel_code = null;
        login("13900000003", "123456");
        settle();
        app.click("menu5");
        app.await(2500);
        app.click("电子证书");
        assertEquals("请先实名认证", app.text("id_tv_msg_1"));
        app.click("确定");
        assertEquals("RealNameActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void h5TilesOpenTheirPageWithTheUserAndEnterpriseButProcessFormsNeedThePaidModule() {
        login("13900000002", "123456");
        settle();
        // A process form is refused while the enterprise has no paid module configured.
        app.click("加班");
        assertEquals("暂无权限", msg());
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        settle();
        app.click("工作汇报");
        WebView web = (WebView) app.find("web_view");
        assertEquals("http://h5.example/work/index.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("工作汇报", app.text("tv_title"));
        // The page reads the user and current enterprise from the JSON saved under "h5Map":
        // enterprise id as pid, nickname as name, real name as rel_name.
        JSONObject map = h5Map();
        assertEquals(ent("星艺教育").id, map.optString("pid"));
        assertEquals("晨晨", map.optString("name"));
        assertEquals("陈晨", map.optString("rel_name"));
    }

    @Test
    public void aPaidProcessModuleOpensItsForm() {
        // The "bill" config lists the process forms paid for by this enterprise; overtime opens
        // its page and a form left out of the list is still refused.
        backend.configs.add(new Config("bill", ent("星艺教育").id, "overtime,leave"));
        login("13900000002", "123456");
        settle();
        app.click("加班");
        assertEquals("WebViewActivity", app.top().getClass().getSimpleName());
        assertEquals("http://h5.example/apply/overtime.html", shadowOf((WebView) app.find("web_view")).getLastLoadedUrl());
        app.back();
        app.click("离职");
        assertEquals("暂无权限", msg());
    }

    @Test
    public void workbenchSwitchesTheCurrentEnterpriseAndKeepsItAfterARestart() {
        Enterprise k = ent("阳光幼儿园"), a = ent("星艺教育");
        // Adds an accepted membership in the kindergarten, so this user is in two enterprises and
        // the workbench starts on the kindergarten.
        Member m = new Member();
        m.id = "9001";
        m.tid = m.bumentid = k.id;
        m.uid = user("13900000002").id;
        m.station = "舞蹈助教";
        m.utype = "user";
        m.on_status = "1";
        backend.members.add(m);
        login("13900000002", "123456");
        settle();
        assertEquals("阳光幼儿园", text(in(WorkbenchFragment.class, R.id.title)));
        tap(in(WorkbenchFragment.class, R.id.title));
        tap(textIn(WorkbenchFragment.class, "北京星艺教育科技有限公司"));
        app.await(2500);
        assertEquals("星艺教育", text(in(WorkbenchFragment.class, R.id.title)));
        // Switching stores the enterprise's id, type and full name in preferences, and those
        // values outlive the restart below.
        assertEquals(a.id, pref("TID"));
        assertEquals("0", pref("TYPE"));
        assertEquals("北京星艺教育科技有限公司", pref("NAME"));
        app.click("menu5");
        app.await(2500);
        assertEquals("星艺教育    舞蹈老师", text(app.find("mygs")));
        app.find("电子证书");
        // Relaunches the app; the workbench must still show the enterprise picked before.
        app.launch();
        app.click("img_next");
        app.await(2500);
        assertEquals("星艺教育", text(in(WorkbenchFragment.class, R.id.title)));
        assertEquals(a.id, h5Map().optString("pid"));
        assertEquals("晨晨", h5Map().optString("name"));
    }

    @Test
    public void createAKindergartenAtTheLocationThenAnInstitutionAtAPickedAddress() {
        System.setProperty("yusj.location", LOCATION);
        try {
            login("13600000001", "123456");
            settle();
            tap(in(AddressBookFragment.class, R.id.iv_img_null));
            assertEquals("北京市东城区东四十条5号", app.text("tv_addr"));
            app.click("幼儿园所");
            app.type("et_name", "北京市东城区彩虹幼儿园");
            app.type("et_call", "彩虹 幼儿园");
            app.type("et_people", "孙悦");
            // The submit button stays disabled until the phone is typed.
            assertFalse(app.find("tv_up").isClickable());
            app.type("et_phone", "13600000001");
            app.click("tv_up");
            app.await(100);
            assertEquals("创建成功！", msg());
            app.await(2500);
            settle();
            Enterprise k = ent("彩虹幼儿园");
            assertEquals("1", k.type);
            assertEquals("北京市东城区东四十条5号", k.adress);
            assertEquals("东城区", k.region);
            assertEquals("{\"x\":116.42,\"y\":39.93}", k.gps);
            // Creating the kindergarten also makes it the current enterprise.
            assertEquals(k.id, pref("TID"));

            tap(in(WorkbenchFragment.class, R.id.title));
            tap(in(WorkbenchFragment.class, R.id.ll_crate_company));
            app.click("执教机构");
            app.type("et_name", "北京悦动艺术培训中心");
            app.type("et_call", "悦动艺术");
            app.type("et_people", "孙悦");
            app.type("et_phone", "13600000001");
            // This time the address is typed on the address picker instead of taken from the
            // location.
            app.click("tv_addr");
            app.type("et_addr", "北京市东城区东直门南大街3号");
            app.click("tv_sure");
            app.click("tv_up");
            app.await(2500);
            Enterprise o = ent("悦动艺术");
            assertEquals("0", o.type);
            assertEquals("北京市东城区东直门南大街3号", o.adress);
            tap(in(WorkbenchFragment.class, R.id.title));
            // `textIn` throws when the text is not shown, so this line itself checks that the new
            // institution is listed.
            textIn(WorkbenchFragment.class, "北京悦动艺术培训中心");
        } finally {
            System.clearProperty("yusj.location");
        }
    }

    @Test
    public void enterpriseProfileShowsAlbumIntroAndContact() {
        // Two picture URLs separated by a comma give a banner of two pages.
        ent("星艺教育").xc = backend.url() + "/files/1.png," + backend.url() + "/files/2.png";
        login("13900000001", "123456");
        settle();
        app.click("menu1");
        app.await(2500);
        app.click("tv_jj");
        app.await(2500);
        assertEquals("EnterpriseSynopsisActivity", app.top().getClass().getSimpleName());
        assertEquals("星艺教育", app.text("tv_title"));
        assertEquals(2, ((ViewPager) ((Banner) app.find("banner")).getChildAt(0)).getAdapter().getCount());
        assertEquals("星艺教育专注幼儿舞蹈与美术课程，为园所提供课程与师资。", app.text("tv_jj"));
        assertEquals("北京市朝阳区建国路88号", app.text("tv_addr"));
        assertEquals("张强", app.text("tv_user"));
        assertEquals("13900000001", app.text("tv_phone"));
    }

    @Test
    public void onlyTheMasterMayOpenTheEnterpriseDataOrDeleteIt() {
        login("13900000002", "123456");
        settle();
        app.click("menu1");
        app.await(2500);
        app.click("tv_jj");
        app.await(2500);
        app.click("rl_imge");
        // Only the enterprise's master may open its data; other members get the no-permission
        // message and stay on the profile.
        app.click("info");
        assertEquals("暂无权限", msg());
        assertEquals("EnterpriseSynopsisActivity", app.top().getClass().getSimpleName());
        settle();
        app.click("delete");
        assertEquals("暂无权限", msg());
        assertNotNull(ent("星艺教育"));
    }

    @Test
    public void editEnterpriseInfoThenIntroAndAlbumPicture() throws Exception {
        Enterprise a = ent("星艺教育");
        login("13900000001", "123456");
        settle();
        openEnterpriseData();
        app.type("et_user", "张老师");
        app.click("tv_save");
        app.await(100);
        assertEquals("修改成功！", msg());
        app.await(2500);
        assertEquals("张老师", a.user);
        openEnterpriseData();
        app.click("tv_next");
        app.type("et_info", "星艺教育：舞蹈与美术");
        app.click("img");
        app.click("choosePhoto");
        app.photo(PHOTO);
        assertEquals("1", app.text("tv_img_num"));
        app.click("save");
        app.await(2500);
        assertEquals("星艺教育：舞蹈与美术", a.jj);
        assertTrue(backend.files.containsKey(a.xc.substring(a.xc.lastIndexOf('/') + 1)));
        assertEquals("张老师", a.user);
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        // an album of two pictures keeps both when saved again
        String album = a.xc;
        for (Cert c : backend.certs) if (c.mycer != null) album += "," + c.mycer;
        a.xc = album;
        openEnterpriseData();
        app.click("tv_next");
        assertEquals("2", app.text("tv_img_num"));
        app.click("save");
        app.await(2500);
        assertEquals(album, a.xc);
        openEnterpriseData();
        app.click("tv_next");
        app.click("iv_delete_img");
        assertEquals("1", app.text("tv_img_num"));
        app.click("save");
        app.await(2500);
        // Deleting the first picture keeps only what followed the first comma.
        assertEquals(album.substring(album.indexOf(',') + 1), a.xc);
    }

    @Test
    public void masterDeletesTheEnterpriseAfterConfirming() {
        Enterprise b = ent("童乐美术");
        login("13700000001", "123456");
        settle();
        app.click("menu1");
        app.await(2500);
        app.click("tv_jj");
        app.await(2500);
        app.click("rl_imge");
        app.click("delete");
        // Cancelling the confirm dialog keeps the enterprise.
        app.click("取消");
        assertTrue(backend.enterprises.contains(b));
        app.click("delete");
        assertEquals("删除企业不可逆，确认删除？", app.text("id_tv_msg_1"));
        app.click("确定");
        app.await(2500);
        assertFalse(backend.enterprises.contains(b));
        // Deleting the current enterprise clears the stored id, and the workbench title and
        // address tab then show the no-enterprise state.
        assertEquals("", pref("TID"));
        settle();
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        assertEquals("", text(in(WorkbenchFragment.class, R.id.title)));
        app.click("menu1");
        app.await(2500);
        assertTrue(in(AddressBookFragment.class, R.id.iv_img_null).isShown());
    }

    @Test
    public void certificationSubmittedWithPicturesIsPendingUntilWithdrawn() throws Exception {
        // An uncertified enterprise shows the certification entry.
        ent("童乐美术").statu = "0";
        System.setProperty("yusj.location", LOCATION);
        try {
            login("13700000001", "123456");
            settle();
            app.click("menu1");
            app.await(2500);
            app.click("rl_approve");
            app.await(2500);
            app.click("save");
            // Saving without pictures is refused before any request.
            assertEquals("请上传照片", msg());
            settle();
            app.click("img_up_business");
            app.click("choosePhoto");
            app.photo(PHOTO);
            app.click("img_up_permission");
            app.click("takePhoto");
            app.photo(PHOTO);
            app.click("img_up_gong");
            app.click("choosePhoto");
            app.photo(PHOTO);
            app.click("save");
            app.await(2500);
            Examine x = backend.examines.get(0);
            // The submission is pending at "0"; the licence pictures go into the `user_zl` JSON
            // and the third picture into `user_gh`.
            assertEquals("0", x.user_statu);
            JSONObject zl = new JSONObject(x.user_zl);
            assertTrue(zl.getString("yyzz").contains("/files/"));
            assertTrue(zl.getString("khxk").contains("/files/"));
            assertTrue(x.user_gh.contains("/files/"));
            settle();
            app.click("rl_approve");
            app.await(2500);
            // While pending, the form hides its save button.
            assertFalse(app.top().findViewById(R.id.save).isShown());
            app.click("tv_back");
            app.click("确定");
            app.await(2500);
            // Withdrawing sets the status to "-1".
            assertEquals("-1", x.user_statu);
        } finally {
            System.clearProperty("yusj.location");
        }
    }

    @Test
    public void certificationAsksForTheRealNameFirst() {
        ent("童乐美术").statu = "0";
        user("13700000001").rel_status = "0";
        login("13700000001", "123456");
        settle();
        app.click("menu1");
        app.await(2500);
        app.click("rl_approve");
        app.await(2500);
        app.click("save");
        assertEquals("请先实名认证", app.text("id_tv_msg_1"));
        app.click("确定");
        assertEquals("RealNameActivity", app.top().getClass().getSimpleName());
        // The refused save created no certification record.
        assertTrue(backend.examines.isEmpty());
    }

    /**
     * Starts from the main screen: opens the enterprise profile from the address tab, then its
     * data screen through the `rl_imge` menu.
     */
    private void openEnterpriseData() {
        app.click("menu1");
        app.await(2500);
        app.click("tv_jj");
        app.await(2500);
        app.click("rl_imge");
        app.click("info");
        app.await(2500);
    }

    // ---- helpers ----

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String pref(String key) {
        // Reads from the test application's preferences, where the app stores the current
        // enterprise and the H5 map.
        return PreferenceUtil.readString(org.robolectric.RuntimeEnvironment.getApplication(), key);
    }

    static JSONObject h5Map() {
        try {
            // A parse failure turns into an unchecked exception, so tests need not declare it.
            return new JSONObject(pref("h5Map"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User user(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u;
        throw new IllegalArgumentException(phone);
    }

    Enterprise ent(String jc) {
        for (Enterprise e : backend.enterprises) if (jc.equals(e.name_jc)) return e;
        // Returns null when absent, which `assertNotNull` relies on.
        return null;
    }

    Cert cert(String phone) {
        String uid = user(phone).id;
        // The user's first certificate, or null when there is none.
        for (Cert c : backend.certs) if (uid.equals(c.uid)) return c;
        return null;
    }

    /** The text of the latest message dialog (ToastUtil shows its messages as dialogs). */
    static String msg() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : (TextView) d.findViewById(R.id.id_tv_loadingmsg_1);
        return t == null ? null : t.getText().toString();
    }

    /** Waits until the message dialogs on top have closed themselves. */
    void settle() {
        // Waits on any dialog on top, message or not, for at most ten rounds of 1000.
        for (int i = 0; i < 10 && app.topDialog() != null; i++) app.await(1000);
    }

    /** The view of the main screen's tab of that class. */
    View tab(Class<? extends Fragment> tab) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return f.getView();
        throw new IllegalStateException("no tab " + tab.getSimpleName());
    }

    View in(Class<? extends Fragment> tab, int id) {
        return tab(tab).findViewById(id);
    }

    /** A shown text in the main screen's tab of that class. */
    View textIn(Class<? extends Fragment> tab, String text) {
        // Searches only the shown views of the tab's fragment.
        View v = find(tab(tab), text);
        if (v == null) throw new IllegalArgumentException("no shown text " + text);
        return v;
    }

    private static View find(View v, String text) {
        // A hidden view ends the search of its whole subtree.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first, returning the first match in child order.
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Clicks the view (or its nearest clickable parent) as the Driver does. */
    void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        Driver.resetDebounce();
        v.performClick();
        app.settle();
        // Waits a further 500 after the driver settles, for the screen the tap opened.
        app.await(500);
    }
}
