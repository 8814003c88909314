/*
 * Holds a list of DataBean entries, each with String identifiers and names, an int count, a list
 * of UbumenBean sub-entries and a click flag. Both DataBean and UbumenBean implement Serializable,
 * so a DataBean and its sub-entries can pass through Java serialization when the list
 * implementations support it. Accessors only store and return references.
 */
package com.lanmevik.yusj.Bean;

import java.io.Serializable;
import java.util.List;

public class Getcompanyschool {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String tid;
        private String name;
        private String name_jc;
        private String type;
        private String uid;
        /**
         * unum is an int, unlike the String fields, so it reads 0 when never set and needs no
         * parsing; it is not computed from the size of ubumen, so the two can differ.
         */
        private int unum;
        /**
         * Stored and returned by reference, and null until set.
         */
        private List<UbumenBean> ubumen;
        /**
         * Starts false; UbumenBean has no such flag, so this one applies only at the DataBean
         * level.
         */
        private boolean click;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_jc() {
            return name_jc;
        }

        public void setName_jc(String name_jc) {
            this.name_jc = name_jc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getUnum() {
            return unum;
        }

        public void setUnum(int unum) {
            this.unum = unum;
        }

        public List<UbumenBean> getUbumen() {
            return ubumen;
        }

        public void setUbumen(List<UbumenBean> ubumen) {
            this.ubumen = ubumen;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        /**
         * Each sub-entry holds three Strings and has no link back to its parent DataBean.
         */
        public static class UbumenBean implements Serializable {

            private String ubuname;
            private String utid;
            private String utype;

            public String getUbuname() {
                return ubuname;
            }

            public void setUbuname(String ubuname) {
                this.ubuname = ubuname;
            }

            public String getUtid() {
                return utid;
            }

            public void setUtid(String utid) {
                this.utid = utid;
            }

            public String getUtype() {
                return utype;
            }

            public void setUtype(String utype) {
                this.utype = utype;
            }
        }
    }
}
