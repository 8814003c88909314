// Stands in for CalendarView (com.haibin.calendarview): a month grid, weeks from Sunday, one clickable TextView
// per day; a selected day is reported to the OnCalendarSelectListener (isClick true when tapped).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    /**
     * No date range exists here, so onCalendarOutOfRange is never called.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private OnCalendarSelectListener listener;
    private GregorianCalendar selected = new GregorianCalendar();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        drawMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onCalendarSelect(day(selected), false);
        }
    }

    public List<Calendar> getCurrentWeekCalendars() {
        GregorianCalendar c = (GregorianCalendar) selected.clone();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(day(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    public void scrollToCalendar(int year, int month, int day) {
        // month is 1–12, as in Calendar.getMonth(), so it is turned into GregorianCalendar's 0–11
        // count.
        select(new GregorianCalendar(year, month - 1, day), false);
    }

    public void scrollToPre() {
        scrollMonth(-1);
    }

    public void scrollToNext() {
        scrollMonth(1);
    }

    private void scrollMonth(int delta) {
        GregorianCalendar c = new GregorianCalendar(selected.get(java.util.Calendar.YEAR),
                selected.get(java.util.Calendar.MONTH), 1);
        c.add(java.util.Calendar.MONTH, delta);
        GregorianCalendar today = new GregorianCalendar();
        if (c.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                && c.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH)) {
            // Moving onto the current month selects today, and any other month selects its first
            // day.
            c = today;
        }
        select(c, false);
    }

    private void select(GregorianCalendar c, boolean isClick) {
        selected = c;
        drawMonth();
        if (listener != null) {
            listener.onCalendarSelect(day(c), isClick);
        }
    }

    private static Calendar day(GregorianCalendar c) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private void drawMonth() {
        removeAllViews();
        final int year = selected.get(java.util.Calendar.YEAR);
        final int month = selected.get(java.util.Calendar.MONTH);
        GregorianCalendar first = new GregorianCalendar(year, month, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        // Cells before day 1 and after the last day stay blank and take no taps, and the loop runs
        // on until the last row has seven cells.
        for (int cell = 0; cell < offset + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week);
            }
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            final int d = cell - offset + 1;
            if (d >= 1 && d <= days) {
                tv.setText(String.valueOf(d));
                if (d == selected.get(java.util.Calendar.DAY_OF_MONTH)) {
                    tv.setBackgroundColor(Color.LTGRAY);
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(new GregorianCalendar(year, month, d), true);
                    }
                });
            }
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
