/*
 * Carries a list of DataBean records, each made of seven String fields with bare getters and
 * setters. startTime and endTime are plain strings, so nothing checks their format or that one
 * comes before the other, and any comparison must parse them first.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class GetFriends {

    /**
     * Null until set, and getData hands back this same list instance.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String tid;
        private String name;
        /**
         * statuid and statu are stored independently, so updating one does not update the other.
         */
        private String statuid;
        private String statu;
        private String mealName;
        /**
         * An absent key leaves its field null, so callers reading startTime or endTime must expect
         * null as well as text.
         */
        private String startTime;
        private String endTime;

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

        public String getStatuid() {
            return statuid;
        }

        public void setStatuid(String statuid) {
            this.statuid = statuid;
        }

        public String getStatu() {
            return statu;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
