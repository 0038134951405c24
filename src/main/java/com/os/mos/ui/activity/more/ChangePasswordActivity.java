/*
 * Opens the change password screen. onCreate registers the activity with ActivityManager, inflates
 * the layout through data binding and sets a new ChangePasswordVM as its view model. onDestroy
 * then passes this class to ActivityManager.finishActivity.
 */
package com.os.mos.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMoreChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity {
    ChangePasswordVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMoreChangePasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_more_change_password);
        viewModel = new ChangePasswordVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ChangePasswordActivity.class);
    }
}
