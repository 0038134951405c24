package com.os.mos.ui.activity.marking.multiple;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMultipleSettingChangeBinding;

public class MultipleSettingChangeActivity extends BaseActivity {
    MultipleSettingChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMultipleSettingChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_setting_change);
        viewModel = new MultipleSettingChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MultipleSettingChangeActivity.class);
    }
}
