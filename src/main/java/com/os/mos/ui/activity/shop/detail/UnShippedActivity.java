/*
 * Screen shell for UnShippedVM. It registers with ActivityManager, inflates activity_unshipped and
 * binds the view model to the layout, and on destroy has ActivityManager finish this class.
 */
package com.os.mos.ui.activity.shop.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityUnshippedBinding;

public class UnShippedActivity extends BaseActivity {
    UnShippedVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityUnshippedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unshipped);
        // The view model receives the binding, so the layout is inflated first; setViewModel then
        // exposes the view model to the layout's expressions.
        viewModel = new UnShippedVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(UnShippedActivity.class);
    }
}
