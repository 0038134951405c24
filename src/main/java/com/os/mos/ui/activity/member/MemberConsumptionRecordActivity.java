package com.os.mos.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMemberConsumptionRecordBinding;

public class MemberConsumptionRecordActivity extends BaseActivity {
    MemberConsumptionRecordVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMemberConsumptionRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_consumption_record);
        viewModel = new MemberConsumptionRecordVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MemberConsumptionRecordActivity.class);
    }
}
