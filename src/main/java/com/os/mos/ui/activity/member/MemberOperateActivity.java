package com.os.mos.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMemberOperateBinding;

public class MemberOperateActivity extends BaseActivity {
    MemberOperateVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMemberOperateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_operate);
        viewModel = new MemberOperateVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MemberOperateActivity.class);
    }
}
