package com.os.mos.ui.activity.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityChooseActivePersonnellistBinding;

public class ChooseActivePersonnelListActivity extends BaseActivity {
    ChooseActivePersonnelListVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityChooseActivePersonnellistBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_active_personnellist);
        viewModel = new ChooseActivePersonnelListVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FoundMemberActivity returns the chosen member with result code 161
        if (resultCode == 161) {
            viewModel.onResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ChooseActivePersonnelListActivity.class);
    }
}
