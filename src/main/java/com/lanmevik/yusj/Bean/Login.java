/*
 * Wraps one DataBean of eight String fields that plain accessors set and read. The token is an
 * ordinary String field with no expiry or format check, and the record holds rel_name and name as
 * two separate values.
 */
package com.lanmevik.yusj.Bean;

public class Login {

    /**
     * Null until set, so calling getData().getToken() on an unset object throws.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Held in memory as an ordinary String; this class neither persists it nor clears it.
         */
        private String token;
        private String id;
        private String rel_name;
        private String name;
        private String header_img;
        private String telphone;
        /**
         * level and rel_status are text, so comparisons with them are string comparisons and need
         * a null check.
         */
        private String level;
        private String rel_status;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRel_name() {
            return rel_name;
        }

        public void setRel_name(String rel_name) {
            this.rel_name = rel_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getRel_status() {
            return rel_status;
        }

        public void setRel_status(String rel_status) {
            this.rel_status = rel_status;
        }
    }
}
