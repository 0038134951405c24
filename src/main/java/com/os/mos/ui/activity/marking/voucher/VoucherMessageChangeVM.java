/*
 * Shows the first step of editing an existing voucher activity: the time mode and the station
 * scope. It loads the current settings by the "id" extra, selects the matching radio buttons,
 * fills in the dates and marks which stations are checked. Two radio listeners keep the date
 * field's clickability and the station list's visibility in step with the choices. The next button
 * checks the choices and passes them, with the loaded card lists, to VoucherSettingChangeActivity.
 * start_time, end_time and bean are shared between the loader, the date popup and onClick.
 */
package com.os.mos.ui.activity.marking.voucher;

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
import com.os.mos.bean.voucher.VoucherChangeBean;
import com.os.mos.databinding.ActivityVoucherMessageChangeBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseDateOneDayPup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoucherMessageChangeVM {
    VoucherMessageChangeActivity activity;
    ActivityVoucherMessageChangeBinding binding;
    RechargeMessageAdapter adapter;
    ChooseDateOneDayPup chooseDatePup = null;
    /**
     * These hold the chosen range shown as "start 至 end". They are empty until a date is picked or
     * loaded, and only start_time is checked before moving on.
     */
    String start_time = "",end_time = "";
    MProgressDialog mProgressDialog;
    /**
     * Stays null until the load succeeds; the next button stops without navigating while it is
     * null.
     */
    VoucherChangeBean bean;
    public VoucherMessageChangeVM(VoucherMessageChangeActivity activity, ActivityVoucherMessageChangeBinding binding) {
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
        // The 52 is passed to the adapter as is.
        adapter = new RechargeMessageAdapter(R.layout.item_recharge_station,52);
        binding.recycler.setAdapter(adapter);

        // With long_time checked the date field cannot be tapped; with choose_time checked it can.
        binding.activityTimePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.long_time:
                    binding.timePicker.setClickable(false);
                    break;
                case R.id.choose_time:
                    binding.timePicker.setClickable(true);
                    break;
            }
        });
        // With all stations chosen the station list is hidden; with choose_space it is shown so
        // shops can be checked.
        binding.activitySpacePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.all_space:
                    binding.recycler.setVisibility(View.GONE);
                    break;
                case R.id.choose_space:
                    binding.recycler.setVisibility(View.VISIBLE);
                    break;
            }
        });
        binding.timePicker.setOnClickListener(view -> {
            if (chooseDatePup == null) {
                // The popup is created on the first tap and reused afterwards. Its callback saves
                // the range and writes it into the field.
                chooseDatePup = new ChooseDateOneDayPup(activity, "", "", (start, end) -> {
                    start_time = start;
                    end_time = end;
                    binding.timePicker.setText(start + " 至 " + end);
                });
            }
            chooseDatePup.showPopupWindow();
        });
        // The date field starts unclickable until choose_time is checked, whether by the user or
        // by initData.
        binding.timePicker.setClickable(false);
        if (mProgressDialog==null) {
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
        // The dialog is shown before the request and handed to the callback; the offline branch
        // dismisses it itself.
        mProgressDialog.show();
        initData();
    }
    private void initData() {
        if (NetworkUtil.isConnected(activity)) {
            RetrofitUtils.createService().initBeforeToUpdateCard(activity.getIntent().getStringExtra("id")).enqueue(
                    new RequestCallback<VoucherChangeBean >(activity, null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, VoucherChangeBean  call) {
                            if (call != null) {
                                bean = call ;
                                // time_type 0 selects long_time. Any other value selects
                                // choose_time, and subString keeps characters 0 to 10 of the
                                // stored start and end times. check() also fires the listener
                                // above, which sets the field's clickability.
                                if (call.getActivitySum().getTime_type() == 0) {
                                    binding.activityTimePicker.check(R.id.long_time);
                                }else{
                                    binding.activityTimePicker.check(R.id.choose_time);
                                    start_time = StringUtils.subString(call.getActivitySum().getStart_time(),0,10,false);
                                    end_time = StringUtils.subString(call.getActivitySum().getEnd_time(),0,10,false);
                                    binding.timePicker.setText(start_time + " 至 " + end_time);
                                }
                                // The same list objects are marked and then given to the adapter,
                                // so onClick later reads their checked flags.
                                List<ShopBean> list = call.getShopList();
                                // work_shop 1 checks every shop. Otherwise each shop whose sid
                                // appears in the comma-separated work_shop_codes is checked; for
                                // codes "A,B", only shops with sid A or B are marked, and the rest
                                // keep the state they arrived with.
                                if (call.getActivitySum().getWork_shop() == 1){
                                    binding.activitySpacePicker.check(R.id.all_space);
                                    binding.recycler.setVisibility(View.GONE);
                                    for (int i = 0;i<list.size();i++){
                                        list.get(i).setChecked(true);
                                    }
                                }else{
                                    binding.activitySpacePicker.check(R.id.choose_space);
                                    binding.recycler.setVisibility(View.VISIBLE);
                                    String[] c = call.getActivitySum().getWork_shop_codes().split(",");
                                    for (int i = 0;i<list.size();i++){
                                        for (int j = 0;j<c.length;j++){
                                            // Stops comparing after the first matching code for
                                            // this shop.
                                            if (list.get(i).getSid().equals(c[j])){
                                                list.get(i).setChecked(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                                adapter.addList(list);
                            }
                        }
                    }
            );
        } else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }
    public void onClick(View view){
        switch (view.getId()){
            case R.id.next:
                Intent intent = new Intent(activity,VoucherSettingChangeActivity.class);
                // The id is forwarded so the next screen edits the same activity.
                intent.putExtra("id",activity.getIntent().getStringExtra("id"));
                Bundle bundle = new Bundle();
                // time is 1 with start and end when choose_time is checked; picking choose_time
                // without a start date shows a toast and stops here.
                switch (binding.activityTimePicker.getCheckedRadioButtonId()){
                    case R.id.long_time:
                        intent.putExtra("time",0);
                        break;
                    case R.id.choose_time:
                        if (StringUtils.isEmpty(start_time)){
                            ToastUtils.showToast(activity,"请选择活动时间");
                            return;
                        }
                        intent.putExtra("time",1);
                        intent.putExtra("start",start_time);
                        intent.putExtra("end",end_time);
                        break;
                }
                // space is 1 for all stations. With choose_space it is 0, and only the checked
                // shops are bundled as space_bean; none checked shows a toast and stops.
                switch (binding.activitySpacePicker.getCheckedRadioButtonId()){
                    case R.id.all_space:
                        intent.putExtra("space",1);
                        break;
                    case R.id.choose_space:
                        intent.putExtra("space",0);
                        List<ShopBean> list = new ArrayList<>();
                        for (int i = 0;i<adapter.getList().size();i++) {
                            if (adapter.getList().get(i).isChecked()) {
                                list.add(adapter.getList().get(i));
                            }
                        }
                        if (list.size() == 0){
                            ToastUtils.showToast(activity,"最少选择一个加油站");
                            return;
                        }else {
                            bundle.putSerializable("space_bean", (Serializable) list);
                        }
                        break;
                }
                // Runs after the checks, so an unloaded bean stops the click silently.
                if (bean == null) {
                    return;
                }
                // gift_bean comes from the reply's own card list, and card_bean from the card list
                // inside activitySum.
                bundle.putSerializable("gift_bean", (Serializable) bean.getCardList());
                bundle.putSerializable("card_bean", (Serializable) bean.getActivitySum().getCardList());
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
        }
    }
}
