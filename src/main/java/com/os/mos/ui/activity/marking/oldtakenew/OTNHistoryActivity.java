package com.os.mos.ui.activity.marking.oldtakenew;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityOtnHistoryBinding;

public class OTNHistoryActivity extends BaseActivity {
    OTNHistoryVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityOtnHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_otn_history);
        viewModel = new OTNHistoryVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(OTNHistoryActivity.class);
    }
}
