package com.os.mos.ui.activity.marking.teletextmessage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityTeletextMessageBinding;

/**
 * 图文消息（品牌）
 */
public class TeletextMessageActivity extends BaseActivity {
    TeletextMessageVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityTeletextMessageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_teletext_message);
        viewModel = new TeletextMessageVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // ChooseMemberListActivity comes back here with the chosen members
        setIntent(intent);
        viewModel.setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(TeletextMessageActivity.class);
    }
}
