package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRefuelingCouponsHistoryBinding;

public class RefuelingCouponsHistoryActivity extends BaseActivity {
    RefuelingCouponsHistoryVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRefuelingCouponsHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_refueling_coupons_history);
        viewModel = new RefuelingCouponsHistoryVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RefuelingCouponsHistoryActivity.class);
    }
}
