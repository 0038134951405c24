/*
 * Stand-in for the WheelPicker library's date picker: year, month and day wheels side by side,
 * starting on today. The day wheel follows the chosen year and month.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDatePicker extends LinearLayout {

    private static final int YEAR_SPAN = 100;

    private final WheelPicker yearWheel;
    private final WheelPicker monthWheel;
    private final WheelPicker dayWheel;
    private final int firstYear;
    /** The day asked for, kept while a shorter month cuts the day wheel. */
    private int wantedDay;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        firstYear = today.get(Calendar.YEAR) - YEAR_SPAN;

        yearWheel = new WheelPicker(context);
        monthWheel = new WheelPicker(context);
        dayWheel = new WheelPicker(context);
        List<String> years = new ArrayList<>();
        for (int y = firstYear; y <= firstYear + 2 * YEAR_SPAN; y++) {
            years.add(y + "年");
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        yearWheel.setData(years);
        monthWheel.setData(months);
        for (WheelPicker wheel : wheels()) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        yearWheel.setSelectedItemPosition(today.get(Calendar.YEAR) - firstYear);
        monthWheel.setSelectedItemPosition(today.get(Calendar.MONTH));
        wantedDay = today.get(Calendar.DAY_OF_MONTH);
        fillDays();

        WheelPicker.OnItemSelectedListener follow = (picker, data, position) -> fillDays();
        yearWheel.setOnItemSelectedListener(follow);
        monthWheel.setOnItemSelectedListener(follow);
        dayWheel.setOnItemSelectedListener((picker, data, position) -> wantedDay = position + 1);
    }

    /** Lists the days of the chosen month and selects the wanted day, or the month's last. */
    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= max; d++) {
            days.add(d + "日");
        }
        dayWheel.setData(days);
        dayWheel.setSelectedItemPosition(Math.min(wantedDay, max) - 1);
    }

    public int getCurrentYear() {
        return firstYear + yearWheel.getCurrentItemPosition();
    }

    /** 1 to 12. */
    public int getCurrentMonth() {
        return monthWheel.getCurrentItemPosition() + 1;
    }

    public int getCurrentDay() {
        return dayWheel.getCurrentItemPosition() + 1;
    }

    public int getSelectedYear() {
        return getCurrentYear();
    }

    public int getSelectedMonth() {
        return getCurrentMonth();
    }

    public int getSelectedDay() {
        return getCurrentDay();
    }

    public void setSelectedYear(int year) {
        yearWheel.setSelectedItemPosition(year - firstYear);
        fillDays();
    }

    public void setSelectedMonth(int month) {
        monthWheel.setSelectedItemPosition(month - 1);
        fillDays();
    }

    public void setSelectedDay(int day) {
        wantedDay = day;
        fillDays();
    }

    /** The chosen day at midnight, local time. */
    public Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay());
        return c.getTime();
    }

    public void setCyclic(boolean cyclic) {
        for (WheelPicker w : wheels()) w.setCyclic(cyclic);
    }

    public void setIndicator(boolean indicator) {
        for (WheelPicker w : wheels()) w.setIndicator(indicator);
    }

    public void setIndicatorColor(int color) {
        for (WheelPicker w : wheels()) w.setIndicatorColor(color);
    }

    public void setIndicatorSize(int size) {
        for (WheelPicker w : wheels()) w.setIndicatorSize(size);
    }

    public void setItemSpace(int space) {
        for (WheelPicker w : wheels()) w.setItemSpace(space);
    }

    public void setAtmospheric(boolean atmospheric) {
        for (WheelPicker w : wheels()) w.setAtmospheric(atmospheric);
    }

    public void setCurved(boolean curved) {
        for (WheelPicker w : wheels()) w.setCurved(curved);
    }

    public void setItemTextSize(int size) {
        for (WheelPicker w : wheels()) w.setItemTextSize(size);
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker w : wheels()) w.setSelectedItemTextColor(color);
    }

    private WheelPicker[] wheels() {
        return new WheelPicker[]{yearWheel, monthWheel, dayWheel};
    }
}
