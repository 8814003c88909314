// Stands in for the app's server: enterprises and their certification, departments, grades and classes, members and
// invitations, messages, notices and cooperation between kindergartens and institutions.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Model.*;

import java.util.*;

import static backend.Backend.*;

final class Org {
    private Org() {
    }

    static void register(Backend b) {
        b.on("User.Appuser.getcompanyschool", Org::getcompanyschool);
        b.on("User.Appuser.createqy", Org::createqy);
        b.on("User.Appuser.selcompany", Org::selcompany);
        b.on("User.Appuser.updateqy", Org::updateqy);
        b.on("Team.Team.delqy", Org::delqy);
        b.on("User.Examine.seltid", Org::seltid);
        b.on("User.Examine.add", Org::examineAdd);
        b.on("User.Examine.cxstatu", Org::cxstatu);
        b.on("Team.Tree.Tree", Org::tree);
        b.on("Team.team.adddepartment", Org::adddepartment);
        b.on("Team.Team.upddepartment", Org::upddepartment);
        b.on("Team.team.deldepartment", Org::deldepartment);
        b.on("Team.tree.getclass", Org::getclass);
        b.on("User.Appuser.getuserlist", Org::getuserlist);
        b.on("Team.user.selmaster", Org::selmaster);
        b.on("Team.Utree.selfuid", Org::selfuid);
        b.on("Team.User.adduser", (x, r) -> invite(x, r, "usermaster", "user"));
        b.on("Team.User.addteacher", (x, r) -> invite(x, r, "damaster", "teacher"));
        b.on("Team.User.qrjr", Org::qrjr);
        b.on("Push.Push.selApp", Org::selApp);
        b.on("Push.Push.Ydupd", Org::ydupd);
        b.on("User.Notice.sel", Org::noticeSel);
        b.on("User.Notice.selinfo", Org::noticeInfo);
        b.on("User.Notice.add", Org::noticeAdd);
        b.on("User.Notice.upd", Org::noticeUpd);
        b.on("User.Notice.del", Org::noticeDel);
        b.on("User.Relation.gethezuo", Org::gethezuo);
        b.on("User.Relation.fslm", Org::fslm);
        b.on("User.Relation.lmrinfo", Org::lmrinfo);
        b.on("User.Relation.lmsh", Org::lmsh);
    }

    static void manager(Backend b, String tid, User u) {
        if (!b.manager(tid, u.id)) throw new Fail(403, "暂无权限");
    }

    // ---- enterprises ----

    /** The user's enterprises with the user's departments and role in each. */
    static Object getcompanyschool(Backend b, Req r) {
        User u = b.me(r);
        List<Object> out = new ArrayList<>();
        for (Enterprise e : b.enterprises) {
            List<Object> ubumen = new ArrayList<>();
            for (Member m : b.members)
                if (m.tid.equals(e.id) && m.uid.equals(u.id) && "1".equals(m.on_status))
                    ubumen.add(map("utid", m.bumentid, "ubuname", m.bumentid.equals(e.id) ? e.name : get(b.depts, m.bumentid, "部门").name, "utype", m.utype));
            if (!ubumen.isEmpty())
                out.add(map("tid", e.id, "type", e.type, "name", e.name, "name_jc", e.name_jc, "uid", u.id, "unum", b.joined(e.id).size(), "ubumen", ubumen));
        }
        return out;
    }

    static Object createqy(Backend b, Req r) {
        User u = b.me(r);
        Enterprise e = new Enterprise();
        e.id = b.id();
        e.type = "1".equals(r.get("type")) ? "1" : "0";
        e.name = r.need("name", "企业名称");
        e.name_jc = r.need("name_jc", "企业简称");
        e.adress = r.need("adress", "企业地址");
        e.user = r.need("user", "联系人");
        e.mall = r.need("mall", "联系电话");
        e.pro = r.get("pro");
        e.city = r.get("city");
        e.region = r.get("region");
        e.gps = r.get("gps");
        e.uid = u.id;
        e.time = now();
        b.enterprises.add(e);
        addMember(b, e.id, e.id, u.id, "负责人", "master", "0", "1");
        return map("tid", e.id);
    }

