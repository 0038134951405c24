/*
 * Hosts the repeat-purchase screen by inflating activity_purchase_again and passing the binding to
 * a PurchaseAgainVM, which reads the order code and loads it. The activity itself only connects
 * the two and registers itself with ActivityManager on create and calls finishActivity for its
 * class on destroy.
 */
package com.os.mos.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityPurchaseAgainBinding;

/**
 * 再次购买
 */
public class PurchaseAgainActivity extends BaseActivity {
    /**
     * Built once in onCreate and also set on the binding, so it is null before onCreate runs.
     */
    PurchaseAgainVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPurchaseAgainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_again);
        viewModel = new PurchaseAgainVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(PurchaseAgainActivity.class);
    }
}
