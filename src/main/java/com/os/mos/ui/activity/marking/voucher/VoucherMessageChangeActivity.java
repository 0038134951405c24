package com.os.mos.ui.activity.marking.voucher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityVoucherMessageChangeBinding;

public class VoucherMessageChangeActivity extends BaseActivity {
    VoucherMessageChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityVoucherMessageChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_message_change);
        viewModel = new VoucherMessageChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(VoucherMessageChangeActivity.class);
    }
}
