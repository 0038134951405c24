/*
 * Sets up the calendar picker and turns a completed range selection into this activity's result,
 * then closes the screen. Single-day taps and failed selections are ignored by their empty
 * callbacks.
 */
package com.os.mos.ui.activity.station.notice;

import android.content.Intent;

import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivityDateCalendarBinding;
import com.os.mos.weight.calendarview.DatePickerController;
import com.os.mos.weight.calendarview.DayPickerView;
import com.os.mos.weight.calendarview.SimpleMonthAdapter;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

public class CalendarPickerVM {
    WeakReference<CalendarPickerActivity> activity;
    ActivityDateCalendarBinding binding;

    public CalendarPickerVM(CalendarPickerActivity activity, ActivityDateCalendarBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The calendar shows 100 months, a little over eight years, starting from month 1 of 2015
        // as DayPickerView counts months.
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = 2015;
        dataModel.monthStart = 1;
        dataModel.monthCount = 100;
        binding.datePicker.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                Intent intent = new Intent();
                // The list of selected days is cast to Serializable so it can travel as the time
                // extra of the result Intent.
                intent.putExtra("time", (Serializable) selectedDays);
                // 161 is the result code the caller checks for the picked range
                activity.get().setResult(161, intent);
                // The result is set before the screen is finished, so it is delivered to the
                // caller with this activity's close.
                ActivityManager.getInstance().finishActivity(CalendarPickerActivity.class);
            }

            @Override
            public void alertSelectedFail(FailEven even) {
            }
        });
    }
}
