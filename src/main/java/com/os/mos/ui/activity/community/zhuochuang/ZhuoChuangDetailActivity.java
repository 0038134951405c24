package com.os.mos.ui.activity.community.zhuochuang;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityZhuochuangDetailBinding;

public class ZhuoChuangDetailActivity extends BaseActivity {
    ZhuoChuangDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityZhuochuangDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuochuang_detail);
        viewModel = new ZhuoChuangDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(ZhuoChuangDetailActivity.class);
    }
}
