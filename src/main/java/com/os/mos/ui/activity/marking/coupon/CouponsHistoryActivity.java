package com.os.mos.ui.activity.marking.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityCouponsHistoryBinding;

/**
 * 发券记录
 */
public class CouponsHistoryActivity extends BaseActivity {
    CouponsHistoryVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityCouponsHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_history);
        viewModel = new CouponsHistoryVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(CouponsHistoryActivity.class);
    }
}
