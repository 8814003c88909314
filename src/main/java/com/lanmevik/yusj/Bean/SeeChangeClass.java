/*
 * Holds a second response envelope of the same shape: int ret, String msg, a nested DataBean and a
 * nested DebugBean, all read and written through plain accessors that store references as given.
 * The DataBean keeps fields such as time, tecId and hid beside former_- and bef-prefixed fields of
 * the same stems, and nothing here copies or compares between them. As in the other envelope, any
 * reference may be null.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class SeeChangeClass {

    /**
     * A primitive int, so it reads 0 until setRet runs, which looks the same as an explicit 0.
     */
    private int ret;
    private DataBean data;
    private String msg;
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
     * Static nested record built independently and attached with setData. Its time-like values
     * (time, signTime, create_time, former_time) are raw strings, with no format checked here.
     */
    public static class DataBean {

        private String id;
        private String lid;
        private String time;
        /**
         * timeQuantum is Object while former_quantum is String, so moving a value between them
         * needs an explicit conversion.
         */
        private Object timeQuantum;
        private String signTime;
        private String proposer;
        private String tecId;
        private String recId;
        private String cause;
        private String followUp;
        /**
         * former_hid is String but hid is Object; assigning hid to former_hid requires a cast or
         * toString, and the cast fails if hid holds a non-String.
         */
        private String former_hid;
        private Object hid;
        /**
         * withPeople and copyPeople accept any type; callers should test with instanceof before
         * casting what the getters return.
         */
        private Object withPeople;
        private Object copyPeople;
        private String sponsor;
        private String receive;
        private String create_time;
        /**
         * dispose_time and desc are Object as well and stay null until their setters run.
         */
        private Object dispose_time;
        private Object desc;
        /**
         * on_statu and statu are independent strings; nothing keeps them consistent with each
         * other.
         */
        private String on_statu;
        private String statu;
        /**
         * befTime, befTimeQuantum and befTecId are all Object while their former_ counterparts are
         * String, so the two groups cannot be assigned to each other without conversion.
         */
        private Object befTime;
        private Object befTimeQuantum;
        private Object befTecId;
        private String former_time;
        private String former_quantum;
        private String former_tecId;
        private String former_teaName;
        private String teaName;
        private String sponsor_name;
        private String receive_name;
        /**
         * A String list stored by reference: setBefIndex keeps the caller's list, so edits made
         * through it later are visible via getBefIndex.
         */
        private List<String> befIndex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLid() {
            return lid;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Object getTimeQuantum() {
            return timeQuantum;
        }

        public void setTimeQuantum(Object timeQuantum) {
            this.timeQuantum = timeQuantum;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getProposer() {
            return proposer;
        }

        public void setProposer(String proposer) {
            this.proposer = proposer;
        }

        public String getTecId() {
            return tecId;
        }

        public void setTecId(String tecId) {
            this.tecId = tecId;
        }

        public String getRecId() {
            return recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getFollowUp() {
            return followUp;
        }

        public void setFollowUp(String followUp) {
            this.followUp = followUp;
        }

        public String getFormer_hid() {
            return former_hid;
        }

        public void setFormer_hid(String former_hid) {
            this.former_hid = former_hid;
        }

        public Object getHid() {
            return hid;
        }

        public void setHid(Object hid) {
            this.hid = hid;
        }

        public Object getWithPeople() {
            return withPeople;
        }

        public void setWithPeople(Object withPeople) {
            this.withPeople = withPeople;
        }

        public Object getCopyPeople() {
            return copyPeople;
        }

        public void setCopyPeople(Object copyPeople) {
            this.copyPeople = copyPeople;
        }

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getDispose_time() {
            return dispose_time;
        }

        public void setDispose_time(Object dispose_time) {
            this.dispose_time = dispose_time;
        }

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public String getOn_statu() {
            return on_statu;
        }

        public void setOn_statu(String on_statu) {
            this.on_statu = on_statu;
        }

        public String getStatu() {
            return statu;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }

        public Object getBefTime() {
            return befTime;
        }

        public void setBefTime(Object befTime) {
            this.befTime = befTime;
        }

        public Object getBefTimeQuantum() {
            return befTimeQuantum;
        }

        public void setBefTimeQuantum(Object befTimeQuantum) {
            this.befTimeQuantum = befTimeQuantum;
        }

        public Object getBefTecId() {
            return befTecId;
        }

        public void setBefTecId(Object befTecId) {
            this.befTecId = befTecId;
        }

        public String getFormer_time() {
            return former_time;
        }

        public void setFormer_time(String former_time) {
            this.former_time = former_time;
        }

        public String getFormer_quantum() {
            return former_quantum;
        }

        public void setFormer_quantum(String former_quantum) {
            this.former_quantum = former_quantum;
        }

        public String getFormer_tecId() {
            return former_tecId;
        }

        public void setFormer_tecId(String former_tecId) {
            this.former_tecId = former_tecId;
        }

        public String getFormer_teaName() {
            return former_teaName;
        }

        public void setFormer_teaName(String former_teaName) {
            this.former_teaName = former_teaName;
        }

        public String getTeaName() {
            return teaName;
        }

        public String getSponsor_name() {
            return sponsor_name;
        }

        public void setSponsor_name(String sponsor_name) {
            this.sponsor_name = sponsor_name;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        /**
         * Returns the shared list or null if never set, so callers iterating it must null-check.
         */
        public List<String> getBefIndex() {
            return befIndex;
        }

        public void setBefIndex(List<String> befIndex) {
            this.befIndex = befIndex;
        }
    }

    /**
     * Unlike the other envelope's DebugBean, sqls here is declared List<?>, which changes how
     * callers can use it.
     */
    public static class DebugBean {

        private String version;
        private List<String> stack;
        /**
         * Because the type is List<?>, elements read from getSqls are typed Object, and nothing
         * but null can be added through that reference. setSqls accepts a list of any element
         * type.
         */
        private List<?> sqls;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Returns the list set by setStack or null; the same instance is shared with whoever
         * supplied it.
         */
        public List<String> getStack() {
            return stack;
        }

        public void setStack(List<String> stack) {
            this.stack = stack;
        }

        public List<?> getSqls() {
            return sqls;
        }

        public void setSqls(List<?> sqls) {
            this.sqls = sqls;
        }
    }
}
