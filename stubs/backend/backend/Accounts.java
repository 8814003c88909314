// Stands in for the app's server: SMS codes, register and log in, tokens, passwords, phones, real names, profiles,
// configuration values (agreements, certificate names, the paid-module bill) and teacher certificates.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Model.*;

import java.util.List;
import java.util.UUID;

import static backend.Backend.*;

final class Accounts {
    private Accounts() {
    }

    static final long CODE_MILLIS = 5 * 60 * 1000;

    static void register(Backend b) {
        b.open("User.User.sendcode", Accounts::sendcode);
        b.open("User.Appuser.userpwd", Accounts::userpwd);
        b.open("User.Appuser.applogin", Accounts::applogin);
        b.open("User.appuser.returnwx", Accounts::returnwx);
        b.open("User.Appuser.telpwdreg", Accounts::telpwdreg);
        b.open("User.Appuser.zhpwd", Accounts::zhpwd);
        b.on("User.appuser.Userupdpwd", Accounts::userupdpwd);
        b.on("User.Appuser.bdtel", Accounts::bdtel);
        b.on("User.appuser.bdnewvertel", Accounts::bdnewvertel);
        b.on("User.appuser.bdnewtel", Accounts::bdnewtel);
        b.on("User.Realname.Appaddreal", Accounts::appaddreal);
        b.on("User.Appuser.seluser", Accounts::seluser);
        b.open("Configure.Configure.Selone", Accounts::selone);
        b.on("User.Tconfig.sel", Accounts::tconfig);
        b.on("User.Certificate.selrzteacher", Accounts::selrzteacher);
        b.on("User.certificate.selteacher", Accounts::selteacher);
        b.on("User.certificate.applyFor", Accounts::applyFor);
        b.on("User.Certificate.comteacher", Accounts::comteacher);
    }

    static Object sendcode(Backend b, Req r) {
        String phone = phone(r);
        Code c = new Code();
        c.code = String.format("%06d", b.random.nextInt(1000000));
        c.until = System.currentTimeMillis() + CODE_MILLIS;
        b.codes.put(phone, c);
        // Prints the code to standard output instead of sending a text message to the phone, as a
        // real server would.
        System.out.println("SMS to " + phone + ": " + c.code);
        return null;
    }

    static String phone(Req r) {
        String phone = r.need("telphone", "手机号");
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail(400, "手机号格式不正确");
        return phone;
    }

    /** Checks and uses up the SMS code sent to the phone. */
    static void code(Backend b, String phone, Req r) {
        String code = r.need("code", "验证码");
        Code c = b.codes.get(phone);
        if (c == null || !c.code.equals(code)) throw new Fail(400, "验证码错误");
        b.codes.remove(phone);
        if (c.until < System.currentTimeMillis()) throw new Fail(400, "验证码已过期，请重新获取");
    }

    static User byPhone(Backend b, String phone) {
        return first(b.users, u -> phone.equals(u.telphone));
    }

    static User registered(Backend b, String phone) {
        User u = byPhone(b, phone);
        if (u == null) throw new Fail(404, "该手机号未注册");
        return u;
    }

    static Object login(Backend b, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.tokens.put(token, u.id);
        return map("token", token, "id", u.id, "rel_name", or(u.rel_name, ""), "name", or(u.name, ""),
                "header_img", or(u.header_img, ""), "telphone", or(u.telphone, ""), "level", u.level, "rel_status", u.rel_status);
    }

    static Object userpwd(Backend b, Req r) {
        User u = registered(b, phone(r));
        if (!u.pwd.equals(r.need("pwd", "密码"))) throw new Fail(400, "密码错误");
        return login(b, u);
    }

    static Object applogin(Backend b, Req r) {
        String phone = phone(r);
        User u = registered(b, phone);
        code(b, phone, r);
        return login(b, u);
    }

