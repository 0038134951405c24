package com.os.mos.ui.activity.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivitySendsuccessBinding;

public class SendSuccessActivity extends BaseActivity {
    SendSuccessVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySendsuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sendsuccess);
        viewModel = new SendSuccessVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(SendSuccessActivity.class);
    }
}
