/*
 * Wraps only a list of strings in data, which is null until set and is returned by reference.
 */
package com.lanmevik.yusj.Bean;

import java.util.List;

public class ImgBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
