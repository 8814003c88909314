/*
 * Holds a list of review records, each a DataBean of string fields that plain accessors read and
 * write with no validation or conversion. The outer object only carries the list, nothing ties its
 * entries together, and no field is computed from another.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class FindReview {

    /**
     * Null until setData is called or the object is otherwise filled, so callers must check before
     * iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the held list itself rather than a copy, so edits made through it change this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All twelve fields are String, including createTime and reviewTime, so any numeric or date
     * parsing, and its failure handling, falls to the caller; an absent value stays null.
     */
    public static class DataBean {

        private String id;
        private String lid;
        private String teachers;
        private String attireScreen;
        private String safetyScreen;
        private String describe;
        private String atmosphereScreen;
        /**
         * describe and desc are separate fields with their own accessors, and setting one does not
         * change the other.
         */
        private String desc;
        private String signUrl;
        private String on_statu;
        private String createTime;
        private String reviewTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLid() {
            return lid;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public String getTeachers() {
            return teachers;
        }

        public void setTeachers(String teachers) {
            this.teachers = teachers;
        }

        public String getAttireScreen() {
            return attireScreen;
        }

        public void setAttireScreen(String attireScreen) {
            this.attireScreen = attireScreen;
        }

        public String getSafetyScreen() {
            return safetyScreen;
        }

        public void setSafetyScreen(String safetyScreen) {
            this.safetyScreen = safetyScreen;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getAtmosphereScreen() {
            return atmosphereScreen;
        }

        public void setAtmosphereScreen(String atmosphereScreen) {
            this.atmosphereScreen = atmosphereScreen;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public String getOn_statu() {
            return on_statu;
        }

        public void setOn_statu(String on_statu) {
            this.on_statu = on_statu;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }
    }
}
