/*
 * Sets up the screen's header from the constructor. The toolbar's built-in title is cleared so
 * only the header text view shows the fixed title, and the toolbar becomes the activity's action
 * bar with its up arrow shown.
 */
package com.os.mos.ui.activity.remind.activition;

import com.os.mos.databinding.ActivityAcMemberBinding;

import java.lang.ref.WeakReference;

public class AcMemberVM {

    private WeakReference<AcMemberActivity> activity;
    private ActivityAcMemberBinding binding;

    public AcMemberVM(AcMemberActivity activity, ActivityAcMemberBinding binding) {
        this.activity=new WeakReference<>(activity);
        this.binding=binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
