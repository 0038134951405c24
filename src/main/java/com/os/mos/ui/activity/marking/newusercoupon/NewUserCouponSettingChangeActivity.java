package com.os.mos.ui.activity.marking.newusercoupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNncSettingChangeBinding;

public class NewUserCouponSettingChangeActivity extends BaseActivity {
    NewUserCouponSettingChangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNncSettingChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_nnc_setting_change);
        viewModel = new NewUserCouponSettingChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(NewUserCouponSettingChangeActivity.class);
    }
}
