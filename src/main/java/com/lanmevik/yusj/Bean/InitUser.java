/*
 * Holds a list of DataBean records, each with seven String fields and plain accessors. Each record
 * keeps id, uid and tid as three separate strings; none is derived from another, and nothing
 * checks that they agree or are unique across the list.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class InitUser {

    /**
     * Null until set, and the getter returns the stored list itself.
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
        private String uid;
        private String tid;
        private String rel_name;
        private String header_img;
        /**
         * telphone is a String, so formatting such as spaces, plus signs or leading zeros is kept
         * exactly as given.
         */
        private String telphone;
        /**
         * utype shares its name with a field of Getcompanyschool's UbumenBean, but the two classes
         * are unrelated.
         */
        private String utype;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getRel_name() {
            return rel_name;
        }

        public void setRel_name(String rel_name) {
            this.rel_name = rel_name;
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

        public String getUtype() {
            return utype;
        }

        public void setUtype(String utype) {
            this.utype = utype;
        }
    }
}
