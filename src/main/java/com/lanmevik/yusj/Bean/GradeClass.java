/*
 * Mutable Serializable holder for two string lists and a string count. The setters keep the
 * caller's list objects rather than copies, so later edits by the caller show through, and nothing
 * ties the two lists' lengths together.
 */
package com.lanmevik.yusj.Bean;

import java.io.Serializable;
import java.util.List;

public class GradeClass implements Serializable{
    private List<String> gradeClass;
    private List<String> terId;
    private String peopleNum;

    public List<String> getGradeClass() {
        return gradeClass;
    }

    public void setGradeClass(List<String> gradeClass) {
        this.gradeClass = gradeClass;
    }

    public List<String> getTerId() {
        return terId;
    }

    public void setTerId(List<String> terId) {
        this.terId = terId;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }
}
