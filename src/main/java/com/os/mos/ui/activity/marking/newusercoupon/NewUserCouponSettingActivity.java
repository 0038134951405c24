package com.os.mos.ui.activity.marking.newusercoupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNncSettingBinding;

public class NewUserCouponSettingActivity extends BaseActivity {
    NewUserCouponSettingVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNncSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_nnc_setting);
        viewModel = new NewUserCouponSettingVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(NewUserCouponSettingActivity.class);
    }
}
