// Stands in for the app's server: courses (timetables), their sessions and lessons, class changes, lesson reviews,
// lesson-hour summaries and their audit, lesson counts and meal plans.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Model.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.*;

import static backend.Backend.*;

final class Courses {
    private Courses() {
    }

    static void register(Backend b) {
        b.on("Curriculum.listese.findList", Courses::findList);
        b.on("Curriculum.listese.confrim", Courses::confrim);
        b.on("Curriculum.listese.State", Courses::state);
        b.on("Curriculum.Hourese.findHour", Courses::findHour);
        b.on("Curriculum.lessonese.lessonNum", Courses::lessonNum);
        b.on("Curriculum.mealese.findMeal", Courses::findMeal);
        b.on("Curriculum.hourese.accomplishRow", Courses::accomplishRow);
        b.on("Curriculum.lessonese.sponsor", Courses::sponsor);
        b.on("Curriculum.lessonese.findReview", Courses::findReview);
        b.on("Curriculum.lessonese.review", Courses::review);
        b.on("Curriculum.lessonese.startAgain", Courses::startAgain);
        b.on("Curriculum.hourese.createAdjust", Courses::createAdjust);
        b.on("Curriculum.hourese.adjustData", Courses::adjustData);
        b.on("Curriculum.hourese.adjustAudit", Courses::adjustAudit);
        b.on("Curriculum.hourese.sprHours", Courses::sprHours);
        b.on("Curriculum.hourese.findAlldata", Courses::findAlldata);
        b.on("Curriculum.hourese.audit", Courses::audit);
    }

    // ---- courses ----

    /** Courses by id, by either party (oid matches the institution or the kindergarten), kindergarten, year and term. */
    static Object findList(Backend b, Req r) {
        String id = r.get("id"), oid = r.get("oid"), tid = r.get("tid");
        List<Object> out = new ArrayList<>();
        if (blank(id) && blank(oid) && blank(tid)) return out;
        for (Course c : b.courses)
            if (match(id, c.id) && (blank(oid) || oid.equals(c.oid) || oid.equals(c.tid)) && match(tid, c.tid)
                    && match(r.get("year"), c.year) && match(r.get("semester"), c.semester))
                out.add(course(b, c));
        return out;
    }

    static Object course(Backend b, Course c) {
        Enterprise k = b.ent(c.tid), o = b.ent(c.oid);
        Meal m = find(b.meals, c.sid);
        Cert cert = Accounts.cert(b, c.tecId, true);
        return map("id", c.id, "oid", c.oid, "tid", c.tid, "sid", c.sid, "zid", c.zid, "tecId", c.tecId, "tecName", b.uname(c.tecId),
                "stageName", cert == null ? "" : cert.stageName, "cerName", cert == null ? null : cert.cert_name,
                "kindName", k.name, "kindAdd", k.adress, "mealName", m == null ? "" : m.name, "orgName", o.name,
                "startTime", c.startTime, "sigintime", or(c.sigintime, ""), "timeQuantum", c.timeQuantum, "weeks", c.weeks,
                "lessonsNum", c.lessonsNum, "hourNum", c.hourNum, "year", c.year, "semester", c.semester,
                "on_statu", c.on_statu, "gradeClass", c.gradeClass);
    }

    /** The kindergarten confirms a course: classes and teachers per lesson and the start time. */
    static Object confrim(Backend b, Req r) {
        User u = b.me(r);
        Course c = get(b.courses, r.need("id", "课程"), "课程");
        Org.manager(b, c.tid, u);
        if (!"0".equals(c.on_statu)) throw new Fail(400, "课表已确认");
        String gradeClass = r.need("gradeClass", "上课班级");
        JsonArray a = JsonParser.parseString(gradeClass).getAsJsonArray();
        if (a.size() != c.lessonsNum) throw new Fail(400, "请为每节课选择班级");
        for (int i = 0; i < a.size(); i++)
            if (!a.get(i).getAsJsonObject().has("gradeClass") || strings(a.get(i).getAsJsonObject().get("gradeClass").toString()).isEmpty()) throw new Fail(400, "请为每节课选择班级");
        c.gradeClass = gradeClass;
        c.sigintime = r.need("sigintime", "上课时间");
        c.kid = u.id;
        c.on_statu = "1";
        return null;
    }

