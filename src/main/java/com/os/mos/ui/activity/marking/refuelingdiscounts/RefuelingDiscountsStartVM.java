/*
 * Prepares a new refueling-discount activity. It loads the station list for Constant.BRAND_CODE
 * and Constant.SHOP_CODE and lets the user pick an open-ended or fixed period and all or selected
 * stations. On the next button it forwards these choices to RefuelingDiscountsSettingActivity. The
 * constructor runs initView, which wires the radio groups and the date popup, shows the progress
 * dialog and then calls initData; the load callback fills the adapter. start_time and end_time are
 * written only by the popup callback and read in onClick.
 */
package com.os.mos.ui.activity.marking.refuelingdiscounts;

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
import com.os.mos.bean.refuelingdiscounts.ShopListBean;
import com.os.mos.databinding.ActivityRefuelingDiscountsStartBinding;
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

public class RefuelingDiscountsStartVM {
    /**
     * Held weakly so this object does not keep the activity alive; every use goes through get().
     */
    WeakReference<RefuelingDiscountsStartActivity> activity;
    ActivityRefuelingDiscountsStartBinding binding;
    MProgressDialog mProgressDialog;//加载进度
    ChooseDateOneDayPup chooseDatePup = null;
    String start_time = "", end_time = "";
    RechargeMessageAdapter adapter;

    public RefuelingDiscountsStartVM(RefuelingDiscountsStartActivity activity, ActivityRefuelingDiscountsStartBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动信息");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new RechargeMessageAdapter(R.layout.item_recharge_station, 52);
        binding.recycler.setAdapter(adapter);

        // Only the fixed-period option makes the date field tappable.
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
        // The station list is visible only when individual stations are being picked.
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
        binding.timePicker.setOnClickListener(v -> {
            // The popup is built on the first tap and kept; each confirmed range replaces
            // start_time and end_time and is shown as "start 至 end".
            if (chooseDatePup == null)
                chooseDatePup = new ChooseDateOneDayPup(activity.get(), "", "", (start, end) -> {
                    start_time = start;
                    end_time = end;
                    binding.timePicker.setText(start + " 至 " + end);
                });
            chooseDatePup.showPopupWindow();
        });
        // This comes after setOnClickListener because registering a click listener makes the view
        // clickable; the date field stays disabled until choose_time is checked.
        binding.timePicker.setClickable(false);
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        // The dialog is shown before initData because the request callback receives it and the
        // offline branch dismisses it.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get()))
            RetrofitUtils.createService().add_oil_discount_launch_activity(Constant.BRAND_CODE, Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<ShopListBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ShopListBean call) {
                            // Nothing here marks shops as checked; onClick later reads isChecked()
                            // from the adapter's list.
                            adapter.addList(call.getShop_list());
                        }
                    });
        else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }


    /**
     * Handles the next button. "time" is 1 with start and end for a fixed period, or 0 for
     * open-ended; "space" is 1 for all stations, or 0 with a "space_bean" bundle of the checked
     * shops. If a radio group has nothing checked, its id matches no case and that extra is left
     * out.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                Intent intent = new Intent(activity.get(), RefuelingDiscountsSettingActivity.class);
                switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                    case R.id.choose_time:
                        // start_time stays empty until the popup reports a range, so this stops a
                        // fixed period that has no dates.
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
                // Collects the stations for the chosen scope; only the choose_space branch puts
                // this list into the intent.
                List<ShopBean> list = new ArrayList<>();
                switch (binding.activitySpacePicker.getCheckedRadioButtonId()) {
                    case R.id.all_space:
                        intent.putExtra("space", 1);
                        list.addAll(adapter.getList());
                        break;
                    case R.id.choose_space:
                        intent.putExtra("space", 0);
                        for (int i = 0; i < adapter.getList().size(); i++)
                            if (adapter.getList().get(i).isChecked())
                                list.add(adapter.getList().get(i));
                        // At least one station must be checked; for example, three loaded shops
                        // with none checked stop here with a toast.
                        if (list.size() == 0) {
                            ToastUtils.showToast(activity.get(), "最少选择一个加油站");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The list built above is an ArrayList, which is Serializable, so the cast
                        // holds.
                        bundle.putSerializable("space_bean", (Serializable) list);
                        intent.putExtras(bundle);
                        break;
                }
                // Reached only after both radio-group checks have passed or did not apply.
                activity.get().startActivity(intent);
                break;
        }
    }
}
