package com.os.mos.ui.activity.marking.recharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRechargeDetailBinding;

public class RechargeDetailActivity extends BaseActivity {
    RechargeDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRechargeDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_detail);
        viewModel = new RechargeDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RechargeDetailActivity.class);
    }
}
