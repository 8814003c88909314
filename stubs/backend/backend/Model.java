// Stands in for the app's server: the records it keeps. Field names are the JSON names the app reads,
// so most records go out as they are (Gson).
package backend;

import java.util.ArrayList;
import java.util.List;

public final class Model {
    private Model() {
    }

    public static class Rec {
        public String id;
    }

    /** An account. level "2" and rel_status "1" once real-named. */
    public static class User extends Rec {
        public String telphone, pwd, name, rel_name, rel_code, header_img, level = "1", rel_status = "0";
        public String person_jj, person_region, wx;
        /** Until when (millis) the old phone counts as verified for a phone change. */
        public long phoneCheckedUntil;
    }

    public static class Code {
        public String code;
        public long until;
    }

    /** type "1" = kindergarten, "0" = teaching institution; statu "1" = certified. */
    public static class Enterprise extends Rec {
        public String type, name, name_jc, pro, city, region, adress, gps, user, mall, jj, xc, statu = "0", uid, time;
    }

    /** A node of an enterprise's tree; pid is the parent node or the enterprise id. type: leaf, nianji (grade) or banji (class). */
    public static class Dept extends Rec {
        public String tid, pid, name, open, type, nannum, nvnum;
    }

    /** A user in an enterprise node. utype: master, damaster, usermaster, user, teacher. on_status "-1" invited, "1" joined. */
    public static class Member extends Rec {
        public String tid, bumentid, uid, station, utype, puid, on_status;
    }

    public static class Message extends Rec {
        public String uid, types, relation_id, title, content, read_res = "0", create_time;
    }

    public static class Notice extends Rec {
        public String notice_tid, notice_uid, notice_theme, notice_content, notice_fj, notice_tjtime;
    }

    /** An enterprise certification request. user_statu "0" pending, "1" passed, "2" refused, "-1" withdrawn. */
    public static class Examine extends Rec {
        public String user_tid, user_type, company_name, company_jc, adress, pro, city, region, gps, company_user,
                company_mall, user_zl, user_gh, user_statu, uid, create_time;
    }

    /** Cooperation between a kindergarten (kid) and an institution (oid). statuid "4" open, "2" requested, "3" agreed. */
    public static class Relation extends Rec {
        public String kid, oid, statuid, mealName, startTime, endTime, fs_uid, apply_time;
        public boolean refused;
    }

    public static class Meal extends Rec {
        public String tid, name;
        public List<Plan> plan = new ArrayList<>();
    }

    public static class Plan extends Rec {
        public String name;
    }

    /** A course (timetable) of an institution (oid) at a kindergarten (tid). on_statu "0" to confirm, "1" confirmed, "2" started, "-1" withdrawn. */
    public static class Course extends Rec {
        public String oid, tid, sid, zid, tecId, year, semester, timeQuantum, startTime, sigintime, gradeClass, on_statu, kid;
        public int weeks, lessonsNum, hourNum;
    }

    /** One session of a course on a day. pay_statu "0" to sign, "1" signed, "2" summary sent, "3" audited. */
    public static class Hour extends Rec {
        public String cid, oid, tid, pid, tecId, time, timeQuantum, sigintime, lesson, pay_statu, scheduleId;
        public int lessonsnum;
        public List<Lesson> less = new ArrayList<>();
    }

    /** One lesson of a session. re_statu -1 none, 0 review asked, 1 reviewed, 2 done; on_statu "3" being moved, "4" moved. */
    public static class Lesson extends Rec {
        public String index, on_statu = "0", person, attendance, atmosphereScreen, gradeClass, terId;
        public int re_statu = -1;
        public List<String> gradeName = new ArrayList<>(), terName = new ArrayList<>();
    }

    /** A lesson review. on_statu "0" asked, "1" written, "-1" set aside for a redo. */
    public static class Review extends Rec {
        public String lid, uid, teachers, attireScreen, safetyScreen, describe, atmosphereScreen, desc, signUrl, on_statu,
                createTime, reviewTime, attendanceClass, classTeacher, peopleNumber;
    }

    /** A class-change request. on_statu "0" pending, "1" agreed, "-1" refused. */
    public static class Adjust extends Rec {
        public String lid, time, timeQuantum, signTime, proposer, tecId, recId, cause, followUp, former_hid, hid, sponsor,
                receive, create_time, dispose_time, desc, on_statu, former_time, former_quantum, former_tecId,
                former_teaName, teaName, sponsor_name, receive_name;
        public List<String> befIndex = new ArrayList<>();
    }

    /** A lesson-hour summary of a session and its audit. */
    public static class Summary extends Rec {
        public String hid, cid, oid, tid, tecId, time, timeQuantum, sigintime, org_name, school_name, lessonNum, lessonsnum,
                lesson, drive, lessonFor, plan, summarize, ago_pid, new_pid, signUrl, synthesize;
        public int grade;
    }

    /** A schedule item of a user. type 0 考勤, 1 休假, 2 坐班, 3 上课, 4 活动, 5 外勤, 6 请假. */
    public static class Item extends Rec {
        public String tid, uid, type, day, time, timeQuantum, name, signAdd, gps, sign_statu = "0", on_statu = "0", desc;
        public ItemMessage message;
    }

    public static class ItemMessage {
        public String name, username, explain, integral, time;
    }

    public static class Sign extends Rec {
        public String tid, uid, day, time, province, city, district, signAdd, signImg, gps;
    }

    public static class Activity extends Rec {
        public String tid, name, desc, time, add, explain, gps;
    }

    /** A teacher certificate. cert_type "0" platform, "1" enterprise; pay_statu "0" pending, "1" issued, "-1" refused. */
    public static class Cert extends Rec {
        public String uid, cert_tid, cert_type, cert_name, jobnumber, identityUrl, linkman, tell, spell, grade, stageName,
                oldCer, mycer, licenceNum, stopTime, pay_statu, applicationRestult, create_time;
    }

    public static class Tconfig extends Rec {
        public String deploy_tid, deploy_name;
    }

    /** Configure values: type agreement / certificate / bill, looked up by key. */
    public static class Config {
        public String type, key, value;

        public Config(String type, String key, String value) {
            this.type = type;
            this.key = key;
            this.value = value;
        }
    }
}