    static Member addMember(Backend b, String tid, String node, String uid, String station, String utype, String puid, String status) {
        Member m = new Member();
        m.id = b.id();
        m.tid = tid;
        m.bumentid = node;
        m.uid = uid;
        m.station = station;
        m.utype = utype;
        m.puid = puid;
        m.on_status = status;
        b.members.add(m);
        return m;
    }

    /** No enterprise chosen (the address book asks with none, and before the workbench has stored one): nothing. */
    static Object selcompany(Backend b, Req r) {
        if (blank(r.get("tid"))) return null;
        Enterprise e = b.ent(r.need("tid", "企业"));
        return map("id", e.id, "company_type", e.type, "company_name", e.name, "company_jc", e.name_jc,
                "company_adress", e.adress, "company_user", e.user, "company_phone", e.mall, "pro", e.pro, "city", e.city,
                "region", e.region, "company_gps", e.gps, "company_jj", or(e.jj, ""), "company_xc", e.xc, "company_statu", e.statu);
    }

    static Object updateqy(Backend b, Req r) {
        User u = b.me(r);
        Enterprise e = b.ent(r.need("tid", "企业"));
        manager(b, e.id, u);
        e.name = or(r.get("name"), e.name);
        e.name_jc = or(r.get("name_jc"), e.name_jc);
        e.adress = or(r.get("adress"), e.adress);
        e.pro = or(r.get("pro"), e.pro);
        e.city = or(r.get("city"), e.city);
        e.region = or(r.get("region"), e.region);
        e.gps = or(r.get("gps"), e.gps);
        e.user = or(r.get("user"), e.user);
        e.mall = or(r.get("mall"), e.mall);
        if (r.get("jianje") != null) e.jj = r.get("jianje");
        if (r.get("xiangce") != null) e.xc = blank(r.get("xiangce")) ? null : r.get("xiangce");
        return null;
    }

    static Object delqy(Backend b, Req r) {
        User u = b.me(r);
        Enterprise e = b.ent(r.need("tid", "企业"));
        Member m = b.member(e.id, u.id);
        if (m == null || !"master".equals(m.utype)) throw new Fail(403, "只有企业创建者可以删除企业");
        b.enterprises.remove(e);
        b.depts.removeIf(d -> d.tid.equals(e.id));
        b.members.removeIf(x -> x.tid.equals(e.id));
        b.notices.removeIf(n -> e.id.equals(n.notice_tid));
        return null;
    }

    /** The enterprise's latest certification request, or a blank one filled from the enterprise. */
    static Object seltid(Backend b, Req r) {
        Enterprise e = b.ent(r.need("tid", "企业"));
        List<Examine> l = filter(b.examines, x -> x.user_tid.equals(e.id));
        if (!l.isEmpty()) return l.get(l.size() - 1);
        return map("id", "", "user_statu", "", "company_name", e.name, "company_jc", e.name_jc, "adress", e.adress,
                "company_user", e.user, "company_mall", e.mall);
    }

    static Object examineAdd(Backend b, Req r) {
        User u = b.me(r);
        Enterprise e = b.ent(r.need("user_tid", "企业"));
        manager(b, e.id, u);
        if (first(b.examines, x -> x.user_tid.equals(e.id) && "0".equals(x.user_statu)) != null) throw new Fail(400, "认证审核中，请勿重复提交");
        Examine x = new Examine();
        x.id = b.id();
        x.user_tid = e.id;
        x.user_type = or(r.get("user_type"), e.type);
        x.company_name = r.need("company_name", "企业名称");
        x.company_jc = r.need("company_jc", "企业简称");
        x.adress = r.need("adress", "企业地址");
        x.company_user = r.need("company_user", "联系人");
        x.company_mall = r.need("company_mall", "联系电话");
        x.user_zl = r.need("user_zl", "认证资料");
        x.pro = r.get("pro");
        x.city = r.get("city");
        x.region = r.get("region");
        x.gps = r.get("gps");
        x.user_gh = r.get("user_gh");
        x.user_statu = "0";
        x.uid = u.id;
        x.create_time = now();
        b.examines.add(x);
        return map("id", x.id);
    }

    static Object cxstatu(Backend b, Req r) {
        User u = b.me(r);
        Examine x = get(b.examines, r.need("id", "认证申请"), "认证申请");
        manager(b, x.user_tid, u);
        if (!"0".equals(x.user_statu)) throw new Fail(400, "该申请不在审核中，无法撤回");
        x.user_statu = "-1";
        return null;
    }

