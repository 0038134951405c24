/*
 * Builds the header for its screen as soon as it is constructed. It clears the toolbar's own
 * title, puts a fixed title in the header text view, and makes the toolbar the activity's action
 * bar with an up arrow.
 */
package com.os.mos.ui.activity.remind.activition;

import com.os.mos.databinding.ActivityAcEffectBinding;

import java.lang.ref.WeakReference;

public class AcEffectVM {

    WeakReference<AcEffectActivity> activity;
    ActivityAcEffectBinding binding;

    public AcEffectVM(AcEffectActivity activity1, ActivityAcEffectBinding binding) {
        activity=new WeakReference<>(activity1);
        this.binding=binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动效果");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
