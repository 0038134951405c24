/*
 * Shows the guide screen. On create it registers with the app-wide ActivityManager, inflates
 * activity_guide through data binding and attaches a GuideVM built from this activity and the
 * binding. On destroy it asks the manager to finish the GuideActivity class.
 */
package com.os.mos.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityGuideBinding;

/**
 * 首页引导页
 */

public class GuideActivity extends BaseActivity {
    GuideVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityGuideBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        viewModel = new GuideVM(this, binding);
        binding.setViewModel(viewModel);  /*将绑定和ViewModel连接起来*/
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(GuideActivity.class);
    }
}
