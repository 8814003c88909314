/*
 * Wraps one DataBean holding a single String value; data and value both stay null until set, so
 * getData().getValue() needs a null check.
 */
package com.lanmevik.yusj.Bean;

public class InitGet1 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
