/*
 * Screen bound to activity_station_sale_account, with its logic in a SaleAccountVM that receives
 * the activity and the binding. The activity is added to the ActivityManager singleton on create,
 * and its class is passed to that manager on destroy.
 */
package com.os.mos.ui.activity.station.sale;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityStationSaleAccountBinding;

public class SaleAccountActivity extends BaseActivity {
    SaleAccountVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationSaleAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_sale_account);
        viewModel = new SaleAccountVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(SaleAccountActivity.class);
    }
}
