/*
 * Hosts StationPickerVM on the activity_station_picker layout. It adds itself to ActivityManager
 * on create and asks ActivityManager to finish this class on destroy.
 */
package com.os.mos.ui.activity.station;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityStationPickerBinding;

public class StationPickerActivity extends BaseActivity {
    StationPickerVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationPickerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_picker);
        viewModel = new StationPickerVM(this, binding);
        // Assigned after construction, so the layout's bindings see a view model that already
        // holds this activity and the binding.
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(StationPickerActivity.class);
    }
}