    // ---- departments, grades and classes ----

    static Object tree(Backend b, Req r) {
        if (blank(r.get("pid"))) return map("children", new ArrayList<>());
        String pid = r.need("pid", "上级");
        Enterprise e = find(b.enterprises, pid);
        String name = e != null ? e.name : get(b.depts, pid, "部门").name;
        return map("id", pid, "name", name, "children", children(b, pid));
    }

    static List<Object> children(Backend b, String pid) {
        List<Object> out = new ArrayList<>();
        for (Dept d : b.depts)
            if (d.pid.equals(pid))
                out.add(map("id", d.id, "pid", d.pid, "name", d.name, "type", d.type, "open", d.open,
                        "nannum", d.nannum, "nvnum", d.nvnum, "children", children(b, d.id)));
        return out;
    }

    static Object adddepartment(Backend b, Req r) {
        User u = b.me(r);
        String pid = r.need("pid", "上级");
        String tid = b.tidOf(pid);
        manager(b, tid, u);
        Dept d = new Dept();
        d.id = b.id();
        d.tid = tid;
        d.pid = pid;
        Dept parent = find(b.depts, pid);
        d.type = parent == null ? ("1".equals(b.ent(tid).type) ? "nianji" : "leaf") : ("nianji".equals(parent.type) ? "banji" : "leaf");
        fill(d, r);
        b.depts.add(d);
        return map("id", d.id);
    }

    static void fill(Dept d, Req r) {
        d.name = r.need("name", "名称");
        d.open = or(r.get("open"), "1");
        if ("banji".equals(d.type)) {
            d.nannum = String.valueOf(count(r.get("nannum")));
            d.nvnum = String.valueOf(count(r.get("nvnum")));
        }
    }

    static int count(String s) {
        if (blank(s)) return 0;
        if (!s.trim().matches("\\d{1,4}")) throw new Fail(400, "人数请填写数字");
        return Integer.parseInt(s.trim());
    }

    static Object upddepartment(Backend b, Req r) {
        User u = b.me(r);
        Dept d = get(b.depts, r.need("id", "部门"), "部门");
        manager(b, d.tid, u);
        fill(d, r);
        return null;
    }

    static Object deldepartment(Backend b, Req r) {
        User u = b.me(r);
        Dept d = get(b.depts, r.need("tid", "部门"), "部门");
        manager(b, d.tid, u);
        Set<String> sub = subtree(b, d.id);
        if (first(b.members, m -> sub.contains(m.bumentid)) != null) throw new Fail(400, "请先移除该部门下的成员");
        b.depts.removeIf(x -> sub.contains(x.id));
        return null;
    }

    /** A node and every node below it. */
    static Set<String> subtree(Backend b, String node) {
        Set<String> out = new HashSet<>(Collections.singleton(node));
        for (int n = 0; n != out.size(); ) {
            n = out.size();
            for (Dept d : b.depts) if (out.contains(d.pid)) out.add(d.id);
        }
        return out;
    }

    /** The grades of a kindergarten with their classes and the teachers of each class. */
    static Object getclass(Backend b, Req r) {
        String tid = r.need("pid", "园所");
        List<Object> out = new ArrayList<>();
        for (Dept g : filter(b.depts, d -> d.pid.equals(tid) && "nianji".equals(d.type))) {
            List<Object> classes = new ArrayList<>();
            for (Dept c : filter(b.depts, d -> d.pid.equals(g.id) && "banji".equals(d.type))) {
                List<Object> teachers = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (Member m : b.members)
                    if (m.bumentid.equals(c.id) && "1".equals(m.on_status)) {
                        teachers.add(map("id", m.uid, "teacher_name", b.uname(m.uid), "station", m.station));
                        ids.add(m.uid);
                    }
                classes.add(map("id", c.id, "name", c.name, "nannum", c.nannum, "nvnum", c.nvnum,
                        "teacher", ids.isEmpty() ? null : String.join(",", ids), "all_teacher", teachers.isEmpty() ? null : teachers));
            }
            out.add(map("id", g.id, "name", g.name, "class", classes.isEmpty() ? null : classes));
        }
        return out;
    }

