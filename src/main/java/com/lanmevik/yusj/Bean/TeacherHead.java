/*
 * Holds a list of person entries, each with the string fields uid, rel_name, header_img and type
 * plus a boolean click flag. The strings are stored as given and stay null until set.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class TeacherHead {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String uid;
        private String rel_name;
        private String header_img;
        private String type;
        /**
         * Primitive, so it starts false and is never null, unlike the string fields; in the code
         * shown it changes only through setClick.
         */
        private boolean click;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
