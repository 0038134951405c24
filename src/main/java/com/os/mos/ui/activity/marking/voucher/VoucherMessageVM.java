/*
 * Backs the first screen for setting up a voucher activity. Building it configures the toolbar,
 * the two radio groups and the station list, shows a progress dialog and requests the brand's
 * station and card lists. When "next" is pressed, the time choice, the area choice and the loaded
 * card list are checked and packed into an Intent for VoucherSettingActivity. Two kinds of shared
 * state link the steps: the date popup fills start_time and end_time, and the network callback
 * fills addCardBean; onClick reads both later.
 */
package com.os.mos.ui.activity.marking.voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeMessageAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.voucher.AddCardBean;
import com.os.mos.databinding.ActivityVoucherMessageBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseDateOneDayPup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoucherMessageVM {
    VoucherMessageActivity activity;
    ActivityVoucherMessageBinding binding;
    RechargeMessageAdapter adapter;

    public VoucherMessageVM(VoucherMessageActivity activity, ActivityVoucherMessageBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动信息");
        activity.setSupportActionBar(binding.header.baseToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.addItemDecoration(new DividerLine());
        // One adapter instance serves the whole screen: initData fills it with shops and onClick
        // later reads each row's checked flag from the same list.
        adapter = new RechargeMessageAdapter(R.layout.item_recharge_station, 52);
        binding.recycler.setAdapter(adapter);
        binding.activityTimePicker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the "choose time" option makes the date field tappable; switching to
                // long-term disables it again but keeps any dates already picked.
                switch (checkedId) {
                    case R.id.choose_time://选择时间
                        binding.timePicker.setClickable(true);
                        break;
                    case R.id.long_time://长期
                        binding.timePicker.setClickable(false);
                        break;

                }
            }
        });
        binding.activitySpacePicker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.all_space://适用全部区域
                        // The station list is shown only when the user picks specific areas, since
                        // its checked rows matter only in that mode.
                        binding.recycler.setVisibility(View.GONE);
                        break;
                    case R.id.choose_space://选择区域
                        binding.recycler.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        binding.timePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built once and reused; each confirmation overwrites start_time and
                // end_time and shows them as "start 至 end".
                if (chooseDatePup == null) {
                    chooseDatePup = new ChooseDateOneDayPup(activity, "", "", new ChooseDateOneDayPup.OkListener() {
                        @Override
                        public void listener(String start, String end) {
                            start_time = start;
                            end_time = end;
                            binding.timePicker.setText(start + " 至 " + end);
                        }
                    });
                }
                chooseDatePup.showPopupWindow();
            }
        });
        // Starts non-tappable so the date popup cannot open until the choose-time option is
        // checked.
        binding.timePicker.setClickable(false);
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity)
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        // The dialog is shown before the request starts; the offline branch dismisses it itself,
        // while on the network path it is passed to RequestCallback.
        mProgressDialog.show();
        initData();
    }

    AddCardBean addCardBean;
    MProgressDialog mProgressDialog;

    private void initData() {
        if (NetworkUtil.isConnected(activity)) {
            RetrofitUtils.createService().initBeforeToAddCard(Constant.BRAND_CODE).enqueue(new RequestCallback<AddCardBean>(activity, null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, AddCardBean call) {
                    // A null response leaves addCardBean null, and onClick then sends an empty
                    // list as gift_bean.
                    if (call != null) {
                        addCardBean = call;
                        adapter.addList(call.getShopList());
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    ChooseDateOneDayPup chooseDatePup = null;
    String start_time = "";
    String end_time = "";

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Intent intent = new Intent(activity, VoucherSettingActivity.class);
                Bundle bundle = new Bundle();
                //时间
                switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                    case R.id.choose_time://选择时间
                        // Only start_time is checked, because the popup sets both bounds in one
                        // callback.
                        if (StringUtils.isEmpty(start_time)) {
                            ToastUtils.showToast(activity, "请选择活动时间");
                            return;
                        }
                        intent.putExtra("time", 1);
                        intent.putExtra("start", start_time);
                        intent.putExtra("end", end_time);
                        break;
                    case R.id.long_time://长期
                        intent.putExtra("time", 0);
                        break;
                }
                //区域
                switch (binding.activitySpacePicker.getCheckedRadioButtonId()) {
                    case R.id.all_space://适用全部区域
                        intent.putExtra("space", 1);
                        break;
                    case R.id.choose_space://选择区域
                        intent.putExtra("space", 0);
                        List<ShopBean> list = new ArrayList<>();
                        // Keeps only the shops whose rows are checked, in adapter order; for
                        // example, 3 of 5 checked gives a 3-item list. An empty selection stops
                        // the flow with a toast.
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            if (((ShopBean) adapter.getList().get(i)).isChecked()) {
                                list.add(adapter.getList().get(i));
                            }
                        }
                        if (list.size() == 0) {
                            ToastUtils.showToast(activity, "最少选择一个加油站");
                            return;
                        }
                        // The cast holds because list is a java.util.ArrayList, which is
                        // Serializable.
                        bundle.putSerializable("space_bean", (Serializable) list);
                        break;
                }
                // Replacing a null card list with an empty one makes sure gift_bean always carries
                // a list; this also changes addCardBean itself, so later presses reuse the same
                // empty list.
                if (addCardBean != null && addCardBean.getCardList() == null) {
                    addCardBean.setCardList(new ArrayList<>());
                }
                bundle.putSerializable("gift_bean", addCardBean == null ? new ArrayList<Object>() : (Serializable) addCardBean.getCardList());
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
        }
    }
}
