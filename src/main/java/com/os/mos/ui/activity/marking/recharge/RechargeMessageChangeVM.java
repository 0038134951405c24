/*
 * Drives the screen for editing an existing recharge activity, using the "id" extra of the
 * launching intent to load the stored rule from the server. initView builds the toolbar, the two
 * radio groups (time mode and station scope), the date-range picker and the station list, then
 * starts the load. The response preselects both radio groups, fills the start and end dates and
 * marks the stored stations as checked before the list reaches the adapter. onClick on the next
 * button reads those same choices back, checks them, and forwards them with the id and the loaded
 * recharge rules to RechargeSettingChangeActivity.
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
import com.os.mos.bean.recharge.RechargeChangeBean;
import com.os.mos.databinding.ActivityRechargeMessageChangeBinding;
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
 * View-model holding the screen state between the load callback and the next-button handler, so
 * fields written in onSuccess are read later in onClick.
 */
public class RechargeMessageChangeVM {

    ActivityRechargeMessageChangeBinding binding;
    WeakReference<RechargeMessageChangeActivity> activity;

    MProgressDialog mProgressDialog;

    /**
     * Server response for the edited activity; stays null until onSuccess receives a non-null
     * body, and onClick does nothing while it is null.
     */
    RechargeChangeBean bean;

    RechargeMessageAdapter adapter;

    /**
     * Built on the first tap of the time field and reused on later taps.
     */
    ChooseDateOneDayPup chooseDatePup = null;
    /**
     * Start and end dates as text; both are written together, either by the server load or by the
     * picker callback, and onClick treats an empty start_time as no time chosen.
     */
    String start_time = "";
    String end_time = "";

    public RechargeMessageChangeVM(RechargeMessageChangeActivity activity, ActivityRechargeMessageChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // initView runs from the constructor, so the binding must already be inflated and the
        // activity usable; it also starts the network request.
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
        // The adapter must exist before initData runs, because the success callback adds the
        // loaded stations to it.
        adapter = new RechargeMessageAdapter(R.layout.item_recharge_station, 52);
        binding.recycler.setAdapter(adapter);
        // Time picker taps are enabled only while the fixed-period button is selected; the
        // long-term button disables them.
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
        // The station list is shown only for the chosen-stations scope and hidden for the
        // all-stations scope.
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
        binding.timePicker.setOnClickListener(view -> {
            if (chooseDatePup == null) {
                // The callback stores the picked range and shows it as "start 至 end"; onClick
                // later sends these same fields.
                chooseDatePup = new ChooseDateOneDayPup(activity.get(), "", "", (start, end) -> {
                    start_time = start;
                    end_time = end;
                    binding.timePicker.setText(start + " 至 " + end);
                });
            }
            chooseDatePup.showPopupWindow();
        });
        // The picker starts disabled and only becomes clickable when the time listener sees the
        // fixed-period button selected.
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
        // The dialog stays up during the request and is handed to RequestCallback; the offline
        // branch dismisses it itself.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        // Offline there is no request and no retry: the dialog is closed and a toast is shown,
        // leaving bean null and the list empty.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().initBeforeToUpdateRechargeRule(activity.get().getIntent().
                    getStringExtra("id")).enqueue(new RequestCallback<RechargeChangeBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, RechargeChangeBean call) {
                    // A null body leaves bean null, so the next button stays inert.
                    if (call != null) {
                        bean = call;

                        //初始化活动时间
                        if (call.getActivitySum().getTime_type() == 0) {
                            //长期活动
                            binding.activityTimePicker.check(R.id.long_time);
                        } else {
                            //指定活动 并设置活动时间
                            binding.activityTimePicker.check(R.id.choose_time);
                            // Keeps characters 0 to 10 of each value, which for text shaped like
                            // yyyy-MM-dd HH:mm:ss is the yyyy-MM-dd date part.
                            start_time = StringUtils.subString(call.getActivitySum().getStart_time(), 0, 10, false);
                            end_time = StringUtils.subString(call.getActivitySum().getEnd_time(), 0, 10, false);
                            binding.timePicker.setText(start_time + " 至 " + end_time);
                        }

                        // The check flags are set on these objects in place, before addList, so
                        // the adapter receives them already marked.
                        List<ShopBean> list = call.getShopList();
                        //全部加油站
                        if (call.getActivitySum().getWork_shop() == 1) {
                            //将全部加油站按钮选中，并隐藏加油站选择
                            binding.activitySpacePicker.check(R.id.all_space);
                            // Visibility is also set directly because check() fires the scope
                            // listener only when the selection actually changes.
                            binding.recycler.setVisibility(View.GONE);
                            // With all stations in scope, every station is marked checked.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setChecked(true);
                            }
                            //指定的加油站
                        } else {
                            //将指定加油站按钮选中，并显示加油站选择控件
                            binding.activitySpacePicker.check(R.id.choose_space);
                            binding.recycler.setVisibility(View.VISIBLE);
                            //得到后台指定的加油站id
                            String[] c = call.getActivitySum().getWork_shop_codes().split(",");
                            // Each station's sid is compared with each comma-separated stored code
                            // and marked on the first match; for codes "A,B" and stations A and C,
                            // only A is marked and C keeps its existing flag.
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < c.length; j++) {
                                    if (list.get(i).getSid().equals(c[j])) {
                                        list.get(i).setChecked(true);
                                        break;
                                    }
                                }

                            }
                        }

                        // The adapter receives the list only after all check flags are set.
                        adapter.addList(list);
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Only the next button is handled; it checks the inputs and then opens the edit-settings
     * screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Intent intent = new Intent(activity.get(), RechargeSettingChangeActivity.class);
                // The same id is passed on so the next screen works on the record loaded here.
                intent.putExtra("id", activity.get().getIntent().
                        getStringExtra("id"));
                // Created up front because the station list and the rule list both go into this
                // one bundle.
                Bundle bundle = new Bundle();
                // "time" is 1 for a fixed period with start and end, and 0 for long-term; if
                // neither button is checked, no time extras are added.
                switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                    case R.id.choose_time:
                        // Only start_time is tested, since the picker and the loader always write
                        // start and end together.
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
                // "space" is 1 for all stations, or 0 together with the list of checked stations.
                switch (binding.activitySpacePicker.getCheckedRadioButtonId()) {
                    case R.id.all_space:
                        intent.putExtra("space", 1);
                        break;
                    case R.id.choose_space:
                        intent.putExtra("space", 0);

                        // Collects the checked stations from the adapter, so changes the user made
                        // in the list are included.
                        List<ShopBean> list = new ArrayList<>();
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            if (adapter.getList().get(i).isChecked()) {
                                list.add(adapter.getList().get(i));
                            }
                        }
                        // An empty selection stops navigation with a toast asking for at least one
                        // station.
                        if (list.size() == 0) {
                            ToastUtils.showToast(activity.get(), "最少选择一个加油站");
                            return;
                        }
                        // The cast works because the list is an ArrayList, which implements
                        // Serializable; the ShopBean elements must also be serializable for the
                        // extra to be written.
                        bundle.putSerializable("space_bean", (Serializable) list);
                        break;
                }
                //充值规则
                if (bean == null) {
                    // Without a loaded response there is no rule list to pass, so the screen stays
                    // put.
                    return;
                }
                // The rule list from the loaded activity goes on unchanged under "recharge_rule".
                bundle.putSerializable("recharge_rule",(Serializable) bean.getActivitySum().getRechargeRuleList());
                intent.putExtras(bundle);
                activity.get().startActivity(intent);
                break;
        }
    }

}
