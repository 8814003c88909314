/*
 * Data holder with a list of DataBean records that mix String and int fields. DataBean is
 * Serializable so a record can be passed in an Intent or Bundle extra, and ChanggAllClass takes
 * one as a constructor argument. The wrapper is not Serializable, and the accessors only store and
 * return values.
 */
package com.lanmevik.yusj.Bean;

import java.io.Serializable;
import java.util.List;

public class ClassDay {

    /**
     * Null until setData is called; check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * There is no explicit serialVersionUID, so Java derives one from the fields; changing them
     * breaks reading of copies serialized earlier.
     */
    public static class DataBean implements Serializable {

        /**
         * All identifier fields are Strings; compare them with equals.
         */
        private String id;
        private String tid;
        private String oid;
        private String zid;
        private String sid;
        private String tecId;
        private String tecName;
        private String stageName;
        private String cerName;
        private String kindName;
        private String kindAdd;
        private String mealName;
        private String orgName;
        /**
         * startTime, sigintime and timeQuantum are raw Strings; nothing here parses them.
         */
        private String startTime;
        private String sigintime;
        private String timeQuantum;
        /**
         * An int that defaults to 0 when never set, so 0 and absent look the same.
         */
        private int weeks;
        /**
         * An int here, while the similar lessonsnum field in AllClass.DataBean is a String; values
         * moved between the two need a conversion.
         */
        private int lessonsNum;
        /**
         * A String, unlike weeks and lessonsNum, so it must be parsed before any arithmetic.
         */
        private String hourNum;
        private String year;
        private String semester;
        /**
         * A String status; test it with equals against the expected string.
         */
        private String on_statu;
        private String gradeClass;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getZid() {
            return zid;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getTecId() {
            return tecId;
        }

        public void setTecId(String tecId) {
            this.tecId = tecId;
        }

        public String getTecName() {
            return tecName;
        }

        public void setTecName(String tecName) {
            this.tecName = tecName;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getCerName() {
            return cerName;
        }

        public void setCerName(String cerName) {
            this.cerName = cerName;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getKindAdd() {
            return kindAdd;
        }

        public void setKindAdd(String kindAdd) {
            this.kindAdd = kindAdd;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getSigintime() {
            return sigintime;
        }

        public void setSigintime(String sigintime) {
            this.sigintime = sigintime;
        }

        public String getTimeQuantum() {
            return timeQuantum;
        }

        public void setTimeQuantum(String timeQuantum) {
            this.timeQuantum = timeQuantum;
        }

        public int getWeeks() {
            return weeks;
        }

        public void setWeeks(int weeks) {
            this.weeks = weeks;
        }

        public int getLessonsNum() {
            return lessonsNum;
        }

        public void setLessonsNum(int lessonsNum) {
            this.lessonsNum = lessonsNum;
        }

        public String getHourNum() {
            return hourNum;
        }

        public void setHourNum(String hourNum) {
            this.hourNum = hourNum;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getSemester() {
            return semester;
        }

        public void setSemester(String semester) {
            this.semester = semester;
        }

        public String getOn_statu() {
            return on_statu;
        }

        public void setOn_statu(String on_statu) {
            this.on_statu = on_statu;
        }

        public String getGradeClass() {
            return gradeClass;
        }

        public void setGradeClass(String gradeClass) {
            this.gradeClass = gradeClass;
        }
    }
}
