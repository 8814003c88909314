/*
 * Wraps one DataBean of five String fields with plain accessors. Every value, including pay_statu
 * and cert_type, is text, so callers compare strings rather than numbers, and a missing field
 * reads as null.
 */
package com.lanmevik.yusj.Bean;

public class InitSeeType {

    /**
     * A single object rather than a list, and null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String pay_statu;
        private String cert_type;
        private String cert_name;
        /**
         * The field and its getter and setter use the name applicationRestult, so any name-based
         * binding must use exactly that key.
         */
        private String applicationRestult;
        private String mycer;

        public String getPay_statu() {
            return pay_statu;
        }

        public void setPay_statu(String pay_statu) {
            this.pay_statu = pay_statu;
        }

        public String getCert_type() {
            return cert_type;
        }

        public void setCert_type(String cert_type) {
            this.cert_type = cert_type;
        }

        public String getCert_name() {
            return cert_name;
        }

        public void setCert_name(String cert_name) {
            this.cert_name = cert_name;
        }

        public String getApplicationRestult() {
            return applicationRestult;
        }

        public void setApplicationRestult(String applicationRestult) {
            this.applicationRestult = applicationRestult;
        }

        public String getMycer() {
            return mycer;
        }

        public void setMycer(String mycer) {
            this.mycer = mycer;
        }
    }
}
