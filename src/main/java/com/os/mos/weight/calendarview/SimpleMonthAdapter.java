/*
 * Shows a vertical run of months and turns taps into a picked range of days, keeping the choice in
 * first and last. onDayClick updates that pair, tells the controller, then rebinds every row. Each
 * bind rebuilds the month's grid and calls mark, which colors a day from the same pair. yearOf and
 * monthOf turn a list position into a calendar month, and CalendarDay orders and compares the
 * days.
 */
package com.os.mos.weight.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.utils.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One row per month, from DataModel's first month on, each a title and the days laid out by week
 * (Sunday first). The first tap picks the start day, the second the end day: the controller then
 * gets every day from start to end in order. An end before the start is refused with
 * FailEven.END_MT_START and clears the choice; a tap after a finished range starts a new one.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    /**
     * The header order must start on Sunday, because the blank cells before day 1 are counted from
     * Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_EDGE = 0xFF2F7CF6;
    private static final int COLOR_RANGE = 0xFFE3F0FF;

    private final Context context;
    private final DayPickerView.DataModel dataModel;
    private final DatePickerController controller;
    /**
     * The pair has three states: both null means nothing is picked, only first set means waiting
     * for the end, and both set means a range is complete.
     */
    private CalendarDay first;
    private CalendarDay last;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel dataModel, DatePickerController controller) {
        this.context = context;
        this.dataModel = dataModel;
        this.controller = controller;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(context);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        LinearLayout month = holder.month;
        // Holders are reused across positions, so the old month's views must be dropped before the
        // new ones are added.
        month.removeAllViews();
        int year = yearOf(position);
        int monthOfYear = monthOf(position);

        TextView title = cell(year + "年" + monthOfYear + "月");
        title.setPadding(0, DensityUtil.dip2px(context, 12), 0, DensityUtil.dip2px(context, 8));
        month.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout week = row();
        for (String name : WEEK) {
            TextView day = cell(name);
            day.setTextColor(0xFF999999);
            week.addView(day, weight());
        }
        month.addView(week);

        Calendar calendar = Calendar.getInstance();
        // clear() resets the time fields, so only year, month and day are set; Calendar months
        // count from 0, hence monthOfYear - 1.
        calendar.clear();
        calendar.set(year, monthOfYear - 1, 1);
        // For a month whose first day is a Wednesday, DAY_OF_WEEK is 4, which gives 3 empty cells
        // before day 1.
        int blank = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout line = row();
        for (int i = 0; i < blank; i++) {
            line.addView(cell(""), weight());
        }
        for (int d = 1; d <= days; d++) {
            // A full row is handed to the month only when the next day needs room, so the last,
            // partial row is added after the loop.
            if (line.getChildCount() == 7) {
                month.addView(line);
                line = row();
            }
            CalendarDay calendarDay = new CalendarDay(year, monthOfYear, d);
            TextView day = cell(String.valueOf(d));
            day.setPadding(0, DensityUtil.dip2px(context, 10), 0, DensityUtil.dip2px(context, 10));
            mark(day, calendarDay);
            // Each pass declares a new calendarDay, so each listener keeps its own day.
            day.setOnClickListener(view -> onDayClick(calendarDay));
            line.addView(day, weight());
        }
        // Padding the last week to seven cells keeps every weighted cell the same width as in full
        // rows.
        while (line.getChildCount() < 7) {
            line.addView(cell(""), weight());
        }
        month.addView(line);
    }

    @Override
    public int getItemCount() {
        return dataModel.monthCount;
    }

    /**
     * Handles a tap on a day.
     */
    public void onDayClick(CalendarDay day) {
        // A first tap, or any tap after a complete range, starts a new choice.
        if (first == null || last != null) {
            first = day;
            last = null;
            controller.onDayOfMonthSelected(day);
        } else if (day.compareTo(first) < 0) {
            // With both fields now null, the next tap is treated as a new start.
            first = null;
            controller.alertSelectedFail(DatePickerController.FailEven.END_MT_START);
        } else {
            last = day;
            controller.onDateRangeSelected(daysBetween(first, last));
        }
        // Every visible month is rebound so that mark can recolor it from the new pair.
        notifyDataSetChanged();
    }

    /**
     * Requires from <= to; otherwise the list is empty. Calendar.add rolls over month and year,
     * e.g. 2024-01-31 is followed by 2024-02-01 and 2024-12-31 by 2025-01-01.
     */
    private ArrayList<CalendarDay> daysBetween(CalendarDay from, CalendarDay to) {
        ArrayList<CalendarDay> list = new ArrayList<>();
        Calendar calendar = from.toCalendar();
        CalendarDay day = from;
        while (day.compareTo(to) <= 0) {
            list.add(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            day = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
        return list;
    }

    private void mark(TextView view, CalendarDay day) {
        // equals is false for a null argument, so no day counts as an edge while first or last is
        // unset.
        boolean edge = day.equals(first) || day.equals(last);
        // Only days strictly between the ends get the range color; the ends themselves take the
        // edge color.
        boolean inside = first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0;
        if (edge) {
            view.setBackgroundColor(COLOR_EDGE);
            view.setTextColor(Color.WHITE);
        } else if (inside) {
            view.setBackgroundColor(COLOR_RANGE);
            view.setTextColor(COLOR_TEXT);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setTextColor(COLOR_TEXT);
        }
    }

    private int yearOf(int position) {
        // Requires monthStart from 1 to 12. With monthStart 11 and position 3: (10 + 3) / 12 = 1,
        // so the year after yearStart; monthOf gives 13 % 12 + 1 = 2, February.
        return dataModel.yearStart + (dataModel.monthStart - 1 + position) / 12;
    }

    private int monthOf(int position) {
        return (dataModel.monthStart - 1 + position) % 12 + 1;
    }

    private TextView cell(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(COLOR_TEXT);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final LinearLayout month;

        MonthHolder(LinearLayout month) {
            super(month);
            this.month = month;
        }
    }

    /**
     * A day of the calendar; month runs from 1 to 12.
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        private static final long serialVersionUID = 1L;
        int year;
        int month;
        int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * The day at 00:00 local time.
         */
        public Date getDate() {
            return toCalendar().getTime();
        }

        /**
         * A new Calendar is made for each call, so daysBetween can move it forward without
         * changing this day.
         */
        Calendar toCalendar() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, day);
            return calendar;
        }

        @Override
        public int compareTo(CalendarDay other) {
            // Compares year first, then month, then day, which matches date order as long as month
            // and day are in their valid ranges.
            if (year != other.year) {
                return year < other.year ? -1 : 1;
            }
            if (month != other.month) {
                return month < other.month ? -1 : 1;
            }
            return Integer.compare(day, other.day);
        }

        @Override
        public boolean equals(Object o) {
            // Equality is defined through compareTo, so days with the same year, month and day are
            // equal.
            return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
        }

        @Override
        public int hashCode() {
            // Built from the same three fields as equals, so equal days always give equal hashes.
            return (year * 12 + month) * 31 + day;
        }
    }
}
