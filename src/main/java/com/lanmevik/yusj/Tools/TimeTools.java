/*
 * Each call reads a fresh Calendar in the default time zone.
 */
package com.lanmevik.yusj.Tools;

import java.util.Calendar;

/**
 * Today's date parts; the month counts from 1.
 */
public class TimeTools {
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar months start at 0, so January gives 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
