/*
 * Hosts the station member label screen. onCreate registers the activity with the shared
 * ActivityManager, inflates the layout through data binding and hands the binding to a
 * StationMemberLabelVM, which loads labels and handles every click. onDestroy passes this class to
 * ActivityManager.finishActivity.
 */
package com.os.mos.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityStationMemberlabelBinding;

/**
 * 油站会员标签：选择标签后进入会员列表
 */
public class StationMemberLabelActivity extends BaseActivity {
    StationMemberLabelVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationMemberlabelBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_memberlabel);
        viewModel = new StationMemberLabelVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(StationMemberLabelActivity.class);
    }
}
