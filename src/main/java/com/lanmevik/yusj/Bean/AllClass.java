/*
 * Data holder with a list of DataBean records, each a flat set of String fields plus the int
 * grade. Only DataBean implements Serializable, so a single record can travel in an Intent or
 * Bundle extra but the wrapper with its list cannot. No accessor validates or parses anything.
 */
package com.lanmevik.yusj.Bean;

import java.io.Serializable;
import java.util.List;

public class AllClass {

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
     * There is no explicit serialVersionUID, so Java derives one from the class's shape. Adding,
     * removing or retyping a field makes earlier serialized copies unreadable.
     */
    public static class DataBean implements Serializable {

        /**
         * The time fields here are kept as raw Strings; nothing in this class parses or compares
         * them as dates.
         */
        private String time;
        private String timeQuantum;
        private String sigintime;
        private String org_name;
        private String school_name;
        /**
         * lessonNum and lessonsnum are two separate fields that differ only in letter case, each
         * with its own getter and setter; merging them would drop one value.
         */
        private String lessonNum;
        private String lessonsnum;
        private String lesson;
        private String drive;
        private String lessonFor;
        private String plan;
        private String summarize;
        private String ago_pid;
        private String new_pid;
        private String signUrl;
        private String synthesize;
        /**
         * The only int field: if it is never set it stays 0, so a 0 cannot be told apart from an
         * absent grade, unlike the String fields, which stay null.
         */
        private int grade;
        /**
         * Ids are Strings, so compare them with equals rather than ==.
         */
        private String cid;
        private String hid;
        private String tecId;
        private String oid;
        private String id;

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

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getLessonNum() {
            return lessonNum;
        }

        public void setLessonNum(String lessonNum) {
            this.lessonNum = lessonNum;
        }

        public String getLessonsnum() {
            return lessonsnum;
        }

        public void setLessonsnum(String lessonsnum) {
            this.lessonsnum = lessonsnum;
        }

        public String getLesson() {
            return lesson;
        }

        public void setLesson(String lesson) {
            this.lesson = lesson;
        }

        public String getDrive() {
            return drive;
        }

        public void setDrive(String drive) {
            this.drive = drive;
        }

        public String getLessonFor() {
            return lessonFor;
        }

        public void setLessonFor(String lessonFor) {
            this.lessonFor = lessonFor;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public String getSummarize() {
            return summarize;
        }

        public void setSummarize(String summarize) {
            this.summarize = summarize;
        }

        public String getAgo_pid() {
            return ago_pid;
        }

        public void setAgo_pid(String ago_pid) {
            this.ago_pid = ago_pid;
        }

        public String getNew_pid() {
            return new_pid;
        }

        public void setNew_pid(String new_pid) {
            this.new_pid = new_pid;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public String getSynthesize() {
            return synthesize;
        }

        public void setSynthesize(String synthesize) {
            this.synthesize = synthesize;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public String getTecId() {
            return tecId;
        }

        public void setTecId(String tecId) {
            this.tecId = tecId;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
