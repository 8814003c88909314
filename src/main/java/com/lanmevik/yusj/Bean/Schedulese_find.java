/*
 * Holds a list of DataBean entries, each with String fields and one nested MessageBean.
 * MessageBean uses Gson @SerializedName with alternate keys, so each of three of its fields can be
 * filled from either of two JSON key names, for example "name" or "nameX". Every other field binds
 * by its own Java name, all values stay strings, and an absent key leaves its field null.
 */
package com.lanmevik.yusj.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schedulese_find {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String type;
        private String day;
        private String time;
        private String timeQuantum;
        /**
         * sign_statu and on_statu are separate fields with no link between them, and either can be
         * null.
         */
        private String sign_statu;
        private String name;
        private String signAdd;
        private String on_statu;
        /**
         * A single nested object, not a list; it is null when the input has no message, so results
         * of getMessage() need a null check before reading explain or integral.
         */
        private MessageBean message;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTimeQuantum() {
            return timeQuantum;
        }

        public void setTimeQuantum(String timeQuantum) {
            this.timeQuantum = timeQuantum;
        }

        public String getSign_statu() {
            return sign_statu;
        }

        public void setSign_statu(String sign_statu) {
            this.sign_statu = sign_statu;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSignAdd() {
            return signAdd;
        }

        public void setSignAdd(String signAdd) {
            this.signAdd = signAdd;
        }

        public String getOn_statu() {
            return on_statu;
        }

        public void setOn_statu(String on_statu) {
            this.on_statu = on_statu;
        }

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public static class MessageBean {

            private String explain;
            private String integral;
            /**
             * Gson reads this field from the key "name" or from "nameX" and writes it out as
             * "name"; if both keys appear, the one processed later in the input is the value kept.
             */
            @SerializedName(value = "name", alternate = {"nameX"})
            private String nameX;
            /**
             * Follows the same pattern, with "username" as the primary key and "usernameX"
             * accepted on input.
             */
            @SerializedName(value = "username", alternate = {"usernameX"})
            private String usernameX;
            /**
             * This "time" is inside MessageBean and does not clash with the outer DataBean's own
             * time field, because each class maps its own keys.
             */
            @SerializedName(value = "time", alternate = {"timeX"})
            private String timeX;

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public String getUsernameX() {
                return usernameX;
            }

            public void setUsernameX(String usernameX) {
                this.usernameX = usernameX;
            }

            public String getTimeX() {
                return timeX;
            }

            public void setTimeX(String timeX) {
                this.timeX = timeX;
            }
        }
    }
}