    /** The institution starts a confirmed course: one session a week on its weekday from its start date. */
    static Object state(Backend b, Req r) {
        User u = b.me(r);
        Course c = get(b.courses, r.need("id", "课程"), "课程");
        Org.manager(b, c.oid, u);
        if (!"2".equals(r.need("on_statu", "状态"))) throw new Fail(400, "状态不正确");
        if ("0".equals(c.on_statu)) throw new Fail(400, "园长尚未确认课表");
        if (!"1".equals(c.on_statu)) throw new Fail(400, "课程已开课");
        c.on_statu = "2";
        LocalDate d = LocalDate.parse(c.startTime);
        while (d.getDayOfWeek().getValue() != c.weeks) d = d.plusDays(1);
        for (int i = 0; i < c.hourNum; i++) addHour(b, c, d.plusWeeks(i).format(DAY), i);
        return null;
    }

    /** A session of a course on a day, with its lessons from the course's classes, its plan and a schedule item for the teacher. */
    static Hour addHour(Backend b, Course c, String day, int n) {
        Hour h = new Hour();
        h.id = b.id();
        h.cid = c.id;
        h.oid = c.oid;
        h.tid = c.tid;
        h.tecId = c.tecId;
        h.time = day;
        h.timeQuantum = c.timeQuantum;
        h.sigintime = c.sigintime;
        h.lessonsnum = c.lessonsNum;
        h.pay_statu = "0";
        Meal m = find(b.meals, c.sid);
        Plan p = m == null || m.plan.isEmpty() ? null : m.plan.get(n % m.plan.size());
        h.pid = p == null ? "" : p.id;
        h.lesson = p == null ? "" : p.name;
        JsonArray g = blank(c.gradeClass) ? new JsonArray() : JsonParser.parseString(c.gradeClass).getAsJsonArray();
        for (int i = 0; i < c.lessonsNum; i++) {
            JsonObject o = i < g.size() ? g.get(i).getAsJsonObject() : new JsonObject();
            Lesson l = new Lesson();
            l.id = b.id();
            l.index = String.valueOf(i + 1);
            List<String> cls = o.has("gradeClass") ? strings(o.get("gradeClass").toString()) : new ArrayList<>();
            List<String> ter = o.has("terId") ? strings(o.get("terId").toString()) : new ArrayList<>();
            l.gradeClass = GSON.toJson(cls);
            l.terId = GSON.toJson(ter);
            for (String id : cls) l.gradeName.add(get(b.depts, id, "班级").name);
            for (String id : ter) l.terName.add(b.uname(id));
            l.person = o.has("peopleNum") ? o.get("peopleNum").getAsString() : "0";
            h.less.add(l);
        }
        b.hours.add(h);
        schedule(b, h);
        return h;
    }

    static Item schedule(Backend b, Hour h) {
        Enterprise k = b.ent(h.tid);
        Item i = new Item();
        i.id = b.id();
        i.tid = h.oid;
        i.uid = h.tecId;
        i.type = "3";
        i.day = h.time;
        i.time = hms(or(h.sigintime, "09:00"));
        i.timeQuantum = h.timeQuantum;
        i.name = k.name_jc + " " + h.lesson;
        i.signAdd = k.adress;
        i.gps = k.gps;
        b.items.add(i);
        h.scheduleId = i.id;
        return i;
    }

    /** Sessions by course, id, day, teacher and party (oid matches the institution or the kindergarten), by date. */
    static Object findHour(Backend b, Req r) {
        String oid = r.get("oid"), cid = r.get("cid"), id = r.get("id"), time = date(r.get("time"));
        if (blank(oid) && blank(cid) && blank(id)) return new ArrayList<>();
        List<Hour> out = filter(b.hours, h -> (blank(oid) || oid.equals(h.oid) || oid.equals(h.tid)) && match(cid, h.cid)
                && match(id, h.id) && match(time, h.time) && match(r.get("tecId"), h.tecId));
        out.sort(Comparator.comparing((Hour h) -> h.time).thenComparing(h -> or(h.sigintime, "")));
        return out;
    }

