package com.os.mos.ui.activity.community.school;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityCommunitySchoolDetailBinding;

public class CommunitySchoolDetailActivity extends BaseActivity {
    CommunitySchoolDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityCommunitySchoolDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_community_school_detail);
        viewModel = new CommunitySchoolDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loads again on each return, e.g. after paying or logging in
        viewModel.initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "分享");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            viewModel.share();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // the video player takes the key first, e.g. to leave full screen
        viewModel.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(CommunitySchoolDetailActivity.class);
    }
}
