/*
 * Holds one user's profile as a single DataBean of twenty string fields with plain getters and
 * setters. Every value, including those ending in _num, is kept as a string, so arithmetic needs
 * parsing first, and a null or non-numeric value makes Integer.parseInt throw. Nothing here
 * validates, trims or defaults a value.
 */
package com.lanmevik.yusj.Bean;

public class UserInfo {

    /**
     * Null until setData runs, so chaining a getter through getData() on an unset holder throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * rel_name and name are two separate fields; setting one never changes the other.
         */
        private String rel_name;
        private String name;
        /**
         * Stored exactly as given; this class does not build or resolve anything from it.
         */
        private String header_img;
        /**
         * Kept as a plain string, so leading zeros or a plus sign survive unchanged.
         */
        private String telphone;
        /**
         * The one camelCase field among snake_case ones; anything that matches keys to these field
         * names has to use this exact spelling.
         */
        private String stageName;
        private String grade;
        private String company_jc;
        private String station;
        private String level;
        /**
         * rel_status and rel_code are independent strings; nothing here ties one to the other or
         * limits their values.
         */
        private String rel_status;
        private String rel_code;
        private String work_num;
        private String mycer;
        private String person_zs;
        private String person_jj;
        private String person_region;
        /**
         * This and the three fields after it hold numbers as text, e.g. "12"; adding them needs
         * Integer.parseInt on each, and an empty or null value must be handled before that.
         */
        private String eval_num;
        private String kes_num;
        private String zil_num;
        private String jifen_num;

        public String getRel_name() {
            return rel_name;
        }

        public void setRel_name(String rel_name) {
            this.rel_name = rel_name;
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

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getCompany_jc() {
            return company_jc;
        }

        public void setCompany_jc(String company_jc) {
            this.company_jc = company_jc;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getRel_status() {
            return rel_status;
        }

        public void setRel_status(String rel_status) {
            this.rel_status = rel_status;
        }

        public String getRel_code() {
            return rel_code;
        }

        public void setRel_code(String rel_code) {
            this.rel_code = rel_code;
        }

        public String getWork_num() {
            return work_num;
        }

        public void setWork_num(String work_num) {
            this.work_num = work_num;
        }

        public String getMycer() {
            return mycer;
        }

        public void setMycer(String mycer) {
            this.mycer = mycer;
        }

        public String getPerson_zs() {
            return person_zs;
        }

        public void setPerson_zs(String person_zs) {
            this.person_zs = person_zs;
        }

        public String getPerson_jj() {
            return person_jj;
        }

        public void setPerson_jj(String person_jj) {
            this.person_jj = person_jj;
        }

        public String getPerson_region() {
            return person_region;
        }

        public void setPerson_region(String person_region) {
            this.person_region = person_region;
        }

        public String getEval_num() {
            return eval_num;
        }

        public void setEval_num(String eval_num) {
            this.eval_num = eval_num;
        }

        public String getKes_num() {
            return kes_num;
        }

        public void setKes_num(String kes_num) {
            this.kes_num = kes_num;
        }

        public String getZil_num() {
            return zil_num;
        }

        public void setZil_num(String zil_num) {
            this.zil_num = zil_num;
        }

        public String getJifen_num() {
            return jifen_num;
        }

        public void setJifen_num(String jifen_num) {
            this.jifen_num = jifen_num;
        }
    }
}
