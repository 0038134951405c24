package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRefuelingCouponsSettingChangeBinding;

public class RefuelingCouponsSettingChangeActivity extends BaseActivity {
    RefuelingCouponsSettingChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRefuelingCouponsSettingChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_refueling_coupons_setting_change);
        viewModel = new RefuelingCouponsSettingChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RefuelingCouponsSettingChangeActivity.class);
    }
}
