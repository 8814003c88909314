/*
 * Holds a list of DataBean entries that each carry one String, deploy_name; the list stays null
 * until set, and getData returns it by reference without copying it.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class InitGet2 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String deploy_name;

        public String getDeploy_name() {
            return deploy_name;
        }

        public void setDeploy_name(String deploy_name) {
            this.deploy_name = deploy_name;
        }
    }
}
