package com.os.mos.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivitySelectMemberBinding;

public class SelectMemberActivity extends BaseActivity {
    SelectMemberVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySelectMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_member);
        viewModel = new SelectMemberVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(SelectMemberActivity.class);
    }
}
