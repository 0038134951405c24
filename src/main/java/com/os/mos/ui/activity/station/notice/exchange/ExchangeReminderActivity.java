/*
 * Screen bound to activity_exchange_reminder, whose behaviour lives in an ExchangeReminderVM made
 * from the activity and the binding. The activity only connects the view model to the layout and
 * reports its own creation and destruction to the ActivityManager singleton.
 */
package com.os.mos.ui.activity.station.notice.exchange;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityExchangeReminderBinding;

public class ExchangeReminderActivity extends BaseActivity {
    ExchangeReminderVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityExchangeReminderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_reminder);
        viewModel = new ExchangeReminderVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ExchangeReminderActivity.class);
    }
}
