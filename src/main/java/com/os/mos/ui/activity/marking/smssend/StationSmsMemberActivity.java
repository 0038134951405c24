package com.os.mos.ui.activity.marking.smssend;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityStationSmsmemberBinding;

public class StationSmsMemberActivity extends BaseActivity {
    StationSmsMemberVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationSmsmemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_smsmember);
        viewModel = new StationSmsMemberVM(this, binding);
        binding.setViewModel(viewModel);
        // the member pickers hand their choice back through this handler
        viewModel.initHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(StationSmsMemberActivity.class);
    }
}
