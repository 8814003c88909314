// Stands in for the app's server: schedule items (punch cards, classes, rosters), sign-ins, rostering of leave, desk
// duty, field work and activities, and the teacher list with each teacher's status on a day.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Model.*;

import java.time.LocalTime;
import java.util.*;

import static backend.Backend.*;

final class Schedules {
    private Schedules() {
    }

    static void register(Backend b) {
        b.on("Schedule.schedulese.find", Schedules::find);
        b.on("Schedule.schedulese.findSign", Schedules::findSign);
        b.on("Schedule.schedulese.addSign", Schedules::addSign);
        b.on("Schedule.vacationese.addRow", (x, r) -> roster(x, r, "1"));
        b.on("Schedule.docese.addRow", (x, r) -> roster(x, r, "2"));
        b.on("Schedule.officese.addRow", (x, r) -> roster(x, r, "5"));
        b.on("Schedule.activese.addRow", (x, r) -> roster(x, r, "4"));
        b.on("Schedule.activese.find", (x, r) -> filter(x.activities, a -> a.tid.equals(r.get("tid"))));
        b.on("User.Certificate.getzsteacher", Schedules::getzsteacher);
    }

    /** A user's schedule items of a day in an enterprise, by time. */
    static Object find(Backend b, Req r) {
        String tid = r.get("tid"), uid = or(r.get("uid"), b.me(r).id), day = date(r.get("day"));
        List<Item> out = filter(b.items, i -> i.tid.equals(tid) && i.uid.equals(uid) && i.day.equals(day));
        out.sort(Comparator.comparing(i -> i.time));
        return out;
    }

    static Object findSign(Backend b, Req r) {
        String tid = r.get("tid"), uid = or(r.get("uid"), b.me(r).id), day = or(date(r.get("day")), day(0));
        return filter(b.signs, s -> s.tid.equals(tid) && s.uid.equals(uid) && s.day.equals(day));
    }

    /** A sign-in now; it signs the user's nearest unsigned item of today (other than classes, see accomplishRow). */
    static Object addSign(Backend b, Req r) {
        User u = b.me(r);
        Sign s = new Sign();
        s.id = b.id();
        s.tid = b.ent(r.need("tid", "企业")).id;
        s.uid = u.id;
        s.day = day(0);
        s.time = LocalTime.now().withSecond(0).withNano(0).toString();
        s.signAdd = r.need("signAdd", "签到地址");
        s.signImg = r.need("signImg", "签到照片");
        s.province = r.get("province");
        s.city = r.get("city");
        s.district = r.get("district");
        s.gps = r.get("gps");
        b.signs.add(s);
        Item best = null;
        for (Item i : b.items)
            if (i.uid.equals(u.id) && i.tid.equals(s.tid) && i.day.equals(s.day) && "0".equals(i.sign_statu) && !"3".equals(i.type)
                    && (best == null || minutes(i.time, s.time) < minutes(best.time, s.time))) best = i;
        if (best != null) {
            best.sign_statu = "1";
            best.on_statu = "4".equals(best.type) ? "1" : "2";
        }
        return map("id", s.id);
    }

    static int minutes(String a, String b) {
        try {
            return Math.abs(LocalTime.parse(a).toSecondOfDay() - LocalTime.parse(b).toSecondOfDay()) / 60;
        } catch (RuntimeException e) {
            return 24 * 60;
        }
    }

    /** A manager rosters members: 1 休假, 2 坐班, 5 外勤, 4 活动 (aid, with the role and its points). */
    static Object roster(Backend b, Req r, String type) {
        User u = b.me(r);
        String tid = b.ent(r.need("tid", "企业")).id;
        Org.manager(b, tid, u);
        List<String> uids = strings(r.need("uid", "排班人员"));
        if (uids.isEmpty()) throw new Fail(400, "请选择排班人员");
        for (String id : uids) if (b.member(tid, id) == null) throw new Fail(400, b.uname(id) + "不是本单位成员");
        String day = date(r.need("day", "排班日期")), quantum = r.need("timeQuantum", "时段");
        Activity a = "4".equals(type) ? get(b.activities, r.need("aid", "活动"), "活动") : null;
        String role = a == null ? null : r.need("username", "活动角色"), integral = or(r.get("integral"), "0");
        if (!integral.matches("\\d{1,4}")) throw new Fail(400, "积分应为数字");
        for (String id : uids) {
            Item i = new Item();
            i.id = b.id();
            i.tid = tid;
            i.uid = id;
            i.type = type;
            i.day = day;
            i.timeQuantum = quantum;
            i.gps = r.get("gps");
            i.desc = r.get("desc");
            switch (type) {
                case "1":
                    i.name = "休假";
                    i.time = "下午".equals(quantum) ? "13:30" : "08:30";
                    i.sign_statu = "1";
                    i.on_statu = "2";
                    break;
                case "2":
                    i.name = "坐班";
                    i.time = r.need("time", "签到时间");
                    i.signAdd = r.need("add", "坐班地点");
                    break;
                case "5":
                    i.name = r.need("name", "外勤主题");
                    if ("1".equals(r.get("signStatu"))) {
                        i.time = "下午".equals(quantum) ? "13:30" : "08:30";
                        i.signAdd = r.get("add");
                        i.sign_statu = "1";
                        i.on_statu = "1";
                    } else {
                        i.time = r.need("time", "签到时间");
                        i.signAdd = r.need("add", "外勤地点");
                    }
                    break;
                default:
                    i.name = a.name;
                    i.time = a.time;
                    i.signAdd = a.add;
                    i.gps = or(i.gps, a.gps);
                    i.message = new ItemMessage();
                    i.message.name = a.name;
                    i.message.username = role;
                    i.message.explain = a.explain;
                    i.message.integral = integral;
                    i.message.time = day + " " + a.time;
            }
            i.time = hms(i.time);
            b.items.add(i);
        }
        return null;
    }

    /** The members of an enterprise other than the asking user; type is a member's item type that day (and time of day). */
    static Object getzsteacher(Backend b, Req r) {
        String tid = r.get("tid"), uid = r.get("uid"), day = date(r.get("time")), quantum = r.get("timeQuantum");
        List<Object> out = new ArrayList<>();
        if (blank(tid)) return out;
        for (Member m : b.joined(tid)) {
            if (m.uid.equals(uid)) continue;
            User u = get(b.users, m.uid, "用户");
            Item i = day == null ? null : first(b.items, x -> x.uid.equals(m.uid) && x.tid.equals(tid) && x.day.equals(day)
                    && !"0".equals(x.type) && (blank(quantum) || "全天".equals(quantum) || "全天".equals(x.timeQuantum) || quantum.equals(x.timeQuantum)));
            out.add(map("uid", u.id, "rel_name", or(u.rel_name, or(u.name, "")), "header_img", u.header_img, "type", i == null ? null : i.type));
        }
        return out;
    }
}
