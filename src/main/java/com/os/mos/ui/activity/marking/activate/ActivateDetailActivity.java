package com.os.mos.ui.activity.marking.activate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityActivateDetailBinding;

public class ActivateDetailActivity extends BaseActivity {
    ActivateDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityActivateDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_detail);
        viewModel = new ActivateDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ActivateDetailActivity.class);
    }
}
