/*
 * Sets the toolbar title to the summary heading and turns taps on four entries into launches of
 * four detail activities. The activity is held through a WeakReference and dereferenced on each
 * tap.
 */
package com.os.mos.ui.activity.more;

import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.databinding.ActivityDetailBinding;
import com.os.mos.ui.activity.more.detail.FuelManCashierActivity;
import com.os.mos.ui.activity.more.detail.MemberCoastActivity;
import com.os.mos.ui.activity.more.detail.MemberPointActivity;
import com.os.mos.ui.activity.more.detail.SystemCashierActivity;

import java.lang.ref.WeakReference;

/**
 * ViewModel
 */
public class DetailAccountVM {
    WeakReference<DetailAccountActivity> activity;
    ActivityDetailBinding binding;

    public DetailAccountVM(DetailAccountActivity activity,ActivityDetailBinding binding) {
        this.activity = new WeakReference<DetailAccountActivity>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("明细汇总");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Each case opens one screen with an Intent that carries no extras; a view id not listed
     * leaves intent unassigned and does nothing.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // fuel_man_cashier opens FuelManCashierActivity, member_coast opens
            // MemberCoastActivity, member_point opens MemberPointActivity, sys_cashier opens
            // SystemCashierActivity.
            case R.id.fuel_man_cashier:
                intent = new Intent(activity.get(), FuelManCashierActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.member_coast:
                intent = new Intent(activity.get(), MemberCoastActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.member_point:
                intent = new Intent(activity.get(), MemberPointActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.sys_cashier:
                intent = new Intent(activity.get(), SystemCashierActivity.class);
                activity.get().startActivity(intent);
                break;

        }
    }

}
