/*
 * Screen bound to activity_login, with its behaviour in a LoginVM made from the activity and the
 * binding. It registers with the ActivityManager singleton on create and passes its class to
 * finishActivity on destroy.
 */
package com.os.mos.ui.activity.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity {
    LoginVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new LoginVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(LoginActivity.class);
    }
}
