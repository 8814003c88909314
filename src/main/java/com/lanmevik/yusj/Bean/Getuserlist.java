/*
 * Holds a list of DataBean records, each made of seven String fields with bare accessors and no
 * validation. Every value is stored as given and an absent one stays null; on_status is text, so
 * any check against it is a string comparison.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class Getuserlist {

    /**
     * Null until set, and getData returns this instance rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Uses the same field names as some other DataBean types in this package, such as uid, tid,
     * header_img and station, but the classes are separate and cannot stand in for one another.
     */
    public static class DataBean {

        private String uid;
        private String tid;
        private String name;
        private String header_img;
        private String on_status;
        private String mall;
        private String station;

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

        public String getOn_status() {
            return on_status;
        }

        public void setOn_status(String on_status) {
            this.on_status = on_status;
        }

        public String getMall() {
            return mall;
        }

        public void setMall(String mall) {
            this.mall = mall;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }
    }
}
