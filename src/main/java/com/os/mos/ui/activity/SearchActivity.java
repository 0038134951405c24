/*
 * Sets up the search screen: registers it with ActivityManager, binds activity_search and gives
 * the layout a SearchVM built on that binding.
 */
package com.os.mos.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseActivity {
    SearchVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = new SearchVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls finishActivity for this class once the screen is destroyed, the counterpart of the
        // addActivity in onCreate.
        ActivityManager.getInstance().finishActivity(SearchActivity.class);
    }
}
