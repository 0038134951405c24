/*
 * Opens the collection screen. onCreate registers with ActivityManager, inflates the layout
 * through data binding and sets a MyCollectVM, built from the activity and binding, as its view
 * model. onDestroy passes this class to ActivityManager.finishActivity.
 */
package com.os.mos.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMyCollectBinding;

public class MyCollectActivity extends BaseActivity {
    MyCollectVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMyCollectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collect);
        viewModel = new MyCollectVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(MyCollectActivity.class);
    }
}