    /** Lessons of the courses between two parties in a term, and how many were held. */
    static Object lessonNum(Backend b, Req r) {
        int sum = 0, num = 0;
        for (Course c : b.courses)
            if (match(r.get("oid"), c.oid) && match(r.get("tid"), c.tid) && match(r.get("year"), c.year)
                    && match(r.get("semester"), c.semester) && ("1".equals(c.on_statu) || "2".equals(c.on_statu))) {
                sum += c.hourNum * c.lessonsNum;
                for (Hour h : b.hours)
                    if (h.cid.equals(c.id) && !"0".equals(h.pay_statu))
                        for (Lesson l : h.less) if (!"4".equals(l.on_statu)) num++;
            }
        return map("sum", String.valueOf(sum), "num", String.valueOf(num));
    }

    static Object findMeal(Backend b, Req r) {
        String id = r.get("id"), tid = r.get("tid");
        if (blank(id) && blank(tid)) return new ArrayList<>();
        return filter(b.meals, m -> match(id, m.id) && match(tid, m.tid));
    }

    /** The teacher has signed in for a session (its schedule item). */
    static Object accomplishRow(Backend b, Req r) {
        User u = b.me(r);
        String sid = r.need("scheduleId", "日程");
        Hour h = first(b.hours, x -> sid.equals(x.scheduleId));
        if (h == null) throw new Fail(404, "课时不存在");
        if (!u.id.equals(h.tecId)) throw new Fail(403, "只有任课老师可以签到");
        if (!day(0).equals(h.time)) throw new Fail(400, "不是上课当天");
        if (!"0".equals(h.pay_statu)) throw new Fail(400, "已签到");
        h.pay_statu = or(r.get("pay_statu"), "1");
        Item i = find(b.items, sid);
        if (i != null) {
            i.sign_statu = "1";
            i.on_statu = "2";
        }
        return null;
    }

    static Lesson lesson(Backend b, String id) {
        for (Hour h : b.hours) for (Lesson l : h.less) if (l.id.equals(id)) return l;
        throw new Fail(404, "课程不存在");
    }

    static Hour hourOf(Backend b, Lesson l) {
        return first(b.hours, h -> h.less.contains(l));
    }

    // ---- lesson reviews ----

    /** The teacher asks the kindergarten to review a lesson held. */
    static Object sponsor(Backend b, Req r) {
        User u = b.me(r);
        Lesson l = lesson(b, r.need("lid", "课程"));
        if ("0".equals(hourOf(b, l).pay_statu)) throw new Fail(400, "请先签到上课");
        if (l.re_statu != -1) throw new Fail(400, "已发起课评");
        Review v = new Review();
        v.id = b.id();
        v.lid = l.id;
        v.uid = u.id;
        v.attendanceClass = or(r.get("attendanceClass"), l.gradeClass);
        v.classTeacher = or(r.get("classTeacher"), l.terId);
        v.peopleNumber = r.need("peopleNumber", "上课人数");
        v.on_statu = "0";
        v.createTime = now();
        b.reviews.add(v);
        l.re_statu = 0;
        l.attendance = v.peopleNumber;
        return map("id", v.id);
    }

    static Object findReview(Backend b, Req r) {
        String lid = r.need("lid", "课程");
        return filter(b.reviews, v -> v.lid.equals(lid) && match(r.get("on_statu"), v.on_statu));
    }

    /** The kindergarten writes the asked review; the lesson then shows its stars. */
    static Object review(Backend b, Req r) {
        User u = b.me(r);
        Review v = get(b.reviews, r.need("id", "课评"), "课评");
        if (!"0".equals(v.on_statu)) throw new Fail(400, "该课评已完成");
        v.attireScreen = r.need("attireScreen", "服装是否规范");
        v.atmosphereScreen = r.need("atmosphereScreen", "课堂气氛评分");
        if (!v.atmosphereScreen.matches("[1-5]")) throw new Fail(400, "课堂气氛评分应为1到5");
        v.safetyScreen = r.need("safetyScreen", "安全情况");
        v.signUrl = r.need("signUrl", "签名");
        v.describe = r.get("describe");
        v.desc = r.get("desc");
        v.teachers = blank(v.teachers) ? u.id : v.teachers + "," + u.id;
        v.on_statu = "1";
        v.reviewTime = now();
        Lesson l = lesson(b, v.lid);
        l.re_statu = 1;
        l.atmosphereScreen = v.atmosphereScreen;
        return null;
    }

