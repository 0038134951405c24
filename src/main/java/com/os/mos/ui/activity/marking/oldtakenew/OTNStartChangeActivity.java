package com.os.mos.ui.activity.marking.oldtakenew;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityOtnStartChangeBinding;

public class OTNStartChangeActivity extends BaseActivity {
    OTNStartChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityOtnStartChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_otn_start_change);
        viewModel = new OTNStartChangeVM(this, binding);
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
        ActivityManager.getInstance().finishActivity(OTNStartChangeActivity.class);
    }
}
