/*
 * Holds a list of notice entries, each a DataBean of four string fields read and written through
 * plain getters and setters. No value is checked or converted, and every field stays null until
 * its setter runs.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class TEllList {

    /**
     * Null until setData runs; getData hands back this same list reference, so a caller's changes
     * to it show up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String notice_theme;
        private String notice_tjtime;
        private String notice_content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNotice_theme() {
            return notice_theme;
        }

        public void setNotice_theme(String notice_theme) {
            this.notice_theme = notice_theme;
        }

        public String getNotice_tjtime() {
            return notice_tjtime;
        }

        public void setNotice_tjtime(String notice_tjtime) {
            this.notice_tjtime = notice_tjtime;
        }

        public String getNotice_content() {
            return notice_content;
        }

        public void setNotice_content(String notice_content) {
            this.notice_content = notice_content;
        }
    }
}
