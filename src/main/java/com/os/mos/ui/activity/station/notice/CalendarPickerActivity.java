/*
 * Hosts the date-range picker. It registers itself with the app's ActivityManager, inflates the
 * calendar layout through data binding and hands the binding to CalendarPickerVM, which returns
 * the chosen range as this screen's result. On destroy it asks the manager to finish this class,
 * pairing with the registration in onCreate.
 */
package com.os.mos.ui.activity.station.notice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityDateCalendarBinding;

public class CalendarPickerActivity extends BaseActivity {
    CalendarPickerVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityDateCalendarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_date_calendar);
        viewModel = new CalendarPickerVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(CalendarPickerActivity.class);
    }
}
