/*
 * Drives the first step of creating an activity: choosing a time range and which stations apply.
 * The constructor configures the toolbar, station list and radio-group listeners, shows a progress
 * dialog and requests the creation data for Constant.BRAND_CODE. On success, the response is kept
 * in addCardBean and its station list goes to the adapter with no pre-selection. onClick on next
 * validates the time and station choices before checking that the data loaded. It then forwards
 * the choices and the card list to RefuelingCouponsSettingActivity.
 */
package com.os.mos.ui.activity.marking.refuelingcoupons;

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
import com.os.mos.bean.voucher.AddCardBean;
import com.os.mos.databinding.ActivityRefuelingCouponsStartBinding;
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

public class RefuelingCouponsStartVM {
    WeakReference<RefuelingCouponsStartActivity> activity;
    ActivityRefuelingCouponsStartBinding binding;
    RechargeMessageAdapter adapter;
    ChooseDateOneDayPup chooseDatePup = null;
    String start_time = "";
    String end_time = "";
    /**
     * Null until the request succeeds; onClick tests it only after the time and station checks
     * pass.
     */
    AddCardBean addCardBean;
    MProgressDialog mProgressDialog;

    public RefuelingCouponsStartVM(RefuelingCouponsStartActivity activity, ActivityRefuelingCouponsStartBinding binding) {
        this.activity = new WeakReference<RefuelingCouponsStartActivity>(activity);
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
        // long_time disables the date field and choose_time enables it, so a range can be picked
        // only for a chosen period.
        binding.activityTimePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.long_time:
                    binding.timePicker.setClickable(false);
                    break;
                case R.id.choose_time:
                    binding.timePicker.setClickable(true);
                    break;
            }
        });//时间
        // The station list is visible only while choose_space is selected.
        binding.activitySpacePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.all_space:
                    binding.recycler.setVisibility(View.GONE);
                    break;
                case R.id.choose_space:
                    binding.recycler.setVisibility(View.VISIBLE);
                    break;
            }
        });//空间
        // The popup is created lazily on first tap and reused. Each pick overwrites start_time and
        // end_time, and onClick reads those fields directly.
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
        // Unclickable until choose_time is selected, since onSuccess never pre-selects a time
        // option on this screen.
        binding.timePicker.setClickable(false);//默认长期
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20F)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3F)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        // Shown before initData and handed to the request callback. The offline branch dismisses
        // it itself.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The request is keyed by the brand constant rather than an intent extra, because
            // there is no existing activity to load.
            RetrofitUtils.createService()
                    .initAddConsumePresentCard(Constant.BRAND_CODE)
                    .enqueue(new RequestCallback<AddCardBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, AddCardBean call) {
                            if (call != null) {
                                addCardBean = call;
                                // Stations are added as returned, and none are marked checked
                                // here. With choose_space, the user must tick at least one before
                                // next succeeds.
                                adapter.addList(call.getShopList());
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Intent intent = new Intent(activity.get(), RefuelingCouponsSettingActivity.class);
                Bundle bundle =new Bundle();
                // If neither button is checked, getCheckedRadioButtonId returns -1 and no time
                // extra is added. choose_time without a picked range stops with a toast.
                switch (binding.activityTimePicker.getCheckedRadioButtonId()){
                    case R.id.long_time:
                        intent.putExtra("time",0);
                        break;
                    case R.id.choose_time:
                        if (StringUtils.isEmpty(start_time)) {
                            ToastUtils.showToast(activity.get(), "请选择活动时间");
                            return;
                        }
                        intent.putExtra("time",1);
                        intent.putExtra("start",start_time);
                        intent.putExtra("end",end_time);
                        break;
                }
                // all_space sends space 1; choose_space sends 0 plus the checked stations. For
                // example, 3 stations with none ticked stops with the "at least one station"
                // toast.
                switch (binding.activitySpacePicker.getCheckedRadioButtonId()){
                    case R.id.all_space:
                        intent.putExtra("space",1);
                        break;
                    case R.id.choose_space:
                        intent.putExtra("space",0);
                        List<ShopBean> shopBeans = new ArrayList<>();
                        for (int i = 0; i < adapter.getList().size() ; i++){
                            if (adapter.getList().get(i).isChecked()){
                                shopBeans.add(adapter.getList().get(i));
                            }
                        }
                        if (shopBeans.size() == 0){
                            ToastUtils.showToast(activity.get(), "最少选择一个加油站");
                            return;
                        }
                        bundle.putSerializable("space_bean", (Serializable) shopBeans);
                        break;
                }
                // Placed after the input checks, so a failed load is reported only once the user's
                // choices are valid.
                if (addCardBean == null){
                    ToastUtils.showToast(activity.get(), "数据加载失败，请稍后重试");
                    return;
                }
                // A missing card list is replaced on the stored bean itself, so the next screen
                // and any later tap receive an empty list instead of null.
                if (addCardBean.getCardList() == null){
                    addCardBean.setCardList(new ArrayList<>());
                }
                bundle.putSerializable("gift_bean", (Serializable) addCardBean.getCardList());
                intent.putExtras(bundle);
                activity.get().startActivity(intent);
                break;
        }
    }
}
