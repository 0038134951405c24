/*
 * Screen bound to activity_shift_statistics, with its logic in a ShiftStatisticsVM that receives
 * both the activity and the binding before being set as the layout's viewModel variable. Creation
 * and destruction are reported to the ActivityManager singleton, by instance and by class
 * respectively.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityShiftStatisticsBinding;

public class ShiftStatisticsActivity extends BaseActivity {
    ShiftStatisticsVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityShiftStatisticsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shift_statistics);
        viewModel = new ShiftStatisticsVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ShiftStatisticsActivity.class);
    }
}
