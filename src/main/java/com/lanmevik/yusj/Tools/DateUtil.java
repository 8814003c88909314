package com.lanmevik.yusj.Tools;

public class DateUtil {
    /**
     * Today as "yyyy-MM-dd": the day whose duty Schedule.schedulese.find is asked for.
     */
    public static String forwardWeekDate() {
        return Tools.getNowDate("yyyy-MM-dd");
    }
}
