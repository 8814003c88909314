/*
 * Data holder with a list of DataBean entries, each pairing a name with a uid, both Strings. The
 * list stays null until it is set.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class Appuser_getuserlist {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * Kept as a String; compare it with equals.
         */
        private String uid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
