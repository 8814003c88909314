/*
 * Wraps one DataBean of nine String fields that bare accessors read and write with no validation
 * or conversion. An unset data object makes getData return null and any missing field reads as
 * null, so callers should check both levels before use.
 */
package com.lanmevik.yusj.Bean;

public class IsApprove {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * user_statu is a String, so checks on it are string comparisons, and a null value must be
         * handled before calling equals on it.
         */
        private String user_statu;
        private String user_zl;
        private String user_gh;
        private String company_name;
        /**
         * company_name and company_jc are independent, and setting one does not fill in the other.
         */
        private String company_jc;
        /**
         * adress is used as spelled, so any key binding or caller must use exactly that name.
         */
        private String adress;
        private String company_user;
        private String company_mall;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_statu() {
            return user_statu;
        }

        public void setUser_statu(String user_statu) {
            this.user_statu = user_statu;
        }

        public String getUser_zl() {
            return user_zl;
        }

        public void setUser_zl(String user_zl) {
            this.user_zl = user_zl;
        }

        public String getUser_gh() {
            return user_gh;
        }

        public void setUser_gh(String user_gh) {
            this.user_gh = user_gh;
        }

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

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getCompany_user() {
            return company_user;
        }

        public void setCompany_user(String company_user) {
            this.company_user = company_user;
        }

        public String getCompany_mall() {
            return company_mall;
        }

        public void setCompany_mall(String company_mall) {
            this.company_mall = company_mall;
        }
    }
}
