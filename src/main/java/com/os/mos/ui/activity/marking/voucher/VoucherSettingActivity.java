package com.os.mos.ui.activity.marking.voucher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityVoucherSettingBinding;

public class VoucherSettingActivity extends BaseActivity {
    VoucherSettingVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityVoucherSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_setting);
        viewModel = new VoucherSettingVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(VoucherSettingActivity.class);
    }
}
