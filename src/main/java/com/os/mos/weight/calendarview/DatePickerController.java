/*
 * Callbacks a calendar picker uses to report a selected day, a selected range, or a FailEven
 * reason why a selection was rejected.
 */
package com.os.mos.weight.calendarview;

import java.util.List;

public interface DatePickerController {

    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    enum FailEven {
        CONTAIN_NO_SELECTED,
        CONTAIN_INVALID,
        NO_REACH_LEAST_DAYS,
        NO_REACH_MOST_DAYS,
        END_MT_START
    }

    void alertSelectedFail(FailEven event);
}
