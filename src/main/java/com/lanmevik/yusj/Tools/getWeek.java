package com.lanmevik.yusj.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class getWeek {
    private static final String[] WEEK = {"天", "一", "二", "三", "四", "五", "六"};

    /**
     * The weekday of a "yyyy-MM-dd" date: "一".."六", Sunday "天"; "" if it does not parse.
     */
    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            return "";
        }
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
