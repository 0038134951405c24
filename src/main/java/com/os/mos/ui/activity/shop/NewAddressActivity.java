/*
 * Hosts the address form by inflating activity_new_address and passing the binding to a
 * NewAddressVM, whose constructor starts the pre-fill request at once. The activity itself only
 * connects the two and registers itself with ActivityManager on create and calls finishActivity
 * for its class on destroy.
 */
package com.os.mos.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNewAddressBinding;

/**
 * 新增收货地址
 */
public class NewAddressActivity extends BaseActivity {
    /**
     * Built once in onCreate and also set on the binding, so it is null before onCreate runs.
     */
    NewAddressVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNewAddressBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_address);
        viewModel = new NewAddressVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(NewAddressActivity.class);
    }
}
