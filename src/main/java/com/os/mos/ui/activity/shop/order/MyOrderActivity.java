package com.os.mos.ui.activity.shop.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMyOrderBinding;

public class MyOrderActivity extends BaseActivity {
    MyOrderVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMyOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        viewModel = new MyOrderVM(this, binding);
        // Every list is built at once: a status change in one list or detail screen reloads the
        // others through their handlers.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MyOrderActivity.class);
    }
}
