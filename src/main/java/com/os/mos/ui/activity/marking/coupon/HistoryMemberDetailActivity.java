package com.os.mos.ui.activity.marking.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityHistoryMemberDetailBinding;

/**
 * 发券记录的领券会员
 */
public class HistoryMemberDetailActivity extends BaseActivity {
    HistoryMemberDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityHistoryMemberDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_history_member_detail);
        viewModel = new HistoryMemberDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(HistoryMemberDetailActivity.class);
    }
}
