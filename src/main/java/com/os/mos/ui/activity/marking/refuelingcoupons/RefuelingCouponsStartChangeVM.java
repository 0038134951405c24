/*
 * Drives a screen for editing an existing activity's time range and station scope. The constructor
 * sets up the toolbar, the station list and both radio-group listeners, shows a progress dialog
 * and fetches the saved activity using the "id" intent extra. On success, the response is stored
 * in bean; the radio buttons are pre-selected, the date range is filled in, and stations are
 * marked checked before they go to the adapter. onClick on next reads both radio groups and
 * validates them. It then forwards the choices, the fuel flags and the card lists from bean to
 * RefuelingCouponsSettingChangeActivity, and does nothing until bean has arrived.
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
import com.os.mos.bean.refuelingcoupons.RefuelingCouponsChangeBean;
import com.os.mos.databinding.ActivityRefuelingCouponsStartChangeBinding;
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

public class RefuelingCouponsStartChangeVM {

    /**
     * Held weakly and dereferenced with get() at each use, so callbacks that run later reach the
     * activity through this reference.
     */
    WeakReference<RefuelingCouponsStartChangeActivity> activity;
    ActivityRefuelingCouponsStartChangeBinding binding;
    RechargeMessageAdapter adapter;
    ChooseDateOneDayPup chooseDatePup = null;
    /**
     * start_time and end_time are filled either by the date popup or by the loaded activity. An
     * empty start_time means no range was picked, which onClick rejects when choose_time is
     * selected.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Stays null until onSuccess stores the response; the next button returns silently while it is
     * null.
     */
    RefuelingCouponsChangeBean bean;
    MProgressDialog mProgressDialog;

    public RefuelingCouponsStartChangeVM(RefuelingCouponsStartChangeActivity activity, ActivityRefuelingCouponsStartChangeBinding binding) {
        this.activity = new WeakReference<RefuelingCouponsStartChangeActivity>(activity);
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
        // Selecting long_time makes the date field unclickable and selecting choose_time enables
        // it. RadioGroup.check also fires this listener, so the pre-selection in onSuccess toggles
        // it too.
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
        // The station list is shown only for choose_space; for all_space it is hidden, though its
        // items keep their checked state.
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
        // The popup is built once on first tap and reused afterwards. Its callback writes the
        // picked range into start_time and end_time and shows it as "start 至 end".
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
        // This dialog is handed to the request callback below. It stays shown after the request is
        // made, and is dismissed when there is no network.
        mProgressDialog.show();
        // Runs after the dialog is shown, so the dialog covers the request from the moment it is
        // sent.
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .initBeforeUpdatePresentCardActivity(activity.get().getIntent().getStringExtra("id"))
                    .enqueue(new RequestCallback<RefuelingCouponsChangeBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, RefuelingCouponsChangeBean call) {
                            if (call != null) {
                                bean = call;
                                // A time_type of 0 means a long-term activity; any other value
                                // selects choose_time. Both stored dates are cut by
                                // StringUtils.subString over 0 to 10 before they are kept and
                                // displayed.
                                if (call.getTime_type()==0){
                                    binding.activityTimePicker.check(R.id.long_time);
                                }else {
                                    binding.activityTimePicker.check(R.id.choose_time);
                                    start_time = StringUtils.subString(call.getStart_time(), 0 , 10 , false);
                                    end_time = StringUtils.subString(call.getEnd_time(), 0 , 10 , false);
                                    binding.timePicker.setText(start_time+" 至 "+end_time);
                                }
                                List<ShopBean> list = call.getShop_list();
                                // A work_shop of 1 means every station applies, so all are marked
                                // checked. Otherwise only stations whose is_chosen equals 1 are
                                // checked, e.g. 4 stations with two flagged arrive with those two
                                // ticked.
                                if (call.getWork_shop() == 1) {
                                    binding.activitySpacePicker.check(R.id.all_space);
                                    binding.recycler.setVisibility(View.GONE);
                                    for (int i = 0; i < list.size() ; i++){
                                        list.get(i).setChecked(true);
                                    }
                                }else {
                                    binding.activitySpacePicker.check(R.id.choose_space);
                                    binding.recycler.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < list.size() ; i++){
                                        if (list.get(i).getIs_chosen() == 1){
                                            list.get(i).setChecked(true);
                                        }
                                    }
                                }
                                // The list is handed over in both branches, so switching to
                                // choose_space later shows the stations already ticked.
                                adapter.addList(list);
                            }
                        }
                    });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Without loaded data there are no fuel flags or card lists to forward, so the tap
                // is ignored with no message.
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(activity.get(), RefuelingCouponsSettingChangeActivity.class);
                intent.putExtra("id",activity.get().getIntent().getStringExtra("id"));
                Bundle bundle = new Bundle();
                // Because bean is non-null only after onSuccess has checked a button in each
                // group, one case here matches. The time extra is 0 for long-term and 1 with start
                // and end dates.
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
                // The space extra is 1 for all stations and 0 for chosen stations, the same
                // encoding as work_shop. Only checked adapter items are sent, and at least one is
                // required, e.g. 5 stations with 2 ticked sends a list of 2.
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
                // The fuel-type flags and both lists are copied unchanged from the fetched
                // activity, so the next screen starts from the saved values.
                bundle.putInt("gas_oil",bean.getIs_gasoline());
                bundle.putInt("diesel_oil",bean.getIs_diesel_oil());
                bundle.putInt("natural_gas",bean.getIs_natural_gas());
                bundle.putSerializable("gift_bean", (Serializable) bean.getCardList());
                bundle.putSerializable("card_bean", (Serializable) bean.getActivityDetailList());
                intent.putExtras(bundle);
                activity.get().startActivity(intent);
                break;
        }
    }
}
