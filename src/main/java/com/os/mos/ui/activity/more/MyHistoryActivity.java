/*
 * Opens the history screen. onCreate registers with ActivityManager, inflates the layout through
 * data binding and sets a MyHistoryVM, built from the activity and binding, as its view model.
 * onDestroy passes this class to ActivityManager.finishActivity.
 */
package com.os.mos.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMyHistoryBinding;

public class MyHistoryActivity extends BaseActivity {
    MyHistoryVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMyHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_history);
        viewModel = new MyHistoryVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MyHistoryActivity.class);
    }
}
