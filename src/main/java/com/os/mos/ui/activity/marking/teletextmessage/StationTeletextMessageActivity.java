package com.os.mos.ui.activity.marking.teletextmessage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityStationTeletextBinding;

/**
 * 图文消息（油站）
 */
public class StationTeletextMessageActivity extends BaseActivity {
    StationTeletextMessageVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationTeletextBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_teletext);
        viewModel = new StationTeletextMessageVM(this, binding);
        binding.setViewModel(viewModel);
        // the member pickers hand their choice back through this handler
        viewModel.initHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(StationTeletextMessageActivity.class);
    }
}
