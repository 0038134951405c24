/*
 * Hosts the integral exchange screen by inflating activity_integral_exchange with data binding and
 * passing that binding to an IntegralExchangeVM, which holds the screen's logic. The activity
 * itself only connects the two and registers itself with ActivityManager on create and calls
 * finishActivity for its class on destroy.
 */
package com.os.mos.ui.activity.remind.integral;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityIntegralExchangeBinding;

public class IntegralExchangeActivity extends BaseActivity {
    /**
     * Built once in onCreate and also set on the binding, so it is null before onCreate runs.
     */
    IntegralExchangeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityIntegralExchangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_exchange);
        viewModel = new IntegralExchangeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(IntegralExchangeActivity.class);
    }
}