    /** WeChat log-in: the code stands for the WeChat account; a new one gets an account without a phone. */
    static Object returnwx(Backend b, Req r) {
        String wx = r.need("code", "微信授权码");
        User u = first(b.users, x -> wx.equals(x.wx));
        if (u == null) {
            u = new User();
            u.id = b.id();
            u.wx = wx;
            u.name = "微信用户" + u.id;
            u.pwd = "";
            b.users.add(u);
        }
        return login(b, u);
    }

    static Object telpwdreg(Backend b, Req r) {
        String phone = phone(r);
        if (byPhone(b, phone) != null) throw new Fail(400, "该手机号已注册");
        code(b, phone, r);
        String pwd = r.need("pwd", "密码");
        if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
        User u = new User();
        u.id = b.id();
        u.telphone = phone;
        u.pwd = pwd;
        u.name = "用户" + phone.substring(7);
        b.users.add(u);
        return map("id", u.id);
    }

    static Object zhpwd(Backend b, Req r) {
        String phone = phone(r);
        User u = registered(b, phone);
        code(b, phone, r);
        String pwd = r.need("pwd", "密码");
        if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
        u.pwd = pwd;
        return null;
    }

    static Object userupdpwd(Backend b, Req r) {
        User u = b.me(r);
        if (!u.pwd.equals(r.need("oldpwd", "原密码"))) throw new Fail(400, "原密码错误");
        String pwd = r.need("newpwd", "新密码");
        if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
        u.pwd = pwd;
        return null;
    }

    static void freePhone(Backend b, String phone) {
        if (byPhone(b, phone) != null) throw new Fail(400, "该手机号已被绑定");
    }

    static Object bdtel(Backend b, Req r) {
        User u = b.me(r);
        String phone = phone(r);
        if (!blank(u.telphone)) throw new Fail(400, "您已绑定手机号");
        freePhone(b, phone);
        code(b, phone, r);
        u.telphone = phone;
        return null;
    }

    /** Step 1 of a phone change: the code sent to the current phone. */
    static Object bdnewvertel(Backend b, Req r) {
        User u = b.me(r);
        String phone = phone(r);
        if (!phone.equals(u.telphone)) throw new Fail(400, "手机号与当前绑定的不一致");
        code(b, phone, r);
        u.phoneCheckedUntil = System.currentTimeMillis() + CODE_MILLIS * 2;
        return null;
    }

    static Object bdnewtel(Backend b, Req r) {
        User u = b.me(r);
        String phone = phone(r);
        if (u.phoneCheckedUntil < System.currentTimeMillis()) throw new Fail(400, "请先验证原手机号");
        freePhone(b, phone);
        code(b, phone, r);
        u.telphone = phone;
        u.phoneCheckedUntil = 0;
        return null;
    }

    static Object appaddreal(Backend b, Req r) {
        User u = b.me(r);
        String name = r.need("name", "姓名"), code = r.need("code", "身份证号").toUpperCase();
        if (!code.matches("\\d{17}[\\dX]")) throw new Fail(400, "身份证号格式不正确");
        if (first(b.users, x -> x != u && code.equals(x.rel_code)) != null) throw new Fail(400, "该身份证号已被认证");
        u.rel_name = name;
        u.rel_code = code;
        u.rel_status = "1";
        u.level = "2";
        return null;
    }

