package com.os.mos.ui.activity.marking.recharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRechargeOkBinding;

public class RechargeOKActivity extends BaseActivity {
    RechargeOKVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRechargeOkBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_ok);
        viewModel = new RechargeOKVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RechargeOKActivity.class);
    }
}
