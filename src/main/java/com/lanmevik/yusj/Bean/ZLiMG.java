/*
 * Mutable holder for three independent String values, each with a getter and setter; nothing
 * validates them, so each reads null until its setter runs.
 */
package com.lanmevik.yusj.Bean;

public class ZLiMG {
    private String yyzz;
    private String khxk;
    private String byxk;


    public String getYyzz() {
        return yyzz;
    }

    public void setYyzz(String yyzz) {
        this.yyzz = yyzz;
    }

    public String getKhxk() {
        return khxk;
    }

    public void setKhxk(String khxk) {
        this.khxk = khxk;
    }

    public String getByxk() {
        return byxk;
    }

    public void setByxk(String byxk) {
        this.byxk = byxk;
    }


}
