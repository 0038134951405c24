/*
 * Hosts MemberActiveDetailVM. Data binding inflates activity_member_active_detail, the view model
 * is constructed with this activity and that binding, and setViewModel hands it to the layout. The
 * activity adds itself to ActivityManager in onCreate and calls finishActivity with its own class
 * in onDestroy.
 */
package com.os.mos.ui.activity.station.notice.active;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMemberActiveDetailBinding;

public class MemberActiveDetailActivity extends BaseActivity {
    MemberActiveDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMemberActiveDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_active_detail);
        viewModel = new MemberActiveDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MemberActiveDetailActivity.class);
    }
}