    // ---- members and invitations ----

    /** The members (joined or invited) of a node and the nodes below it. */
    static Object getuserlist(Backend b, Req r) {
        String node = r.need("tid", "部门");
        Set<String> sub = subtree(b, node);
        List<Object> out = new ArrayList<>();
        for (Member m : b.members)
            if (sub.contains(m.bumentid)) {
                User u = find(b.users, m.uid);
                out.add(map("id", m.id, "uid", m.uid, "tid", m.tid, "name", b.uname(m.uid), "header_img", u == null ? null : u.header_img,
                        "on_status", m.on_status, "mall", u == null ? "" : u.telphone, "station", m.station));
            }
        return out;
    }

    static Object selmaster(Backend b, Req r) {
        String tid = r.get("tid");
        List<Object> out = new ArrayList<>();
        if (blank(tid)) return out;
        for (Member m : b.joined(tid))
            if ("master".equals(m.utype) || "damaster".equals(m.utype)) {
                User u = get(b.users, m.uid, "用户");
                out.add(map("id", m.id, "uid", m.uid, "tid", m.tid, "utype", m.utype, "rel_name", or(u.rel_name, ""),
                        "header_img", u.header_img, "telphone", u.telphone));
            }
        return out;
    }

    static Object selfuid(Backend b, Req r) {
        return String.valueOf(!blank(r.get("tid")) && b.manager(r.get("tid"), or(r.get("uid"), b.me(r).id)));
    }

    /** Invites a registered phone's user into a node: a member waiting for the user, and a message for the user. type "0" gives the higher role. */
    static Object invite(Backend b, Req r, String higher, String plain) {
        User me = b.me(r);
        String node = r.need("bumentid", "部门");
        String tid = b.tidOf(node);
        manager(b, tid, me);
        String station = r.need("station", "职位");
        User u = Accounts.registered(b, Accounts.phone(r));
        if (first(b.members, m -> m.bumentid.equals(node) && m.uid.equals(u.id)) != null) throw new Fail(400, "该用户已在此部门或已被邀请");
        Member m = addMember(b, tid, node, u.id, station, "0".equals(r.get("type")) ? higher : plain, or(r.get("puid"), "0"), "-1");
        b.message(u.id, "user", m.id, "加入邀请", b.uname(me.id) + "邀请您加入" + b.ent(tid).name + "，职位：" + station);
        return map("id", m.id);
    }

    static Object qrjr(Backend b, Req r) {
        User u = b.me(r);
        Member m = get(b.members, r.need("id", "邀请"), "邀请");
        if (!m.uid.equals(u.id)) throw new Fail(403, "这不是您的邀请");
        if (!"-1".equals(m.on_status)) throw new Fail(400, "您已加入");
        m.on_status = "1";
        return null;
    }

    static Object selApp(Backend b, Req r) {
        User u = b.me(r);
        List<Message> l = filter(b.messages, m -> m.uid.equals(u.id));
        Collections.reverse(l);
        return l;
    }

    static Object ydupd(Backend b, Req r) {
        User u = b.me(r);
        Message m = get(b.messages, r.need("message_id", "消息"), "消息");
        if (!m.uid.equals(u.id)) throw new Fail(403, "暂无权限");
        m.read_res = or(r.get("read"), "1");
        return null;
    }

    // ---- notices ----

    static Object noticeSel(Backend b, Req r) {
        String tid = r.get("tid");
        List<Notice> l = filter(b.notices, n -> n.notice_tid.equals(tid));
        Collections.reverse(l);
        return l;
    }

    /** A notice; the reader's message about it counts as read. */
    static Object noticeInfo(Backend b, Req r) {
        Notice n = get(b.notices, r.need("id", "公告"), "公告");
        for (Message m : b.messages)
            if ("notice".equals(m.types) && n.id.equals(m.relation_id) && m.uid.equals(r.get("uid"))) m.read_res = "1";
        return n;
    }

