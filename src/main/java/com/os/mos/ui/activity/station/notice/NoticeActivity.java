/*
 * Wires the activity_notice layout to NoticeVM. The binding is inflated first because the view
 * model is built from it, and the view model is then set as the layout's viewModel.
 * ActivityManager gets this activity on create and a request to finish its class on destroy.
 */
package com.os.mos.ui.activity.station.notice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseActivity {
    NoticeVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNoticeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        viewModel = new NoticeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(NoticeActivity.class);
    }
}
