package com.os.mos.ui.activity.marking.multiple;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMultipleDetailBinding;

public class MultipleDetailActivity extends BaseActivity {
    MultipleDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMultipleDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_detail);
        viewModel = new MultipleDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MultipleDetailActivity.class);
    }
}
