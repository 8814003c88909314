/*
 * Wraps a list of DataBean entries, but DataBean declares no fields, so each entry carries no
 * data.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class SginBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
