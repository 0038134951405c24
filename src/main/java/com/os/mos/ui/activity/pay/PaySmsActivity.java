/*
 * Opens the SMS payment screen. onCreate registers the activity with ActivityManager, binds the
 * layout and attaches a PaySmsVM that receives both the activity and the binding. onDestroy passes
 * this class to ActivityManager.finishActivity.
 */
package com.os.mos.ui.activity.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityPaySmsBinding;

public class PaySmsActivity extends BaseActivity {
    PaySmsVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPaySmsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_sms);
        viewModel = new PaySmsVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(PaySmsActivity.class);
    }
}
