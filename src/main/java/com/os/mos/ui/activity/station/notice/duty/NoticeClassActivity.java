/*
 * Inflates activity_notice_class through data binding and creates NoticeClassVM from this activity
 * and the binding. It sets the view model on the layout after adding the activity to
 * ActivityManager.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNoticeClassBinding;

public class NoticeClassActivity extends BaseActivity {
    NoticeClassVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNoticeClassBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_class);
        viewModel = new NoticeClassVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ActivityManager is given this class here, matching the instance added in onCreate.
        ActivityManager.getInstance().finishActivity(NoticeClassActivity.class);
    }
}