    /** A profile, with the post in enterprise tid, the issued certificate and counts from lessons and activities. */
    static Object seluser(Backend b, Req r) {
        User u = blank(r.get("uid")) ? b.me(r) : get(b.users, r.get("uid"), "用户");
        String tid = r.get("tid");
        Member m = blank(tid) ? null : b.member(tid, u.id);
        Enterprise e = blank(tid) ? null : find(b.enterprises, tid);
        Cert c = cert(b, u.id, true);
        int kes = 0, eval = 0, jifen = 0, zil = filter(b.certs, x -> x.uid.equals(u.id) && "1".equals(x.pay_statu)).size();
        for (Hour h : b.hours)
            if (u.id.equals(h.tecId) && !"0".equals(h.pay_statu))
                for (Lesson l : h.less)
                    if (!"4".equals(l.on_statu)) {
                        kes++;
                        if (first(b.reviews, v -> v.lid.equals(l.id) && "1".equals(v.on_statu)) != null) eval++;
                    }
        for (Item i : b.items)
            if (u.id.equals(i.uid) && i.message != null && "2".equals(i.on_statu)) jifen += Integer.parseInt(or(i.message.integral, "0"));
        return map("id", u.id, "rel_name", or(u.rel_name, ""), "name", or(u.name, ""), "header_img", or(u.header_img, ""),
                "telphone", or(u.telphone, ""), "level", u.level, "rel_status", u.rel_status, "rel_code", u.rel_code,
                "station", m == null ? "" : or(m.station, ""), "company_jc", e == null ? null : e.name_jc,
                "stageName", c == null ? null : c.stageName, "grade", c == null ? null : c.grade,
                "work_num", c == null ? null : c.jobnumber, "mycer", c == null ? null : c.mycer,
                "person_jj", or(u.person_jj, ""), "person_region", u.person_region,
                "eval_num", eval, "kes_num", kes, "zil_num", zil, "jifen_num", jifen);
    }

    /** The user's latest certificate; issued ones only when asked. */
    static Cert cert(Backend b, String uid, boolean issued) {
        List<Cert> l = filter(b.certs, c -> c.uid.equals(uid) && (!issued || "1".equals(c.pay_statu)));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** A configuration value; the bill (paid modules) of an enterprise is empty unless set in the state. */
    static Object selone(Backend b, Req r) {
        String type = r.need("type", "type"), key = or(r.get("key"), "");
        Config c = first(b.configs, x -> x.type.equals(type) && x.key.equals(key));
        if (c == null && !"bill".equals(type)) throw new Fail(404, "暂无该配置");
        return map("type", type, "key", key, "value", c == null ? "" : c.value);
    }

    static Object tconfig(Backend b, Req r) {
        String tid = r.get("deploy_tid");
        return filter(b.tconfigs, t -> t.deploy_tid.equals(tid));
    }

    static Object selrzteacher(Backend b, Req r) {
        return cert(b, blank(r.get("uid")) ? b.me(r).id : r.get("uid"), false);
    }

    static Object selteacher(Backend b, Req r) {
        String uid = r.need("uid", "老师");
        Cert c = cert(b, uid, true);
        return c != null ? c : cert(b, uid, false);
    }

    static Cert newCert(Backend b, Req r, String type) {
        User u = b.me(r);
        Cert last = cert(b, u.id, false);
        if (last != null && "0".equals(last.pay_statu)) throw new Fail(400, "证书审核中，请勿重复申请");
        Cert c = new Cert();
        c.id = b.id();
        c.uid = u.id;
        c.cert_type = type;
        c.cert_tid = r.get("cert_tid");
        c.cert_name = r.need("cert_name", "证书名称");
        c.jobnumber = r.get("jobnumber");
        c.stageName = r.get("stageName");
        c.tell = r.get("tell");
        c.linkman = or(r.get("linkman"), u.rel_name);
        c.pay_statu = "0";
        c.create_time = now();
        b.certs.add(c);
        return c;
    }

    static Object applyFor(Backend b, Req r) {
        Cert c = newCert(b, r, "0");
        c.identityUrl = r.need("identityUrl", "照片");
        c.spell = r.get("spell");
        c.grade = r.get("grade");
        c.oldCer = r.get("oldCer");
        c.stopTime = day(365);
        return map("id", c.id);
    }

    static Object comteacher(Backend b, Req r) {
        Cert c = newCert(b, r, "1");
        c.licenceNum = r.get("licenceNum");
        c.stopTime = date(r.get("stopTime"));
        c.mycer = r.need("mycer", "证书照片");
        return map("id", c.id);
    }
}
