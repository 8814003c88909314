/*
 * Holds one response envelope: an int ret, a String msg, a nested DataBean record and a nested
 * DebugBean. Values move only through getters and setters, which store and return references
 * without copying or checking them, so any reference may be null. The two nested classes are
 * static, so each can be built and filled on its own and then attached through setData or
 * setDebug. No method depends on another having run first.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class InitSeeTeacer {

    /**
     * ret is a primitive int, so an envelope whose setter never ran reads 0 rather than null, and
     * callers cannot tell an unset value from an explicit 0.
     */
    private int ret;
    /**
     * Stays null until setData runs, so callers must check it before reading any DataBean field
     * through getData().
     */
    private DataBean data;
    private String msg;
    /**
     * Like data, debug is null until setDebug runs; nothing creates a default DebugBean.
     */
    private DebugBean debug;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DebugBean getDebug() {
        return debug;
    }

    public void setDebug(DebugBean debug) {
        this.debug = debug;
    }

    /**
     * Flat record of mostly String fields. Time-like values such as applyTime, stopTime, dateBirth
     * and create_time are kept as raw strings, so no format is parsed or enforced here, and
     * sorting or date arithmetic needs parsing by the caller.
     */
    public static class DataBean {

        private String id;
        /**
         * territory, province and unit are typed Object and accept a value of any type. Readers
         * must check with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object territory;
        private Object province;
        private Object unit;
        private String jobnumber;
        private String uid;
        private String identityUrl;
        private String applyTime;
        private String stopTime;
        private String linkman;
        private String tell;
        /**
         * pay_statu, statu, state and on_statu are separate String fields with no link between
         * them; setting one leaves the others unchanged.
         */
        private String pay_statu;
        private String statu;
        private String spell;
        private Object message;
        private String grade;
        private String stageName;
        private String dateBirth;
        private String state;
        private String videoProducing;
        /**
         * certificates and personalAlbum are also Object, and whatever shape is stored (list, map
         * or string) comes back unchanged from the getter.
         */
        private Object certificates;
        private Object personalAlbum;
        private String showHome;
        private Object applicationRestult;
        /**
         * entryTime is Object while applyTime and stopTime are String, so code that handles all
         * the time fields alike must treat this one separately.
         */
        private Object entryTime;
        private String oldCer;
        private String mycer;
        private String licenceNum;
        private String on_statu;
        private String create_time;
        /**
         * The cert_ group mixes types: cert_clpreson and cert_btid are Object while cert_type,
         * cert_tid and cert_name are String, so copying between them needs a conversion.
         */
        private Object cert_clpreson;
        private String cert_type;
        private Object cert_btid;
        private String cert_tid;
        private String cert_name;
        /**
         * Getters return the stored reference and setters replace it. No trimming, defaulting or
         * null check happens, so an empty string and null remain distinct values.
         */
        public String getPay_statu() {
            return pay_statu;
        }

        public void setPay_statu(String pay_statu) {
            this.pay_statu = pay_statu;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getTerritory() {
            return territory;
        }

        public void setTerritory(Object territory) {
            this.territory = territory;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public String getJobnumber() {
            return jobnumber;
        }

        public void setJobnumber(String jobnumber) {
            this.jobnumber = jobnumber;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getIdentityUrl() {
            return identityUrl;
        }

        public void setIdentityUrl(String identityUrl) {
            this.identityUrl = identityUrl;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTell() {
            return tell;
        }

        public void setTell(String tell) {
            this.tell = tell;
        }

        public String getStatu() {
            return statu;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }

        public String getSpell() {
            return spell;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }

        public Object getMessage() {
            return message;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getDateBirth() {
            return dateBirth;
        }

        public void setDateBirth(String dateBirth) {
            this.dateBirth = dateBirth;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getVideoProducing() {
            return videoProducing;
        }

        public void setVideoProducing(String videoProducing) {
            this.videoProducing = videoProducing;
        }

        public Object getCertificates() {
            return certificates;
        }

        public void setCertificates(Object certificates) {
            this.certificates = certificates;
        }

        public Object getPersonalAlbum() {
            return personalAlbum;
        }

        public void setPersonalAlbum(Object personalAlbum) {
            this.personalAlbum = personalAlbum;
        }

        public String getShowHome() {
            return showHome;
        }

        public void setShowHome(String showHome) {
            this.showHome = showHome;
        }

        public Object getApplicationRestult() {
            return applicationRestult;
        }

        /**
         * The setter stores any Object, including null, and the getter hands back that same
         * reference, so a mutable value set here can be changed through either side.
         */
        public void setApplicationRestult(Object applicationRestult) {
            this.applicationRestult = applicationRestult;
        }

        public Object getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(Object entryTime) {
            this.entryTime = entryTime;
        }

        public String getOldCer() {
            return oldCer;
        }

        public void setOldCer(String oldCer) {
            this.oldCer = oldCer;
        }

        public String getMycer() {
            return mycer;
        }

        public void setMycer(String mycer) {
            this.mycer = mycer;
        }

        public String getLicenceNum() {
            return licenceNum;
        }

        public void setLicenceNum(String licenceNum) {
            this.licenceNum = licenceNum;
        }

        public String getOn_statu() {
            return on_statu;
        }

        public void setOn_statu(String on_statu) {
            this.on_statu = on_statu;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Stored as the raw string; for example, a value set as "2020-1-5" is returned exactly so,
         * with no zero padding or parsing.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCert_tid() {
            return cert_tid;
        }

        public void setCert_tid(String cert_tid) {
            this.cert_tid = cert_tid;
        }

        public String getCert_name() {
            return cert_name;
        }

        public void setCert_name(String cert_name) {
            this.cert_name = cert_name;
        }

        public Object getCert_clpreson() {
            return cert_clpreson;
        }

        public void setCert_clpreson(Object cert_clpreson) {
            this.cert_clpreson = cert_clpreson;
        }

        public String getCert_type() {
            return cert_type;
        }

        public void setCert_type(String cert_type) {
            this.cert_type = cert_type;
        }

        public Object getCert_btid() {
            return cert_btid;
        }

        public void setCert_btid(Object cert_btid) {
            this.cert_btid = cert_btid;
        }
    }

    /**
     * Keeps a version string plus two String lists. The list setters keep the caller's list
     * object, so adding to that list afterwards changes what getSqls and getStack return.
     */
    public static class DebugBean {

        private String version;
        private List<String> sqls;
        private List<String> stack;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Returns the very list passed to setSqls, or null if it never ran, so callers iterating
         * it should null-check first.
         */
        public List<String> getSqls() {
            return sqls;
        }

        public void setSqls(List<String> sqls) {
            this.sqls = sqls;
        }

        /**
         * Same rule as getSqls: the shared list reference or null; an empty list and a missing one
         * are different results.
         */
        public List<String> getStack() {
            return stack;
        }

        public void setStack(List<String> stack) {
            this.stack = stack;
        }
    }
}
