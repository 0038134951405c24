/*
 * Opens the account detail screen. onCreate registers with ActivityManager, binds the detail
 * layout and sets a DetailAccountVM, built from the activity and binding, as its view model.
 * onDestroy passes this class to ActivityManager.finishActivity.
 */
package com.os.mos.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityDetailBinding;

public class DetailAccountActivity extends BaseActivity {
    DetailAccountVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        viewModel = new DetailAccountVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(DetailAccountActivity.class);
    }
}
