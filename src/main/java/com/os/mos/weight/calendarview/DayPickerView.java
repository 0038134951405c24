package com.os.mos.weight.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Scrolling list of months for picking a range of days (see SimpleMonthAdapter). setParameter
 * gives the months to show and the controller that gets the choice.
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
        setAdapter(new SimpleMonthAdapter(getContext(), dataModel, controller));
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
