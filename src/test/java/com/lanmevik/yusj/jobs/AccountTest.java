/*
 * Tests the account screens end to end against the in-process backend. Each test drives the app by
 * view id names or visible text, then calls await so that backend requests and delayed UI changes
 * can finish. It then checks the top activity, view text, dialogs and toasts, and it also reads or
 * edits the backend's users and codes directly. Verification codes are taken from backend.codes
 * instead of any real message. The tests assume seeded accounts such as 13800000001 through
 * 13800000003 and 13900000003 with password 123456; newUser adds more before logging in.
 */
package com.lanmevik.yusj.jobs;

import com.lanmevik.yusj.AppCase;
import com.lanmevik.yusj.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import backend.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Log in, register, reset and change the password, phones, real name, settings, the app-lock keypad.
 * The app shows its messages (ToastUtil.toast) in a dialog.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends AppCase {

    /**
     * Gives the simple class name of the current top activity, e.g. "MainActivity", which the
     * tests compare as plain strings.
     */
    private String screen() {
        return app.top().getClass().getSimpleName();
    }

    /**
     * Reads the code the backend recorded for this phone. If no code was sent to the phone the
     * lookup yields nothing and dereferencing it fails, so call this only after a successful
     * sendCode.
     */
    private String code(String phone) {
        return backend.codes.get(phone).code;
    }

    /**
     * Scans the users linearly and returns the first one whose phone matches, or null. Tests use
     * the null result to prove a phone was released.
     */
    private User user(String phone) {
        for (User u : backend.users) if (phone.equals(u.telphone)) return u;
        return null;
    }

    /**
     * The 500 ms wait gives the send-code request time to reach the backend before the test reads
     * the code.
     */
    private void sendCode(String phone) {
        app.type("login_et_phone", phone);
        app.click("login_tv_send_password");
        app.await(500);
    }

    /**
     * Logs in with password 123456, so only users with that password can use it. It then opens tab
     * menu5 and the settings entry by its visible text, and asserts that settings really opened.
     */
    private void settings(String phone) {
        login(phone, "123456");
        app.click("menu5");
        app.await(2500);
        app.click("系统设置");
        assertEquals("SystemSettingActivity", screen());
    }

    /**
     * The login button stays disabled until a password is typed. A wrong password brings the
     * server's refusal in a dialog and leaves the user on LoginActivity, and the correct one then
     * reaches MainActivity, whose profile tab shows the account's real name.
     */
    @Test
    public void passwordLoginShowsTheServersRefusalThenOpensMain() {
        toLogin();
        app.type("login_et_phone", "13800000001");
        assertFalse(app.find("login_bt_login").isClickable());
        app.type("login_et_password", "654321");
        app.click("login_bt_login");
        app.await(500);
        assertTrue(app.dialog().contains("密码错误"));
        assertEquals("LoginActivity", screen());
        app.await(2500);
        app.type("login_et_password", "123456");
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("MainActivity", screen());
        app.click("menu5");
        app.await(2500);
        assertEquals("王丽", text("rel_name"));
    }

    /**
     * A ten-digit phone is refused on the device: the error view shows and no code reaches the
     * backend. After logging out through leave, the login screen keeps the phone but leaves the
     * password field empty, so the SMS code is not stored.
     */
    @Test
    public void smsLoginChecksThePhoneAndDoesNotKeepTheCodeAsPassword() {
        toLogin();
        app.click("login_tv_number_login");
        sendCode("1380000000");
        assertTrue(app.find("login_phone_wrong_show").isShown());
        assertTrue(backend.codes.isEmpty());
        sendCode("13800000002");
        app.type("login_et_password", code("13800000002"));
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("MainActivity", screen());
        app.click("menu5");
        app.await(2500);
        app.click("系统设置");
        app.click("leave");
        assertEquals("13800000002", text("login_et_phone"));
        assertEquals("", text("login_et_password"));
    }

    /**
     * The login button first reports in a dialog that the client is missing. weChatAnswers then
     * delivers the code the app would get back; the backend creates an account from it, and its
     * name starts with the expected prefix.
     */
    @Test
    public void weChatSaysItIsMissingAndLogsInWithTheCodeWeChatSendsBack() {
        settings("13800000001");
        app.click("leave");
        app.click("login_ll_wx");
        assertTrue(app.dialog().contains("您尚未安装微信或微信版本过低"));
        app.await(2500);
        app.weChatAnswers("wx-code-1");
        assertEquals("MainActivity", screen());
        app.click("menu5");
        app.await(2500);
        assertTrue(text("name").startsWith("微信用户"));
    }

    @Test
    public void weiboRefusesAndTheAppSaysWhy() {
        toLogin();
        app.click("login_ll_wb");
        assertEquals("微博登录在此不可用", toast());
        assertEquals("LoginActivity", screen());
    }

    /**
     * The next button needs a code and the checked agreement box. Step two reuses login_et_phone
     * as the password field: "abc12" (5 characters) keeps the button disabled and "abc123" (6)
     * enables it. The new user's default name ends with the phone's last four digits, 5678.
     */
    @Test
    public void registerInTwoStepsThenLogInAsTheNewUser() {
        toLogin();
        app.click("login_tv_regist");
        sendCode("13512345678");
        app.type("login_et_password", code("13512345678"));
        assertFalse(app.find("regist_bt_next").isClickable());
        app.click("check_box");
        app.click("regist_bt_next");
        assertEquals("第2/2步  提交注册", text("tv_title_2"));
        app.type("login_et_phone", "abc12");
        assertFalse(app.find("regist_bt_next").isClickable());
        app.type("login_et_phone", "abc123");
        app.click("regist_bt_next");
        app.await(2500);
        assertEquals("LoginActivity", screen());
        app.type("login_et_phone", "13512345678");
        app.type("login_et_password", "abc123");
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("MainActivity", screen());
        app.click("menu5");
        app.await(2500);
        assertEquals("用户5678", text("name"));
    }

    /**
     * Step two reuses login_et_phone and login_et_password as the new password and its
     * confirmation. Differing values (newpass1, newpass2) keep the button disabled, and the stored
     * pwd is checked directly in the backend.
     */
    @Test
    public void resetThePasswordInTwoStepsThenLogInWithTheNewOne() {
        toLogin();
        app.click("login_tv_forget");
        sendCode("13900000003");
        app.type("login_et_password", code("13900000003"));
        app.click("login_bt_login");
        assertEquals("第2/2步  重置密码", text("login_tv_title"));
        app.type("login_et_phone", "newpass1");
        app.type("login_et_password", "newpass2");
        assertFalse(app.find("login_bt_login").isClickable());
        app.type("login_et_password", "newpass1");
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("LoginActivity", screen());
        assertEquals("newpass1", user("13900000003").pwd);
        app.type("login_et_phone", "13900000003");
        app.type("login_et_password", "newpass1");
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("MainActivity", screen());
    }

    /**
     * Both documents are fetched from the backend and fill the title, name and body views; back
     * returns to the register screen, so the privacy link can be opened next.
     */
    @Test
    public void agreementAndPrivacyTextsFromTheServer() {
        toLogin();
        app.click("login_tv_regist");
        app.click("regist_user_info");
        app.await(500);
        assertEquals("派师用户服务协议", text("tv_title"));
        assertEquals("派师用户服务协议", text("tv_name"));
        assertTrue(text("tv_info").startsWith("欢迎使用派师"));
        app.back();
        app.click("regist_mine_info");
        app.await(500);
        assertEquals("派师用户隐私政策", text("tv_name"));
        assertTrue(text("tv_info").startsWith("我们仅为提供服务收集必要信息"));
    }

    /**
     * The button stays disabled until all three fields are filled. A mismatched confirmation is
     * shown in tv_wrong_show rather than a dialog. After a successful change the login screen is
     * prefilled with the new password, so a single tap logs in.
     */
    @Test
    public void changePasswordThenTheLoginScreenHoldsTheNewOne() {
        settings("13800000003");
        app.click("rl_mima");
        app.click("rl_edit_password_login");
        assertFalse(app.find("login_bt_login").isClickable());
        app.type("login_et_password_1", "123456");
        app.type("login_et_password_2", "abcdef");
        assertFalse(app.find("login_bt_login").isClickable());
        app.type("login_et_password_3", "abcdeg");
        app.click("login_bt_login");
        assertEquals("两次输入的新密码不一致", text("tv_wrong_show"));
        app.type("login_et_password_3", "abcdef");
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("LoginActivity", screen());
        assertEquals("abcdef", text("login_et_password"));
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("MainActivity", screen());
    }

    /**
     * A user created from the login code has no phone, so tv_phone is empty and tapping it opens
     * BindPhoneActivity. Binding returns to settings and attaches that login code to the user
     * found by the new phone.
     */
    @Test
    public void bindAPhoneToAWeChatAccount() {
        toLogin();
        app.weChatAnswers("wx-code-2");
        app.click("menu5");
        app.await(2500);
        app.click("系统设置");
        app.click("rl_mima");
        assertEquals("", text("tv_phone"));
        app.click("tv_phone");
        assertEquals("BindPhoneActivity", screen());
        sendCode("13511112222");
        app.type("login_et_password", code("13511112222"));
        app.click("login_bt_login");
        app.await(500);
        assertEquals("SystemSettingActivity", screen());
        assertEquals("wx-code-2", user("13511112222").wx);
    }

    /**
     * Step one is prefilled with the current phone and checks a code sent to it; step two binds
     * the new phone. Afterwards the old phone matches no user, and the profile shows the new
     * number.
     */
    @Test
    public void changeTheBoundPhoneInTwoSteps() {
        settings("13800000002");
        app.click("rl_mima");
        app.click("tv_phone");
        assertEquals("13800000002", text("login_et_phone"));
        app.click("login_tv_send_password");
        app.await(500);
        app.type("login_et_password", code("13800000002"));
        app.click("login_bt_login");
        app.await(500);
        assertEquals("第2/2步  绑定新手机", text("login_tv_title"));
        sendCode("13511112222");
        app.type("login_et_password", code("13511112222"));
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("MainActivity", screen());
        app.await(1000);
        assertEquals("TEL   13511112222", text("telphone"));
        assertNull(user("13800000002"));
    }

    /** A user who has registered but is not real-named. */
    private void newUser(String phone) {
        // Each call adds another user with the fixed id 9001, so a test calls it once. Adding the
        // user straight to the backend skips the register flow.
        User u = new User();
        u.id = "9001";
        u.telphone = phone;
        u.pwd = "123456";
        u.name = "新用户";
        backend.users.add(u);
    }

    /**
     * The ID field needs 18 characters: the 17-digit value keeps the next button disabled, and the
     * same value with a trailing X enables it. Success returns to MainActivity, which then shows
     * the real name instead of the not-verified label.
     */
    @Test
    public void realNameNeedsAnEighteenCharacterId() {
        newUser("13511110000");
        login("13511110000", "123456");
        app.click("menu5");
        app.await(2500);
        assertEquals("未认证", text("rel_name"));
        app.click("tv_right_message");
        app.await(500);
        app.click("tv_real_name_type");
        assertFalse(app.find("regist_bt_next").isClickable());
        app.type("login_et_name", "周明");
        app.type("login_et_num", "11010119900101123");
        assertFalse(app.find("regist_bt_next").isClickable());
        app.type("login_et_num", "11010119900101123X");
        app.click("regist_bt_next");
        app.await(2500);
        assertEquals("MainActivity", screen());
        app.await(1000);
        assertEquals("周明", text("rel_name"));
    }

    /**
     * Switching toggle_bt2 on shows rl_time. pick(2) selects the entry at index 2, which reads 90,
     * and switching it off hides the row. Logging out leaves a one-activity stack; after restart
     * the splash path leads to the login screen, prefilled with the last phone and password.
     */
    @Test
    public void systemSettingsThenLogOut() {
        settings("13800000002");
        assertEquals("当前版本 V1.0", text("tv_upgrade"));
        app.click("update");
        assertEquals("已是最新版本", toast());
        app.click("toggle_bt2");
        app.click("rl_time");
        app.pick(2);
        assertEquals("90", text("tv_class_time"));
        app.click("toggle_bt2");
        assertFalse(app.top().findViewById(R.id.rl_time).isShown());
        app.click("rl_mima");
        assertEquals("13800000002", text("tv_phone"));
        app.click("rl_edit_password_login");
        assertEquals("EditPasswordActivity", screen());
        app.back();
        app.click("leave");
        assertEquals("LoginActivity", screen());
        assertEquals(1, app.stack.size());
        app.restart();
        app.click("img_next");
        assertEquals("Loading2Activity", screen());
        app.await(3500);
        app.click("banner");
        assertEquals("13800000002", text("login_et_phone"));
        assertEquals("123456", text("login_et_password"));
    }

    /**
     * A pressed digit shows for about a second and is then masked with *; delete clears only the
     * last digit (tv3 after 1, 2, 3) and clear empties all. sure with four digits opens a password
     * dialog, and a valid entry closes it while the keypad keeps accepting digits.
     */
    @Test
    public void appLockKeypadMasksDigitsAndAsksInADialog() {
        settings("13800000002");
        app.click("rl_mima");
        app.click("rl_edit_password_open");
        app.click("open_password_1");
        assertEquals("1", text("tv1"));
        app.await(1100);
        assertEquals("*", text("tv1"));
        app.click("open_password_2");
        app.click("open_password_3");
        app.click("open_password_delete");
        assertEquals("", text("tv3"));
        app.click("open_password_clear");
        assertEquals("", text("tv1"));
        for (String d : new String[]{"5", "6", "7", "8"}) app.click("open_password_" + d);
        app.click("sure");
        assertTrue(app.dialog().contains("请输入密码!"));
        app.await(2500);
        app.type("id_et_msg", "1234");
        app.click("sure");
        assertNull(app.topDialog());
        app.click("open_password_9");
        assertEquals("*", text("tv4"));
        assertEquals("OpenPasswordActivity", screen());
    }

    @Test
    public void sendingACodeNeedsAWellFormedPhone() {
        toLogin();
        app.click("login_tv_regist");
        sendCode("12345678901");
        assertTrue(app.find("login_phone_wrong_show").isShown());
        app.back();
        app.click("login_tv_forget");
        sendCode("1390000000");
        assertTrue(app.find("login_phone_wrong_show").isShown());
        assertTrue(backend.codes.isEmpty());
    }

    @Test
    public void wrongCodesAndTakenPhonesGetTheServersMessage() {
        toLogin();
        app.click("login_tv_regist");
        sendCode("13800000001");
        app.type("login_et_password", code("13800000001"));
        app.click("check_box");
        app.click("regist_bt_next");
        app.type("login_et_phone", "abc123");
        app.click("regist_bt_next");
        app.await(500);
        assertTrue(app.dialog().contains("该手机号已注册"));
        app.await(2500);
        app.click("regist_tv_go_login");
        app.click("login_tv_forget");
        sendCode("13900000003");
        app.type("login_et_password", "000000");
        app.click("login_bt_login");
        app.type("login_et_phone", "newpass1");
        app.type("login_et_password", "newpass1");
        app.click("login_bt_login");
        app.await(500);
        assertTrue(app.dialog().contains("验证码错误"));
        assertEquals("123456", user("13900000003").pwd);
    }

    @Test
    public void changePhoneRefusesAWrongCodeAndATakenPhone() {
        settings("13800000002");
        app.click("rl_mima");
        app.click("tv_phone");
        app.click("login_tv_send_password");
        app.await(500);
        app.type("login_et_password", "000000");
        app.click("login_bt_login");
        app.await(500);
        assertTrue(app.dialog().contains("验证码错误"));
        app.await(2500);
        assertEquals("第1/2步  验证原手机", text("login_tv_title"));
        app.type("login_et_password", code("13800000002"));
        app.click("login_bt_login");
        app.await(500);
        sendCode("13800000001");
        app.type("login_et_password", code("13800000001"));
        app.click("login_bt_login");
        app.await(500);
        assertTrue(app.dialog().contains("该手机号已被绑定"));
        assertEquals("13800000002", user("13800000002").telphone);
    }

    @Test
    public void changePasswordAndRealNameShowTheServersRefusal() {
        newUser("13511110000");
        settings("13511110000");
        app.click("rl_mima");
        app.click("rl_edit_password_login");
        app.type("login_et_password_1", "111111");
        app.type("login_et_password_2", "abcdef");
        app.type("login_et_password_3", "abcdef");
        app.click("login_bt_login");
        app.await(500);
        assertTrue(app.dialog().contains("原密码错误"));
        app.await(2500);
        app.back();
        app.back();
        app.click("tv_right_message");
        app.await(500);
        app.click("tv_real_name_type");
        app.type("login_et_name", "周明");
        app.type("login_et_num", "110108198203150028");
        app.click("regist_bt_next");
        app.await(2500);
        assertEquals("该身份证号已被认证", text("login_phone_wrong_show"));
        assertEquals("0", user("13511110000").rel_status);
    }
}
