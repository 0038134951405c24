package com.os.mos.ui.activity.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityChooseCouponBinding;

public class ChooseCouponActivity extends BaseActivity {
    ChooseCouponVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityChooseCouponBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_coupon);
        viewModel = new ChooseCouponVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ChooseCouponActivity.class);
    }
}
