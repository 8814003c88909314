/*
 * Holds a list of DataBean entries, each made of seven String fields with bare accessors. read_res
 * and types are text rather than booleans or numbers, and create_time is an unparsed String, so
 * sorting by it works only as well as its string format sorts, which this class does not enforce.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class Push_selApp {

    /**
     * Null until set, and returned by reference without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String read_res;
        private String types;
        /**
         * relation_id is held only as a string, and nothing here resolves it to another record.
         */
        private String relation_id;
        private String title;
        /**
         * title and content are stored verbatim, with no length limit or trimming.
         */
        private String content;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRead_res() {
            return read_res;
        }

        public void setRead_res(String read_res) {
            this.read_res = read_res;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
