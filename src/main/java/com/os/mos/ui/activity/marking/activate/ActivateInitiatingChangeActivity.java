package com.os.mos.ui.activity.marking.activate;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityActivateInitiatingChangeBinding;

public class ActivateInitiatingChangeActivity extends BaseActivity {
    ActivateInitiatingChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityActivateInitiatingChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_initiating_change);
        viewModel = new ActivateInitiatingChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChooseCouponActivity returns the chosen coupons with result code 161
        if (resultCode == 161) {
            viewModel.onResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ActivateInitiatingChangeActivity.class);
    }
}
