/*
 * Shows one community info item through CommunityInfoDetailVM, bound to
 * activity_community_info_detail. The screen registers with ActivityManager on creation and calls
 * finishActivity for its class on destroy; a 分享 options item asks the model to share, and a pause
 * that ends the screen makes the model load its blank page.
 */
package com.os.mos.ui.activity.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityCommunityInfoDetailBinding;

public class CommunityInfoDetailActivity extends BaseActivity {
    CommunityInfoDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityCommunityInfoDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_community_info_detail);
        viewModel = new CommunityInfoDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stops what the page plays once the screen is closing
        if (isFinishing()) {
            // isFinishing is true only when the screen is leaving for good, so a pause under
            // another screen leaves the page as it is.
            viewModel.loadBlank();
        }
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
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(CommunityInfoDetailActivity.class);
    }
}
