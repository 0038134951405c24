package com.os.mos.ui.activity.marking.refuelingdiscounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRefuelingDiscountsHistoryBinding;

public class RefuelingDiscountsHistoryActivity extends BaseActivity {
    RefuelingDiscountsHistoryVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRefuelingDiscountsHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_refueling_discounts_history);
        viewModel = new RefuelingDiscountsHistoryVM(this, binding);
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
        ActivityManager.getInstance().finishActivity(RefuelingDiscountsHistoryActivity.class);
    }
}
