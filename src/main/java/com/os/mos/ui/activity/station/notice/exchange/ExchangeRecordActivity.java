/*
 * Screen bound to activity_exchange_record, with its logic in an ExchangeRecordVM. The view model
 * is given the activity and the binding and then set as the layout variable. Creation and
 * destruction are reported to the ActivityManager singleton.
 */
package com.os.mos.ui.activity.station.notice.exchange;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityExchangeRecordBinding;

public class ExchangeRecordActivity extends BaseActivity {
    ExchangeRecordVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityExchangeRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_record);
        viewModel = new ExchangeRecordVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ExchangeRecordActivity.class);
    }
}
