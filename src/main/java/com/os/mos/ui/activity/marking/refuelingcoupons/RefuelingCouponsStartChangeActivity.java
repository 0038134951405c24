package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRefuelingCouponsStartChangeBinding;

public class RefuelingCouponsStartChangeActivity extends BaseActivity {
    RefuelingCouponsStartChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRefuelingCouponsStartChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_refueling_coupons_start_change);
        viewModel = new RefuelingCouponsStartChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RefuelingCouponsStartChangeActivity.class);
    }
}
