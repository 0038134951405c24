package com.os.mos.ui.activity.marking.recharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRechargeSettingBinding;

public class RechargeSettingActivity extends BaseActivity {
    RechargeSettingVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRechargeSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_setting);
        viewModel = new RechargeSettingVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RechargeSettingActivity.class);
    }
}
