/*
 * Two-level data holder: a list of DataBean entries, each holding a list of PlanBean items with an
 * id and a name. Either list can be null until it is set, so callers check both levels.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class FindMeal {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PlanBean> plan;

        public List<PlanBean> getPlan() {
            return plan;
        }

        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        /**
         * Innermost entry; both id and name are Strings.
         */
        public static class PlanBean {

            private String id;
            private String name;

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
        }
    }
}
