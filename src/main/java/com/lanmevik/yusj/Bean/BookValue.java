/*
 * Flat pair of name and grade, both Strings, unlike the int grade in AllClass.DataBean.
 */
package com.lanmevik.yusj.Bean;

public class BookValue {

    private String name;
    private String grade;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
