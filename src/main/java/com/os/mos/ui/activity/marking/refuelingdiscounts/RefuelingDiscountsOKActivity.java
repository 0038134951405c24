package com.os.mos.ui.activity.marking.refuelingdiscounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityRefuelingDiscountsOkBinding;

public class RefuelingDiscountsOKActivity extends BaseActivity {
    RefuelingDiscountsOKVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityRefuelingDiscountsOkBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_refueling_discounts_ok);
        viewModel = new RefuelingDiscountsOKVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(RefuelingDiscountsOKActivity.class);
    }
}
