/*
 * Loads an existing refueling-discount activity using the "id" extra of the hosting activity's
 * intent. It fills the form's time and station choices from the response, and on the next button
 * sends the edited choices to RefuelingDiscountsSettingChangeActivity. The constructor runs
 * initView, which wires the radio groups and the date popup, shows the progress dialog and then
 * calls initData. The network callback fills bean, the radio groups and the station adapter.
 * start_time, end_time, bean and the adapter's list are shared by the popup callback, the load
 * callback and onClick, and onClick does nothing until bean has been loaded.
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
import com.os.mos.bean.refuelingdiscounts.RefuelingDiscountsChangeBean;
import com.os.mos.databinding.ActivityRefuelingDiscountsStartChangeBinding;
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

public class RefuelingDiscountsStartChangeVM {
    /**
     * Held weakly so this object does not keep the activity alive; every use goes through get().
     */
    WeakReference<RefuelingDiscountsStartChangeActivity> activity;
    ActivityRefuelingDiscountsStartChangeBinding binding;
    MProgressDialog mProgressDialog;//加载进度
    ChooseDateOneDayPup chooseDatePup = null;
    String start_time = "", end_time = "";
    RechargeMessageAdapter adapter;
    /**
     * Response of the edit request; it stays null until onSuccess runs, and onClick ignores the
     * next button while it is null.
     */
    RefuelingDiscountsChangeBean bean;

    public RefuelingDiscountsStartChangeVM(RefuelingDiscountsStartChangeActivity activity, ActivityRefuelingDiscountsStartChangeBinding binding) {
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

        // Choosing a fixed period makes the date field tappable and the open-ended option disables
        // it; the RadioGroup.check() calls in onSuccess also fire this listener, which is how a
        // loaded fixed period enables the field.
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
        // The station list is shown only when individual stations are to be picked.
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
            // The popup is built once, on the first tap, and then reused; its callback overwrites
            // start_time and end_time and shows them as "start 至 end".
            if (chooseDatePup == null)
                chooseDatePup = new ChooseDateOneDayPup(activity.get(), "", "", (start, end) -> {
                    start_time = start;
                    end_time = end;
                    binding.timePicker.setText(start + " 至 " + end);
                });
            chooseDatePup.showPopupWindow();
        });
        // This must come after setOnClickListener, because registering a click listener makes the
        // view clickable again; the date field stays disabled until choose_time is checked.
        binding.timePicker.setClickable(false);
        // The dialog has to exist before initData runs, since initData hands it to RequestCallback
        // and dismisses it directly when offline.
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
        if (NetworkUtil.isConnected(activity.get()))
            RetrofitUtils.createService().add_oil_discount_edit_activity(activity.get().getIntent().getStringExtra("id"))
                    .enqueue(new RequestCallback<RefuelingDiscountsChangeBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, RefuelingDiscountsChangeBean call) {
                            if (call != null) {
                                bean = call;
                                // time_type 0 selects the long_time option. Any other value
                                // selects choose_time, and the stored start and end are cut with
                                // StringUtils.subString(…, 0, 10, false) and kept in start_time
                                // and end_time, so onClick can resend them even if the popup is
                                // never reopened.
                                if (call.getTime_type() == 0)
                                    binding.activityTimePicker.check(R.id.long_time);
                                else {
                                    binding.activityTimePicker.check(R.id.choose_time);
                                    start_time = StringUtils.subString(call.getStart_time(), 0, 10, false);
                                    end_time = StringUtils.subString(call.getEnd_time(), 0, 10, false);
                                    binding.timePicker.setText(start_time + " 至 " + end_time);
                                }
                                List<ShopBean> list = call.getAll_shop_list();
                                // When work_shop is 1, every shop is marked checked. Otherwise
                                // work_shop_codes is split on commas and each shop whose sid
                                // equals one of the codes is marked; for example, codes "A1,B2"
                                // check only the shops with sid A1 and B2. The flags are set
                                // before addList, so the adapter receives the list already marked.
                                if (call.getWork_shop() == 1) {
                                    binding.activitySpacePicker.check(R.id.all_space);
                                    binding.recycler.setVisibility(View.GONE);
                                    for (int i = 0; i < list.size(); i++)
                                        list.get(i).setChecked(true);
                                } else {
                                    binding.activitySpacePicker.check(R.id.choose_space);
                                    binding.recycler.setVisibility(View.VISIBLE);
                                    String[] c = call.getWork_shop_codes().split(",");
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int j = 0; j < c.length; j++) {
                                            // The inner loop stops at the first matching code, so
                                            // a code that repeats in the string changes nothing.
                                            if (list.get(i).getSid().equals(c[j])) {
                                                list.get(i).setChecked(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                                adapter.addList(list);
                            }
                        }
                    });
        else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }


    /**
     * Handles the next button. It checks the chosen time and stations, then starts
     * RefuelingDiscountsSettingChangeActivity with the activity code, the original id, "time" (1
     * fixed, 0 open-ended), "space" (1 all, 0 chosen) and a bundle holding the loaded fuel flags
     * and prize list.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Nothing is sent until the edit data has loaded, because the activity code, the
                // fuel flags and the prizes come from bean.
                if (bean == null)
                    return;
                Intent intent = new Intent(activity.get(), RefuelingDiscountsSettingChangeActivity.class);
                intent.putExtra("code", bean.getActivity_code());
                intent.putExtra("id", activity.get().getIntent().getStringExtra("id"));
                Bundle bundle = new Bundle();
                switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                    case R.id.choose_time:
                        // A fixed period needs a date; only start_time is tested because both the
                        // popup callback and the load callback set start and end together.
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
                switch (binding.activitySpacePicker.getCheckedRadioButtonId()) {
                    // When all stations are chosen, no station list goes into the bundle and the
                    // next screen receives only space=1.
                    case R.id.all_space:
                        intent.putExtra("space", 1);
                        break;
                    case R.id.choose_space:
                        intent.putExtra("space", 0);
                        // Gathers the shops whose isChecked() is true; at least one is required.
                        List<ShopBean> list = new ArrayList<>();
                        for (int i = 0; i < adapter.getList().size(); i++)
                            if (adapter.getList().get(i).isChecked())
                                list.add(adapter.getList().get(i));
                        if (list.size() == 0) {
                            ToastUtils.showToast(activity.get(), "最少选择一个加油站");
                            return;
                        }
                        // The list is an ArrayList, which is Serializable, so the cast holds.
                        bundle.putSerializable("space_bean", (Serializable) list);
                        break;
                }
                // The fuel-type flags and prize rules are forwarded from the loaded bean
                // unchanged.
                bundle.putInt("gas_oil", bean.getIs_gasoline());
                bundle.putInt("diesel_oil", bean.getIs_diesel_oil());
                bundle.putInt("natural_gas", bean.getIs_natural_gas());

                bundle.putSerializable("recharge_rule", (Serializable) bean.getPrize_list());

                intent.putExtras(bundle);
                activity.get().startActivity(intent);
                break;
        }
    }
}
