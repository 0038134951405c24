package com.os.mos.ui.activity.marking.oldtakenew;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityOtnSettingBinding;

public class OTNSettingActivity extends BaseActivity {
    OTNSettingVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityOtnSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_otn_setting);
        viewModel = new OTNSettingVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(OTNSettingActivity.class);
    }
}
