/*
 * Sets up the screen backed by HotVM. It inflates activity_hot with data binding, constructs the
 * view model with the activity and the binding, and assigns it to the layout. The activity is
 * added to ActivityManager on create and finished through it by class on destroy.
 */
package com.os.mos.ui.activity.station;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityHotBinding;

public class HotActivity extends BaseActivity {
    HotVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityHotBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hot);
        viewModel = new HotVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(HotActivity.class);
    }
}