    /** The teacher asks again: the written review is set aside and a new one is asked. */
    static Object startAgain(Backend b, Req r) {
        User u = b.me(r);
        Lesson l = lesson(b, r.need("lid", "课程"));
        Review old = first(b.reviews, v -> v.lid.equals(l.id) && "1".equals(v.on_statu));
        if (old == null || l.re_statu != 1) throw new Fail(400, "没有可重新发送的课评");
        old.on_statu = "-1";
        Review v = new Review();
        v.id = b.id();
        v.lid = l.id;
        v.uid = u.id;
        v.attendanceClass = old.attendanceClass;
        v.classTeacher = old.classTeacher;
        v.peopleNumber = old.peopleNumber;
        v.on_statu = "0";
        v.createTime = now();
        b.reviews.add(v);
        l.re_statu = 0;
        l.atmosphereScreen = null;
        return map("id", v.id);
    }

    // ---- class changes ----

    static Object createAdjust(Backend b, Req r) {
        User u = b.me(r);
        Hour h = get(b.hours, r.need("former_hid", "课时"), "课时");
        List<String> lids = strings(r.need("lid", "调课节次"));
        List<Lesson> ls = filter(h.less, l -> lids.contains(l.id));
        if (ls.isEmpty() || ls.size() != lids.size()) throw new Fail(400, "请选择调课节次");
        for (Lesson l : ls) if (!"0".equals(l.on_statu) || l.re_statu != -1) throw new Fail(400, "第" + l.index + "节不能调课");
        Adjust a = new Adjust();
        a.id = b.id();
        a.lid = GSON.toJson(lids);
        a.time = date(r.need("time", "调课日期"));
        a.timeQuantum = r.need("timeQuantum", "上课时段");
        a.signTime = r.need("signTime", "上课时间");
        a.cause = r.need("cause", "调课原因");
        a.proposer = u.id;
        a.tecId = or(r.get("tecId"), h.tecId);
        a.teaName = b.uname(a.tecId);
        a.recId = r.get("recId");
        a.followUp = r.get("followUp");
        a.former_hid = h.id;
        a.sponsor = r.need("sponsor", "发起单位");
        a.receive = r.need("receive", "接收单位");
        a.sponsor_name = b.ent(a.sponsor).name;
        a.receive_name = b.ent(a.receive).name;
        a.create_time = now();
        a.on_statu = "0";
        a.former_time = h.time;
        a.former_quantum = h.timeQuantum;
        a.former_tecId = h.tecId;
        a.former_teaName = b.uname(h.tecId);
        for (Lesson l : ls) {
            a.befIndex.add(l.index);
            l.on_statu = "3";
        }
        b.adjusts.add(a);
        return map("id", a.id);
    }

    static Object adjustData(Backend b, Req r) {
        String hid = r.need("former_hid", "课时");
        List<Adjust> l = filter(b.adjusts, a -> a.former_hid.equals(hid) && match(r.get("on_statu"), a.on_statu));
        if (l.isEmpty()) throw new Fail(404, "没有调课申请");
        return l.get(l.size() - 1);
    }

    /** The receiving party agrees (the lessons move to a new session on the new day, time and teacher) or refuses. */
    static Object adjustAudit(Backend b, Req r) {
        User u = b.me(r);
        Adjust a = get(b.adjusts, r.need("id", "调课申请"), "调课申请");
        if (b.member(a.receive, u.id) == null) throw new Fail(403, "暂无权限");
        if (!"0".equals(a.on_statu)) throw new Fail(400, "该调课申请已处理");
        boolean yes = "1".equals(r.need("on_statu", "审核结果"));
        Hour h = get(b.hours, a.former_hid, "课时");
        List<String> lids = strings(a.lid);
        a.desc = r.get("desc");
        a.dispose_time = now();
        a.on_statu = yes ? "1" : "-1";
        if (!yes) {
            for (Lesson l : h.less) if (lids.contains(l.id)) l.on_statu = "0";
            return null;
        }
        Hour n = new Hour();
        n.id = b.id();
        n.cid = h.cid;
        n.oid = h.oid;
        n.tid = h.tid;
        n.pid = h.pid;
        n.lesson = h.lesson;
        n.lessonsnum = h.lessonsnum;
        n.tecId = a.tecId;
        n.time = a.time;
        n.timeQuantum = a.timeQuantum;
        n.sigintime = a.signTime;
        n.pay_statu = "0";
        for (Lesson l : h.less)
            if (lids.contains(l.id)) {
                Lesson c = new Lesson();
                c.id = b.id();
                c.index = l.index;
                c.person = l.person;
                c.gradeClass = l.gradeClass;
                c.terId = l.terId;
                c.gradeName = l.gradeName;
                c.terName = l.terName;
                n.less.add(c);
                l.on_statu = "4";
            }
        b.hours.add(n);
        schedule(b, n);
        a.hid = n.id;
        if (first(h.less, l -> !"4".equals(l.on_statu)) == null && "0".equals(h.pay_statu)) b.items.removeIf(i -> i.id.equals(h.scheduleId));
        return null;
    }

