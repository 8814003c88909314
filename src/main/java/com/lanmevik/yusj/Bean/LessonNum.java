/*
 * Wraps one DataBean holding sum and num, both kept as String; nothing here checks any relation
 * between them, and arithmetic first needs parsing, which fails on null or non-digit text.
 */
package com.lanmevik.yusj.Bean;

public class LessonNum {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String sum;
        private String num;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
