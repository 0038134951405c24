/*
 * Hosts the order form by inflating activity_purchase_order and passing the binding to a
 * PurchaseOrderVM, which reads the product extras. The activity itself only connects the two and
 * registers itself with ActivityManager on create and calls finishActivity for its class on
 * destroy.
 */
package com.os.mos.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityPurchaseOrderBinding;

/**
 * 商城下单
 */
public class PurchaseOrderActivity extends BaseActivity {
    /**
     * Built once in onCreate and also set on the binding, so it is null before onCreate runs.
     */
    PurchaseOrderVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPurchaseOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_order);
        viewModel = new PurchaseOrderVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(PurchaseOrderActivity.class);
    }
}
