/*
 * Inflates activity_found_member with data binding, builds FoundMemberVM on the binding, then sets
 * it as the binding's viewModel so layout expressions can reach it.
 */
package com.os.mos.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityFoundMemberBinding;

public class FoundMemberActivity extends BaseActivity {
    FoundMemberVM viewModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFoundMemberBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_found_member);
        viewModel=new FoundMemberVM(this,binding);
        binding.setViewModel(viewModel);
    }
}
