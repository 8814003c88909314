/*
 * Holds a list of DataBean entries, each with String identifiers and times, an int lessonsnum, a
 * pay_statu string and a list of LessBean entries. Both DataBean and LessBean implement
 * Serializable, so a DataBean with its LessBean list and their string lists can pass through Java
 * serialization as a unit when the list implementations support it. Accessors only store and
 * return references; nothing computes one field from another or checks that lists are non-null.
 */
package com.lanmevik.yusj.Bean;

import java.io.Serializable;
import java.util.List;

public class SeeClassDayAll {

    /**
     * The outer class is not Serializable, so a whole SeeClassDayAll cannot go through Java
     * serialization; only its DataBean entries can.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String cid;
        private String pid;
        /**
         * id, cid, pid, oid and tecId are five separate String identifiers, and nothing here
         * checks that they are present or consistent.
         */
        private String oid;
        private String tecId;
        private String time;
        private String timeQuantum;
        /**
         * sigintime, time and timeQuantum are unparsed strings, so any ordering or duration math
         * needs parsing, which fails on null or unexpected formats.
         */
        private String sigintime;
        private String scheduleId;
        private String lesson;
        /**
         * An int rather than a String, so it reads 0 when never set; it is not tied to
         * less.size(), so the count and the list length can differ.
         */
        private int lessonsnum;
        private String pay_statu;
        /**
         * Null until set; the getter returns the stored list, so adding or removing items through
         * it changes this entry.
         */
        private List<LessBean> less;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getTecId() {
            return tecId;
        }

        public void setTecId(String tecId) {
            this.tecId = tecId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTimeQuantum() {
            return timeQuantum;
        }

        public void setTimeQuantum(String timeQuantum) {
            this.timeQuantum = timeQuantum;
        }

        public String getSigintime() {
            return sigintime;
        }

        public void setSigintime(String sigintime) {
            this.sigintime = sigintime;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getLesson() {
            return lesson;
        }

        public void setLesson(String lesson) {
            this.lesson = lesson;
        }

        public int getLessonsnum() {
            return lessonsnum;
        }

        public void setLessonsnum(int lessonsnum) {
            this.lessonsnum = lessonsnum;
        }

        public String getPay_statu() {
            return pay_statu;
        }

        public void setPay_statu(String pay_statu) {
            this.pay_statu = pay_statu;
        }

        public List<LessBean> getLess() {
            return less;
        }

        public void setLess(List<LessBean> less) {
            this.less = less;
        }

        public static class LessBean implements Serializable {

            private String id;
            /**
             * index is a String, so sorting LessBean entries by it compares text, and "10" sorts
             * before "9" unless the caller parses it.
             */
            private String index;
            /**
             * A primitive int that is 0 when never set, while on_statu beside it is a String, so
             * each comparison needs the matching type.
             */
            private int re_statu;
            private String on_statu;
            private String person;
            private String attendance;
            private String atmosphereScreen;
            private String gradeClass;
            /**
             * terId is a single String while terName is a list, and nothing here keeps the list's
             * length or content in step with terId.
             */
            private String terId;
            /**
             * gradeClass is one String and gradeName a list, and they are stored independently.
             */
            private List<String> gradeName;
            private List<String> terName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public int getRe_statu() {
                return re_statu;
            }

            public void setRe_statu(int re_statu) {
                this.re_statu = re_statu;
            }

            public String getOn_statu() {
                return on_statu;
            }

            public void setOn_statu(String on_statu) {
                this.on_statu = on_statu;
            }

            public String getPerson() {
                return person;
            }

            public void setPerson(String person) {
                this.person = person;
            }

            public String getAttendance() {
                return attendance;
            }

            public void setAttendance(String attendance) {
                this.attendance = attendance;
            }

            public String getAtmosphereScreen() {
                return atmosphereScreen;
            }

            public void setAtmosphereScreen(String atmosphereScreen) {
                this.atmosphereScreen = atmosphereScreen;
            }

            public String getGradeClass() {
                return gradeClass;
            }

            public void setGradeClass(String gradeClass) {
                this.gradeClass = gradeClass;
            }

            public String getTerId() {
                return terId;
            }

            public void setTerId(String terId) {
                this.terId = terId;
            }

            public List<String> getGradeName() {
                return gradeName;
            }

            public void setGradeName(List<String> gradeName) {
                this.gradeName = gradeName;
            }

            public List<String> getTerName() {
                return terName;
            }

            public void setTerName(List<String> terName) {
                this.terName = terName;
            }
        }
    }
}
