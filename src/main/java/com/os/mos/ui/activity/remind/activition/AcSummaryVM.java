/*
 * Prepares the header as soon as the view model is created. It blanks the toolbar title, writes a
 * fixed title into the header's text view, then installs the toolbar as the support action bar
 * with home-as-up enabled.
 */
package com.os.mos.ui.activity.remind.activition;

import com.os.mos.databinding.ActivityAcSummaryBinding;

import java.lang.ref.WeakReference;

public class AcSummaryVM {
    private WeakReference<AcSummaryActivity> activity;
    private ActivityAcSummaryBinding binding;

    public AcSummaryVM(AcSummaryActivity activity, ActivityAcSummaryBinding binding) {
        this.activity=new WeakReference<>(activity);
        this.binding=binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动总结");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
