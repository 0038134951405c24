/*
 * Hosts the pending-order detail. It inflates activity_pending_payment through data binding,
 * builds PendingPaymentVM from the binding, which starts loading the order at once, and exposes
 * the view model to the layout. It registers with ActivityManager on create and asks
 * ActivityManager to finish this class on destroy.
 */
package com.os.mos.ui.activity.shop.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityPendingPaymentBinding;

/**
 * 订单详情
 */
public class PendingPaymentActivity extends BaseActivity {
    PendingPaymentVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPendingPaymentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_payment);
        viewModel = new PendingPaymentVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(PendingPaymentActivity.class);
    }
}
