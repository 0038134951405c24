package com.os.mos.ui.activity.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityBlackMemberBinding;

public class BlackMemberActivity extends BaseActivity {
    BlackMemberVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityBlackMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_black_member);
        viewModel = new BlackMemberVM(this, binding);
        binding.setViewModel(viewModel);
        viewModel.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchActivity returns the search text with result code 1
        if (resultCode == 1) {
            viewModel.onResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(BlackMemberActivity.class);
    }
}
