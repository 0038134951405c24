package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRefuelingCouponsDetailBinding;

public class RefuelingCouponsDetailActivity extends BaseActivity {
    RefuelingCouponsDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRefuelingCouponsDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_refueling_coupons_detail);
        viewModel = new RefuelingCouponsDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RefuelingCouponsDetailActivity.class);
    }
}
