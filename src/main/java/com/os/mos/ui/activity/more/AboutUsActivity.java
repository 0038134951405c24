/*
 * Shows the about screen. onCreate registers the activity with ActivityManager, binds the layout
 * and creates an AboutUsVM. onPause and the back key are passed on to the view model, and
 * onDestroy passes this class to ActivityManager.finishActivity.
 */
package com.os.mos.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity {
    AboutUsVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        viewModel = new AboutUsVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onBackPressed() {
        // the video player takes the key first, e.g. to leave full screen
        viewModel.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(AboutUsActivity.class);
    }
}
