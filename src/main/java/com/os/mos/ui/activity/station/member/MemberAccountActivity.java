/*
 * Shell for the activity_station_member_account layout. Data binding inflates the layout, and
 * MemberAccountVM is created with this activity and the binding and set on the layout.
 * ActivityManager is told about the activity on create and finishes its class on destroy.
 */
package com.os.mos.ui.activity.station.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityStationMemberAccountBinding;

public class MemberAccountActivity extends BaseActivity {
    MemberAccountVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationMemberAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_member_account);
        viewModel = new MemberAccountVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MemberAccountActivity.class);
    }
}
