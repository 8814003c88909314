/*
 * Holds a username and an integral value, both Strings; integral needs parsing before any
 * arithmetic, and nothing here validates either value.
 */
package com.lanmevik.yusj.Bean;

public class RoleBean {

    private String username;
    private String integral;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
