package com.os.mos.ui.activity.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityWeekDayPickerBinding;

public class WeekDayPickActivity extends BaseActivity {
    WeekDayPickVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityWeekDayPickerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_week_day_picker);
        viewModel = new WeekDayPickVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(WeekDayPickActivity.class);
    }
}
