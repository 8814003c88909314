/*
 * Wraps a single DataBean object, not a list, with thirteen String fields. The accessors store and
 * return them unchanged, and every field is null until it is set.
 */
package com.lanmevik.yusj.Bean;

public class EnterpriseInfo {

    /**
     * A single object that stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String company_name;
        private String company_jc;
        /**
         * The field and its accessors share the spelling "adress"; code elsewhere calls
         * getCompany_adress, so a rename must change those callers too.
         */
        private String company_adress;
        private String company_user;
        private String company_phone;
        /**
         * type and statu are Strings; compare them with equals.
         */
        private String company_type;
        private String company_statu;
        private String company_jj;
        private String company_xc;
        /**
         * One raw String; any coordinate parsing is left to its readers.
         */
        private String company_gps;
        /**
         * pro, city and region are stored apart from company_adress, and nothing here keeps them
         * consistent with it.
         */
        private String pro;
        private String city;
        private String region;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_jc() {
            return company_jc;
        }

        public void setCompany_jc(String company_jc) {
            this.company_jc = company_jc;
        }

        public String getCompany_adress() {
            return company_adress;
        }

        public void setCompany_adress(String company_adress) {
            this.company_adress = company_adress;
        }

        public String getCompany_user() {
            return company_user;
        }

        public void setCompany_user(String company_user) {
            this.company_user = company_user;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public String getCompany_type() {
            return company_type;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public String getCompany_statu() {
            return company_statu;
        }

        public void setCompany_statu(String company_statu) {
            this.company_statu = company_statu;
        }

        public String getCompany_jj() {
            return company_jj;
        }

        public void setCompany_jj(String company_jj) {
            this.company_jj = company_jj;
        }

        public String getCompany_xc() {
            return company_xc;
        }

        public void setCompany_xc(String company_xc) {
            this.company_xc = company_xc;
        }

        public String getCompany_gps() {
            return company_gps;
        }

        public void setCompany_gps(String company_gps) {
            this.company_gps = company_gps;
        }

        public String getPro() {
            return pro;
        }

        public void setPro(String pro) {
            this.pro = pro;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
