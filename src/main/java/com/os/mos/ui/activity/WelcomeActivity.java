/*
 * Splash screen activity: it registers itself with ActivityManager, inflates its data-binding
 * layout and hands the binding to WelcomeVM, which runs the timed move to the main screen. On
 * destroy it asks the manager to finish its WelcomeActivity entry.
 */
package com.os.mos.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseActivity {
    WelcomeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityWelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        viewModel = new WelcomeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(WelcomeActivity.class);
    }
}
