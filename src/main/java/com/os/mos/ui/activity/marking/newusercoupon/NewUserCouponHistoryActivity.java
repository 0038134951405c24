package com.os.mos.ui.activity.marking.newusercoupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNncHistoryBinding;

public class NewUserCouponHistoryActivity extends BaseActivity {
    NewUserCouponHistoryVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNncHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_nnc_history);
        viewModel = new NewUserCouponHistoryVM(this, binding);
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
        ActivityManager.getInstance().finishActivity(NewUserCouponHistoryActivity.class);
    }
}
