/*
 * Describes a tree: the root DataBean holds a list of ChildrenBean nodes, and each node holds its
 * own children list of the same type, so nesting can go to any depth. Each node carries id, name,
 * type, nannum and nvnum, all as strings, so any count must be parsed by the caller. A node whose
 * children list is null or empty is a leaf, and code walking the tree has to handle both cases.
 */
package com.lanmevik.yusj.Bean;

import java.io.Serializable;
import java.util.List;

public class TeamTree {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Serializable, so a node can be written with Java serialization together with the nodes
         * under it; the two wrapper classes above are not Serializable.
         */
        public static class ChildrenBean implements Serializable {

            private String id;
            private String name;
            private String type;
            private String nannum;
            private String nvnum;
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getNannum() {
                return nannum;
            }

            public void setNannum(String nannum) {
                this.nannum = nannum;
            }

            public String getNvnum() {
                return nvnum;
            }

            public void setNvnum(String nvnum) {
                this.nvnum = nvnum;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }
        }
    }
}
