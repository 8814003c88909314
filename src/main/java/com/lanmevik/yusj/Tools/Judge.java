package com.lanmevik.yusj.Tools;

public class Judge {
    /**
     * The value for display: null or "null" show as "".
     */
    public static String ifNum(String s) {
        return s == null || "null".equals(s) ? "" : s;
    }
}
