/*
 * Hosts the storage user screen by inflating activity_storage_user with data binding and passing
 * that binding to a StorageUserVM, which holds the screen's logic. The activity itself only
 * connects the two and registers itself with ActivityManager on create and calls finishActivity
 * for its class on destroy.
 */
package com.os.mos.ui.activity.remind.storage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityStorageUserBinding;

public class StorageUserActivity extends BaseActivity {
    /**
     * Built once in onCreate and also set on the binding, so it is null before onCreate runs.
     */
    StorageUserVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStorageUserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_storage_user);
        viewModel = new StorageUserVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(StorageUserActivity.class);
    }
}
