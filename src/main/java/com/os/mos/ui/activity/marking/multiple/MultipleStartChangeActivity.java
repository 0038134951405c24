package com.os.mos.ui.activity.marking.multiple;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMultipleStartChangeBinding;

/**
 * 修改多倍积分活动
 */
public class MultipleStartChangeActivity extends BaseActivity {
    MultipleStartChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMultipleStartChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_start_change);
        viewModel = new MultipleStartChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeekDayPickActivity returns the chosen days with result code 161
        if (resultCode == 161) {
            viewModel.onResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MultipleStartChangeActivity.class);
    }
}