    static Object noticeAdd(Backend b, Req r) {
        User u = b.me(r);
        Enterprise e = b.ent(r.need("notice_tid", "企业"));
        manager(b, e.id, u);
        Notice n = new Notice();
        n.id = b.id();
        n.notice_tid = e.id;
        n.notice_uid = or(r.get("notice_uid"), u.id);
        n.notice_theme = r.need("notice_theme", "公告标题");
        n.notice_content = r.need("notice_content", "公告内容");
        n.notice_fj = r.get("notice_fj");
        n.notice_tjtime = now();
        b.notices.add(n);
        for (Member m : b.joined(e.id))
            if (!m.uid.equals(u.id)) b.message(m.uid, "notice", n.id, e.name_jc + "公告", n.notice_theme);
        return map("id", n.id);
    }

    static Object noticeUpd(Backend b, Req r) {
        User u = b.me(r);
        Notice n = get(b.notices, r.need("id", "公告"), "公告");
        manager(b, n.notice_tid, u);
        n.notice_theme = or(r.get("notice_theme"), n.notice_theme);
        n.notice_content = or(r.get("notice_content"), n.notice_content);
        n.notice_fj = or(r.get("notice_fj"), n.notice_fj);
        return null;
    }

    static Object noticeDel(Backend b, Req r) {
        User u = b.me(r);
        Notice n = get(b.notices, r.need("id", "公告"), "公告");
        manager(b, n.notice_tid, u);
        b.notices.remove(n);
        return null;
    }

    // ---- cooperation ----

    /** The partners of an enterprise with the state of each cooperation, as seen from its side. */
    static Object gethezuo(Backend b, Req r) {
        Enterprise e = blank(r.get("tid")) ? null : b.ent(r.get("tid"));
        List<Object> out = new ArrayList<>();
        if (e == null) return out;
        boolean kg = "1".equals(e.type);
        for (Relation x : b.relations)
            if ((kg ? x.kid : x.oid).equals(e.id)) {
                Enterprise p = b.ent(kg ? x.oid : x.kid);
                out.add(map("id", x.id, "tid", p.id, "name", p.name, "statuid", x.statuid, "statu", statu(x, kg),
                        "mealName", x.mealName, "startTime", x.startTime, "endTime", x.endTime));
            }
        String page = r.get("page");
        if (blank(page)) return out;
        int from = Math.max(0, (Integer.parseInt(page) - 1) * 10);
        return from >= out.size() ? new ArrayList<>() : out.subList(from, Math.min(out.size(), from + 10));
    }

    static String statu(Relation x, boolean kg) {
        switch (x.statuid) {
            case "4":
                return kg ? (x.refused ? "已拒绝，重新发起" : "发起联名") : "待联名";
            case "2":
                return kg ? "审核中" : "审核";
            default:
                return "已联名";
        }
    }

    static Object fslm(Backend b, Req r) {
        User u = b.me(r);
        String kid = r.need("sh_uid", "园所"), oid = r.need("re_uid", "机构");
        manager(b, kid, u);
        Relation x = first(b.relations, y -> y.kid.equals(kid) && y.oid.equals(oid));
        if (x == null) throw new Fail(404, "合作关系不存在");
        if ("2".equals(x.statuid)) throw new Fail(400, "已发起，请等待对方审核");
        if ("3".equals(x.statuid)) throw new Fail(400, "已联名");
        x.statuid = "2";
        x.refused = false;
        x.fs_uid = u.id;
        x.apply_time = now();
        return null;
    }

    static Object lmrinfo(Backend b, Req r) {
        String oid = r.need("tid", "机构"), kid = r.need("yid", "园所");
        Relation x = first(b.relations, y -> y.kid.equals(kid) && y.oid.equals(oid) && "2".equals(y.statuid));
        if (x == null) throw new Fail(404, "没有待审核的联名申请");
        User s = get(b.users, x.fs_uid, "申请人");
        return map("id", x.id, "name", b.ent(kid).name, "user", b.uname(s.id), "number", s.telphone, "time", x.apply_time);
    }

    static Object lmsh(Backend b, Req r) {
        User u = b.me(r);
        Relation x = get(b.relations, r.need("id", "联名申请"), "联名申请");
        manager(b, x.oid, u);
        if (!"2".equals(x.statuid)) throw new Fail(400, "该申请已处理");
        boolean yes = "1".equals(r.need("statu", "审核结果"));
        x.statuid = yes ? "3" : "4";
        x.refused = !yes;
        return null;
    }
}
