/*
 * Collects the time range and station scope for a new coupon activity, then passes them with the
 * available cards to the settings screen. The constructor calls initView, which wires the
 * listeners, shows the progress dialog and runs initData. initData requests the shop and card
 * lists for the brand and shop codes in Constant, and a non-null reply fills the adapter and sets
 * addCardBean. onClick reads the radio groups, the chosen dates and the checked shops. While
 * addCardBean is null it does nothing.
 */
package com.os.mos.ui.activity.marking.newusercoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeMessageAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.newusercoupon.AddCardBean;
import com.os.mos.databinding.ActivityNncMessageBinding;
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

public class NewUserCouponMessageVM {
    WeakReference<NewUserCouponMessageActivity> activity;
    ActivityNncMessageBinding binding;
    RechargeMessageAdapter adapter;
    MProgressDialog mProgressDialog;
    ChooseDateOneDayPup chooseDatePup = null;
    /**
     * Set only by the date popup; an empty start_time under choose_time stops navigation.
     */
    String start_time = "", end_time = "";
    /**
     * Server reply that supplies both the station list and the "gift_bean" cards; its presence
     * gates onClick.
     */
    AddCardBean addCardBean;

    public NewUserCouponMessageVM(NewUserCouponMessageActivity activity, ActivityNncMessageBinding binding) {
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
        // Stays empty until initData's request succeeds.
        adapter = new RechargeMessageAdapter(R.layout.item_recharge_station, 52);
        binding.recycler.setAdapter(adapter);
        // Switches the date field's clickability with the time mode.
        binding.activityTimePicker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.long_time:
                        binding.timePicker.setClickable(false);
                        break;
                    case R.id.choose_time:
                        binding.timePicker.setClickable(true);
                        break;
                }
            }
        });
        // Shows the station list only for the choose_space option.
        binding.activitySpacePicker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.all_space:
                        binding.recycler.setVisibility(View.GONE);
                        break;
                    case R.id.choose_space:
                        binding.recycler.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Created lazily and reused, so earlier picks are remembered by the popup between taps.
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
        // Comes after setOnClickListener, which would otherwise leave the field clickable before
        // any time mode is chosen.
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
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // No activity id is sent; the request depends only on the brand and shop codes held in
            // Constant.
            RetrofitUtils.createService().registerSendCardLaunchActivity(Constant.BRAND_CODE, Constant.SHOP_CODE).enqueue(new RequestCallback<AddCardBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, AddCardBean call) {
                    if (call != null) {
                        addCardBean = call;
                        // Nothing on the form is prefilled; the shops keep whatever checked state
                        // the reply gives them.
                        adapter.addList(call.getShop_list());
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Produces the same time, start, end, space and space_bean extras as the edit screen, with the
     * same toast-and-return checks. It does not add id or code extras.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (addCardBean != null) {
                    Intent intent = new Intent(activity.get(), NewUserCouponSettingActivity.class);
                    Bundle bundle = new Bundle();
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.long_time:
                            intent.putExtra("time", 0);
                            break;
                        case R.id.choose_time:
                            if (StringUtils.isEmpty(start_time)) {
                                ToastUtils.showToast(activity.get(), "请选择活动时间");
                                return;
                            } else {
                                intent.putExtra("time", 1);
                                intent.putExtra("start", start_time);
                                intent.putExtra("end", end_time);
                            }
                            break;
                    }
                    switch (binding.activitySpacePicker.getCheckedRadioButtonId()) {
                        case R.id.all_space:
                            intent.putExtra("space", 1);
                            break;
                        case R.id.choose_space:
                            intent.putExtra("space", 0);
                            List<ShopBean> list = new ArrayList<>();
                            // Gathers the checked shops from the adapter.
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                if (adapter.getList().get(i).isChecked()) {
                                    list.add(adapter.getList().get(i));
                                }
                            }
                            // At least one station must be ticked before continuing.
                            if (list.size() == 0) {
                                ToastUtils.showToast(activity.get(), "最少选择一个加油站");
                                return;
                            } else
                                bundle.putSerializable("space_bean", (Serializable) list);
                            break;
                    }
                    // A missing card list becomes an empty one before it is stored as "gift_bean".
                    if (addCardBean.getCard_list() == null) addCardBean.setCard_list(new ArrayList<>());
                    bundle.putSerializable("gift_bean", (Serializable) addCardBean.getCard_list());
                    intent.putExtras(bundle);
                    activity.get().startActivity(intent);
                }
                break;
        }
    }
}
