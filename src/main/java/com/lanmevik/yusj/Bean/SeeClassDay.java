/*
 * Declares only nested types; the outer class and its DataBean have no fields and serve to group
 * LessBean. LessBean is a different class from SeeClassDayAll.DataBean.LessBean and is not
 * Serializable, so values move between the two only by copying field by field.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class SeeClassDay {

    public static class DataBean {

        public static class LessBean {

            /**
             * re_statu is a primitive int and reads 0 when never set, while on_statu and id are
             * Strings.
             */
            private int re_statu;
            private String on_statu;
            private List<String> gradeName;
            private String id;

            public int getRe_statu() {
                return re_statu;
            }

            public void setRe_statu(int re_statu) {
                this.re_statu = re_statu;
            }

            public String getOn_statu() {
                return on_statu;
            }

            public void setOn_statu(String on_statu) {
                this.on_statu = on_statu;
            }

            public List<String> getGradeName() {
                return gradeName;
            }

            public void setGradeName(List<String> gradeName) {
                this.gradeName = gradeName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
