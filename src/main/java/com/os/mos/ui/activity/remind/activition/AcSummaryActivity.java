/*
 * Hosts the AcSummary screen by inflating activity_ac_summary with data binding and passing that
 * binding to an AcSummaryVM, which holds the screen's logic. The activity only connects the two
 * and registers itself with ActivityManager on create and calls finishActivity for its class on
 * destroy.
 */
package com.os.mos.ui.activity.remind.activition;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityAcSummaryBinding;

public class AcSummaryActivity extends BaseActivity {
    /**
     * Built once in onCreate and also set on the binding, so it is null before onCreate runs.
     */
    AcSummaryVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityAcSummaryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_summary);
        viewModel = new AcSummaryVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(AcSummaryActivity.class);
    }
}
