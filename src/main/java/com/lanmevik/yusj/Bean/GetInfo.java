/*
 * Wraps a single DataBean, not a list, that holds four String fields with plain accessors; data
 * stays null until set, so getData().getId() and similar calls throw NullPointerException on an
 * unset object.
 */
package com.lanmevik.yusj.Bean;

public class GetInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String user;
        /**
         * number is a String, so leading zeros and non-digit characters survive unchanged.
         */
        private String number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
