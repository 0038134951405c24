package com.os.mos.ui.activity.community.school;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityCommunitySchoolEnrollOkBinding;

public class EnrollOkActivity extends BaseActivity {
    EnrollOkVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityCommunitySchoolEnrollOkBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_community_school_enroll_ok);
        viewModel = new EnrollOkVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(EnrollOkActivity.class);
    }
}
