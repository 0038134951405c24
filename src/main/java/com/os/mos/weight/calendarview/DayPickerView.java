package com.os.mos.weight.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * Scrolling list of months for picking a range of days (see SimpleMonthAdapter). setParameter
 * gives the months to show and the controller that gets the choice; the list opens at the current
 * month when it is among them.
 */
public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SimpleMonthAdapter adapter = new SimpleMonthAdapter(getContext(), dataModel, controller);
        setAdapter(adapter);
        int position = adapter.positionOf(Calendar.getInstance());
        if (position > 0) {
            scrollToPosition(position);
        }
    }

    /**
     * The months shown: monthCount months from monthStart (1 to 12) of yearStart.
     */
    public static class DataModel {
        public int yearStart;
        public int monthStart;
        public int monthCount;
    }
}
