/*
 * Holds one notice as a DataBean of three strings: notice_theme, notice_content and notice_fj.
 * Here data is a single object rather than a list, and every field stays null until set.
 */
package com.lanmevik.yusj.Bean;

public class TellBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No field is checked, so an absent value leaves its getter returning null.
     */
    public static class DataBean {

        private String notice_theme;
        private String notice_content;
        private String notice_fj;

        public String getNotice_theme() {
            return notice_theme;
        }

        public void setNotice_theme(String notice_theme) {
            this.notice_theme = notice_theme;
        }

        public String getNotice_content() {
            return notice_content;
        }

        public void setNotice_content(String notice_content) {
            this.notice_content = notice_content;
        }

        public String getNotice_fj() {
            return notice_fj;
        }

        public void setNotice_fj(String notice_fj) {
            this.notice_fj = notice_fj;
        }
    }
}
