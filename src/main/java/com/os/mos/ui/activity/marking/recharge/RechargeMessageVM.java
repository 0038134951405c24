/*
 * Drives the screen for creating a new recharge activity. It sets up the same time and station
 * controls as the edit screen, loads the brand's stations using Constant.BRAND_CODE, and shows
 * them with whatever check state they arrive with. onClick on the next button checks the time and
 * station choices and passes them to RechargeSettingActivity as the "time", "start", "end",
 * "space" and "space_bean" extras. There is no record id or rule list here, so navigation depends
 * only on the user's choices and not on a finished load.
 */
package com.os.mos.ui.activity.marking.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeMessageAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityRechargeMessageBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseDateOneDayPup;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值活动信息
 */
public class RechargeMessageVM {

    /**
     * Bound views of the create screen, shared by the listeners, the load callback and onClick.
     */
    ActivityRechargeMessageBinding binding;
    WeakReference<RechargeMessageActivity> activity;

    MProgressDialog mProgressDialog;

    /**
     * Holds the loaded stations and their check flags; onClick reads the selection back from it.
     */
    RechargeMessageAdapter adapter;

    ChooseDateOneDayPup chooseDatePup = null;
    /**
     * Empty until the picker callback fills both dates; an empty start_time means no period has
     * been picked.
     */
    String start_time = "";
    String end_time = "";

    public RechargeMessageVM(RechargeMessageActivity activity, ActivityRechargeMessageBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // Setup and the station request start as soon as the view-model is built.
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("发起活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        // Created before initData so the success callback has an adapter to fill.
        adapter = new RechargeMessageAdapter(R.layout.item_recharge_station, 52);
        binding.recycler.setAdapter(adapter);
        // Enables the date field only for the fixed-period choice and disables it for long-term.
        binding.activityTimePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.choose_time:
                    binding.timePicker.setClickable(true);
                    break;
                case R.id.long_time:
                    binding.timePicker.setClickable(false);
                    break;
            }
        });
        // Shows the station list only when specific stations are to be chosen.
        binding.activitySpacePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.all_space:
                    binding.recycler.setVisibility(View.GONE);
                    break;
                case R.id.choose_space:
                    binding.recycler.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // The picker is created on first tap, and its callback stores both dates and writes "start
        // 至 end" into the field.
        binding.timePicker.setOnClickListener(view -> {
            if (chooseDatePup == null) {
                chooseDatePup = new ChooseDateOneDayPup(activity.get(), "", "", (start, end) -> {
                    start_time = start;
                    end_time = end;
                    binding.timePicker.setText(start + " 至 " + end);
                });
            }
            chooseDatePup.showPopupWindow();
        });
        // Disabled at start; only selecting the fixed-period button makes the field clickable.
        binding.timePicker.setClickable(false);
        if (mProgressDialog == null) {
            mProgressDialog =
                    new MProgressDialog.Builder(activity.get()).isCanceledOnTouchOutside(false)
                            .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                            .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                            //dp
                            .setCornerRadius(20)
                            .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                            .setProgressWidth(3)
                            .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                            .build();
        }
        // The progress dialog is handed to RequestCallback; the offline branch below dismisses it
        // itself.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The request is keyed by the constant brand code, not by any intent extra.
            RetrofitUtils.createService().initBeforeToAddRechargeRule(Constant.BRAND_CODE).enqueue(new RequestCallback<List<ShopBean>>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<ShopBean> call) {
                    // The stations are added to the adapter with no check flags set here.
                    adapter.addList(call);
                }
            });
        } else {
            // When offline, the dialog is closed and a toast is shown; the list stays empty and
            // nothing retries.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Intent intent = new Intent(activity.get(), RechargeSettingActivity.class);
                // Sends "time" as 1 with start and end, or as 0 for long-term; an unchecked group
                // adds no time extras.
                switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                    case R.id.choose_time:
                        // A fixed period with no picked date stops navigation with a toast.
                        if (StringUtils.isEmpty(start_time)) {
                            ToastUtils.showToast(activity.get(), "请选择活动时间");
                            return;
                        }
                        intent.putExtra("time", 1);
                        intent.putExtra("start", start_time);
                        intent.putExtra("end", end_time);
                        break;
                    case R.id.long_time:
                        intent.putExtra("time", 0);
                        break;
                }
                // Sends "space" as 1 for all stations, or as 0 plus the checked list.
                switch (binding.activitySpacePicker.getCheckedRadioButtonId()) {
                    case R.id.all_space:
                        intent.putExtra("space", 1);
                        break;
                    case R.id.choose_space:
                        intent.putExtra("space", 0);

                        // Gathers the stations whose check flag is set in the adapter's list.
                        List<ShopBean> list = new ArrayList<>();
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            if (adapter.getList().get(i).isChecked()) {
                                list.add(adapter.getList().get(i));
                            }
                        }
                        // At least one checked station is required; otherwise a toast is shown and
                        // the method returns.
                        if (list.size() == 0) {
                            ToastUtils.showToast(activity.get(), "最少选择一个加油站");
                            return;
                        }
                        // The bundle is built only on this branch, so the all-stations case sends
                        // no station list.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("space_bean", (Serializable) list);
                        intent.putExtras(bundle);
                        break;
                }
                // Reached only after both checks pass.
                activity.get().startActivity(intent);
                break;
        }
    }

}
