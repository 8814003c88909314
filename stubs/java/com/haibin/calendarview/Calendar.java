// Stands in for CalendarView's Calendar (com.haibin.calendarview): one day; toString() gives yyyyMMdd.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private final int year, month, day;

    /**
     * Only this package can create one, while the library's Calendar has setters.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
