// Stands in for the app's server: fills its state from seed.json (what no job of the app creates), days given as
// offsets from today so that today's schedule always has items.
package backend;

import backend.Model.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static backend.Backend.*;

final class Seed {
    private Seed() {
    }

    static void load(Backend b, JsonObject s) {
        for (JsonElement e : s.getAsJsonArray("configs")) {
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get("value");
            b.configs.add(new Config(str(o, "type"), str(o, "key"), v.isJsonPrimitive() ? v.getAsString() : GSON.toJson(v)));
        }
        Map<String, String> ids = new HashMap<>();
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = b.id();
            u.telphone = str(o, "phone");
            u.pwd = "123456";
            u.name = str(o, "name");
            u.rel_name = str(o, "rel_name");
            u.rel_code = str(o, "rel_code");
            u.rel_status = "1";
            u.level = "2";
            u.person_jj = str(o, "jj");
            u.person_region = str(o, "region");
            b.users.add(u);
            ids.put(u.telphone, u.id);
        }
        for (JsonElement e : s.getAsJsonArray("enterprises")) enterprise(b, e.getAsJsonObject(), ids);
        for (JsonElement e : s.getAsJsonArray("relations")) {
            JsonObject o = e.getAsJsonObject();
            Relation x = new Relation();
            x.id = b.id();
            x.kid = ids.get(str(o, "kid"));
            x.oid = ids.get(str(o, "oid"));
            x.statuid = str(o, "statuid");
            x.mealName = str(o, "meal");
            x.startTime = day(o.get("start").getAsInt());
            x.endTime = day(o.get("end").getAsInt());
            b.relations.add(x);
        }
        for (JsonElement e : s.getAsJsonArray("certificates")) {
            JsonObject o = e.getAsJsonObject();
            Cert c = new Cert();
            c.id = b.id();
            c.uid = ids.get(str(o, "phone"));
            c.cert_type = "0";
            c.cert_name = str(o, "cert_name");
            c.grade = str(o, "grade");
            c.stageName = str(o, "stageName");
            c.jobnumber = str(o, "jobnumber");
            c.linkman = b.uname(c.uid);
            c.tell = str(o, "phone");
            c.pay_statu = "1";
            c.create_time = day(o.get("day").getAsInt()) + " 10:00:00";
            c.stopTime = day(o.get("day").getAsInt() + 365);
            if (o.has("image")) c.mycer = b.serve(str(o, "image"));
            b.certs.add(c);
        }
        for (JsonElement e : s.getAsJsonArray("courses")) course(b, e.getAsJsonObject(), ids);
        for (JsonElement e : s.getAsJsonArray("schedules")) {
            JsonObject o = e.getAsJsonObject();
            Item i = new Item();
            i.id = b.id();
            i.tid = ids.get(str(o, "tid"));
            i.uid = ids.get(str(o, "phone"));
            i.type = str(o, "type");
            i.day = day(o.get("day").getAsInt());
            i.time = hms(str(o, "time"));
            i.timeQuantum = str(o, "quantum");
            i.name = str(o, "name");
            i.signAdd = b.ent(i.tid).adress;
            i.gps = b.ent(i.tid).gps;
            b.items.add(i);
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** An enterprise with its tree, members, certificate names, meals and activities; its ref and node names go into ids. */
    static void enterprise(Backend b, JsonObject o, Map<String, String> ids) {
        Enterprise e = new Enterprise();
        e.id = b.id();
        e.type = str(o, "type");
        e.name = str(o, "name");
        e.name_jc = str(o, "name_jc");
        e.pro = str(o, "pro");
        e.city = str(o, "city");
        e.region = str(o, "region");
        e.adress = str(o, "adress");
        e.gps = str(o, "gps");
        e.user = str(o, "user");
        e.mall = str(o, "mall");
        e.jj = str(o, "jj");
        e.statu = "1";
        e.time = now();
        b.enterprises.add(e);
        String ref = str(o, "ref");
        ids.put(ref, e.id);
        if (o.has("depts")) depts(b, e, e.id, o.getAsJsonArray("depts"), ref, ids);
        for (JsonElement m : o.getAsJsonArray("members")) {
            JsonObject x = m.getAsJsonObject();
            String node = x.has("node") ? ids.get(ref + "/" + str(x, "node")) : e.id;
            if ("master".equals(str(x, "utype"))) e.uid = ids.get(str(x, "phone"));
            Org.addMember(b, e.id, node, ids.get(str(x, "phone")), str(x, "station"), str(x, "utype"), "0", "1");
        }
        if (o.has("tconfig"))
            for (JsonElement t : o.getAsJsonArray("tconfig")) {
                Tconfig c = new Tconfig();
                c.id = b.id();
                c.deploy_tid = e.id;
                c.deploy_name = t.getAsString();
                b.tconfigs.add(c);
            }
        if (o.has("meals"))
            for (JsonElement m : o.getAsJsonArray("meals")) {
                JsonObject x = m.getAsJsonObject();
                Meal meal = new Meal();
                meal.id = b.id();
                meal.tid = e.id;
                meal.name = str(x, "name");
                for (JsonElement p : x.getAsJsonArray("plan")) {
                    Plan plan = new Plan();
                    plan.id = b.id();
                    plan.name = p.getAsString();
                    meal.plan.add(plan);
                }
                b.meals.add(meal);
                ids.put(str(x, "ref"), meal.id);
            }
        if (o.has("activities"))
            for (JsonElement m : o.getAsJsonArray("activities")) {
                JsonObject x = m.getAsJsonObject();
                Activity a = new Activity();
                a.id = b.id();
                a.tid = e.id;
                a.name = str(x, "name");
                a.time = str(x, "time");
                a.add = str(x, "add");
                a.gps = str(x, "gps");
                a.explain = str(x, "explain");
                List<Object> roles = new ArrayList<>();
                for (JsonElement r : x.getAsJsonArray("roles"))
                    roles.add(map("username", r.getAsJsonArray().get(0).getAsString(), "integral", r.getAsJsonArray().get(1).getAsString()));
                a.desc = GSON.toJson(roles);
                b.activities.add(a);
            }
    }

    static void depts(Backend b, Enterprise e, String pid, JsonArray list, String ref, Map<String, String> ids) {
        Dept parent = find(b.depts, pid);
        for (JsonElement x : list) {
            JsonObject o = x.getAsJsonObject();
            Dept d = new Dept();
            d.id = b.id();
            d.tid = e.id;
            d.pid = pid;
            d.name = str(o, "name");
            d.open = "1";
            d.type = parent == null ? ("1".equals(e.type) ? "nianji" : "leaf") : ("nianji".equals(parent.type) ? "banji" : "leaf");
            d.nannum = str(o, "nannum");
            d.nvnum = str(o, "nvnum");
            b.depts.add(d);
            ids.put(ref + "/" + d.name, d.id);
            if (o.has("children")) depts(b, e, d.id, o.getAsJsonArray("children"), ref, ids);
        }
    }

    /** A course; sessions given in the seed get their payment, review and summary states. */
    static void course(Backend b, JsonObject o, Map<String, String> ids) {
        Course c = new Course();
        c.id = b.id();
        c.tid = ids.get(str(o, "kid"));
        c.oid = ids.get(str(o, "oid"));
        c.sid = ids.get(str(o, "meal"));
        c.tecId = ids.get(str(o, "teacher"));
        c.zid = b.ent(c.oid).uid;
        LocalDate now = LocalDate.now();
        c.year = String.valueOf(now.getYear());
        c.semester = now.getMonthValue() >= 2 && now.getMonthValue() <= 7 ? "下学期" : "上学期";
        c.timeQuantum = str(o, "quantum");
        c.sigintime = str(o, "sigintime");
        int start = o.get("start").getAsInt();
        c.startTime = day(start);
        c.weeks = now.plusDays(start).getDayOfWeek().getValue();
        c.lessonsNum = o.get("lessons").getAsInt();
        c.hourNum = o.get("hours").getAsInt();
        c.on_statu = str(o, "status");
        if (o.has("classes")) {
            String kg = str(o, "kid");
            List<Object> lessons = new ArrayList<>();
            for (JsonElement l : o.getAsJsonArray("classes")) {
                List<String> cls = new ArrayList<>(), ter = new ArrayList<>();
                int people = 0;
                for (JsonElement n : l.getAsJsonArray()) {
                    Dept d = get(b.depts, ids.get(kg + "/" + n.getAsString()), "班级");
                    cls.add(d.id);
                    people += Integer.parseInt(d.nannum) + Integer.parseInt(d.nvnum);
                    for (Member m : b.members) if (m.bumentid.equals(d.id)) ter.add(m.uid);
                }
                lessons.add(map("gradeClass", cls, "terId", ter, "peopleNum", String.valueOf(people)));
            }
            c.gradeClass = GSON.toJson(lessons);
            c.kid = b.ent(c.tid).uid;
        }
        b.courses.add(c);
        if (!o.has("sessions")) return;
        int n = 0;
        for (JsonElement x : o.getAsJsonArray("sessions")) {
            JsonObject se = x.getAsJsonObject();
            String day = day(se.get("day").getAsInt());
            Hour h = Courses.addHour(b, c, day, n++);
            int pay = se.get("pay").getAsInt();
            String atm = se.has("atm") ? se.get("atm").getAsString() : "5";
            for (int i = 0; i < h.less.size() && se.has("re"); i++) {
                Lesson l = h.less.get(i);
                l.re_statu = se.getAsJsonArray("re").get(i).getAsInt();
                if (l.re_statu < 0) continue;
                l.attendance = l.person;
                Review v = new Review();
                v.id = b.id();
                v.lid = l.id;
                v.uid = c.tecId;
                v.attendanceClass = l.gradeClass;
                v.classTeacher = l.terId;
                v.peopleNumber = l.person;
                v.createTime = day + " 11:00:00";
                v.on_statu = l.re_statu == 0 ? "0" : "1";
                if (l.re_statu > 0) {
                    v.attireScreen = "规范";
                    v.atmosphereScreen = atm;
                    v.safetyScreen = "安全";
                    v.describe = "";
                    v.desc = "孩子们参与积极，课堂秩序良好。";
                    v.teachers = strings(l.terId).isEmpty() ? b.ent(c.tid).uid : strings(l.terId).get(0);
                    v.reviewTime = day + " 16:00:00";
                    l.atmosphereScreen = atm;
                }
                b.reviews.add(v);
            }
            if (pay >= 1) {
                h.pay_statu = "1";
                Item i = find(b.items, h.scheduleId);
                i.sign_statu = "1";
                i.on_statu = "2";
            }
            if (pay >= 2) {
                Summary sum = Courses.summary(b, h, h.pid, "有", String.valueOf(h.less.size()), "", "按教案完成教学，孩子们掌握了本课动作。");
                if (pay >= 3) Courses.audited(b, sum, 5, "教学效果很好，孩子们很喜欢。", null);
            }
        }
    }
}
