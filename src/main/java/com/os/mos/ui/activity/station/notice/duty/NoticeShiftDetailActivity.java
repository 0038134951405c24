/*
 * Screen inflated from activity_notice_shift_detail through data binding, with all of its
 * behaviour handed to a NoticeShiftDetailVM built from the activity and the binding. The activity
 * wires the two together and reports its own creation and destruction to the ActivityManager
 * singleton.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNoticeShiftDetailBinding;

public class NoticeShiftDetailActivity extends BaseActivity {
    NoticeShiftDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNoticeShiftDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_shift_detail);
        // The view model receives the binding before it is set as the layout variable, so it is
        // already built when the layout first reads it.
        viewModel = new NoticeShiftDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(NoticeShiftDetailActivity.class);
    }
}
