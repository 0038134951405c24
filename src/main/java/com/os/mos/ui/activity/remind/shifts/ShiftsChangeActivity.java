/*
 * Hosts the shift change screen by inflating activity_shifts_change with data binding and passing
 * that binding to a ShiftsChangeVM, which holds the screen's logic. The activity itself only
 * connects the two and registers itself with ActivityManager on create and calls finishActivity
 * for its class on destroy.
 */
package com.os.mos.ui.activity.remind.shifts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityShiftsChangeBinding;

public class ShiftsChangeActivity extends BaseActivity {
    /**
     * Built once in onCreate and also set on the binding, so it is null before onCreate runs.
     */
    ShiftsChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityShiftsChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shifts_change);
        viewModel = new ShiftsChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ShiftsChangeActivity.class);
    }
}
