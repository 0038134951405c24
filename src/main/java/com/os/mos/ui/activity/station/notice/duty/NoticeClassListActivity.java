/*
 * Hosts NoticeClassListVM on the activity_notice_class_list layout and forwards returned results
 * to it. Creation adds the activity to ActivityManager, inflates the layout, builds the view model
 * and binds it. Destruction asks ActivityManager to finish this class.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityNoticeClassListBinding;

public class NoticeClassListActivity extends BaseActivity {
    NoticeClassListVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNoticeClassListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_class_list);
        viewModel = new NoticeClassListVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CalendarPickerActivity returns the chosen days with result code 161
        if (resultCode == 161) {
            // Reached for result code 161 whatever the requestCode is; other result codes, such as
            // a cancelled pick, never reach the view model.
            viewModel.onActivityResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(NoticeClassListActivity.class);
    }
}
