package com.os.mos.ui.activity.marking.smssend;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivitySmsMemberBinding;

public class SmsMemberActivity extends BaseActivity {
    SmsMemberVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySmsMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_member);
        viewModel = new SmsMemberVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(SmsMemberActivity.class);
    }
}
