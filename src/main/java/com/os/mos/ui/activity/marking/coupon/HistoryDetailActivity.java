package com.os.mos.ui.activity.marking.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityHistoryDetailBinding;

/**
 * 发券记录详情
 */
public class HistoryDetailActivity extends BaseActivity {
    HistoryDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityHistoryDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_history_detail);
        viewModel = new HistoryDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(HistoryDetailActivity.class);
    }
}