    // ---- lesson-hour summaries ----

    static Object sprHours(Backend b, Req r) {
        b.me(r);
        Hour h = get(b.hours, r.need("hid", "课时"), "课时");
        if ("0".equals(h.pay_statu)) throw new Fail(400, "请先签到上课");
        if (!"1".equals(h.pay_statu)) throw new Fail(400, "课时汇总已提交");
        if (first(h.less, l -> l.re_statu == 0) != null) throw new Fail(400, "还有课评未完成");
        summary(b, h, or(r.get("pid"), h.pid), or(r.get("drive"), ""), or(r.get("lessonNum"), "0"), r.get("lessonFor"), r.get("summarize"));
        return null;
    }

    static Summary summary(Backend b, Hour h, String pid, String drive, String lessonNum, String lessonFor, String summarize) {
        Course c = get(b.courses, h.cid, "课程");
        Meal m = find(b.meals, c.sid);
        Plan p = m == null ? null : find(m.plan, pid);
        Summary s = new Summary();
        s.id = b.id();
        s.hid = h.id;
        s.cid = h.cid;
        s.oid = h.oid;
        s.tid = h.tid;
        s.tecId = h.tecId;
        s.time = h.time;
        s.timeQuantum = h.timeQuantum;
        s.sigintime = h.sigintime;
        s.org_name = b.ent(h.oid).name;
        s.school_name = b.ent(h.tid).name;
        s.lessonNum = lessonNum;
        s.lessonsnum = String.valueOf(c.lessonsNum);
        s.lesson = h.lesson;
        s.plan = p == null ? h.lesson : p.name;
        s.ago_pid = or(h.pid, "");
        s.new_pid = or(pid, "");
        s.drive = drive;
        s.lessonFor = or(lessonFor, "");
        s.summarize = or(summarize, "");
        b.summaries.add(s);
        h.pay_statu = "2";
        return s;
    }

    /** Summaries by session, party, teacher (a plain teacher of the institution: their own) and a date range, newest first. */
    static Object findAlldata(Backend b, Req r) {
        String hid = r.get("hid"), tid = r.get("tid"), oid = r.get("oid");
        if (blank(hid) && blank(tid) && blank(oid)) return new ArrayList<>();
        String from = date(r.get("startTime")), to = date(r.get("endTime")), me = b.me(r).id;
        String tec = blank(r.get("tecId")) && !blank(oid) && !b.manager(oid, me) ? me : r.get("tecId");
        List<Summary> out = filter(b.summaries, s -> match(hid, s.hid) && match(tid, s.tid) && match(oid, s.oid)
                && match(tec, s.tecId) && (from == null || s.time.compareTo(from) >= 0) && (to == null || s.time.compareTo(to) <= 0));
        out.sort(Comparator.comparing((Summary s) -> s.time).reversed());
        return out;
    }

    /** The kindergarten audits a summary: the session is done and its reviews are final. */
    static Object audit(Backend b, Req r) {
        User u = b.me(r);
        Summary s = get(b.summaries, r.need("id", "课时汇总"), "课时汇总");
        if (b.member(s.tid, u.id) == null) throw new Fail(403, "暂无权限");
        if (s.grade > 0) throw new Fail(400, "课时汇总已审核");
        String grade = or(r.get("grade"), "0");
        if (!grade.matches("[1-5]")) throw new Fail(400, "请为本次课时评分");
        audited(b, s, Integer.parseInt(grade), r.get("synthesize"), r.get("signUrl"));
        return null;
    }

    static void audited(Backend b, Summary s, int grade, String synthesize, String signUrl) {
        s.grade = grade;
        s.synthesize = synthesize;
        s.signUrl = blank(signUrl) ? null : signUrl;
        Hour h = get(b.hours, s.hid, "课时");
        h.pay_statu = "3";
        for (Lesson l : h.less) if (l.re_statu == 1) l.re_statu = 2;
    }
}
