/*
 * Edits an existing new-user coupon activity: it loads that activity's saved details and prefills
 * the form, then forwards the edited choices to the settings-change screen. The constructor runs
 * initView, which wires the listeners, shows the progress dialog and calls initData. initData
 * fetches the details for the "id" extra of the launching intent, then sets the time and station
 * radio groups, the date text and each shop's checked flag. start_time and end_time are written
 * both by that load and by the date popup, and onClick reads them. bean is set only by a
 * successful load, and onClick does nothing until it is set.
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
import com.os.mos.bean.newusercoupon.NewCouponChangeDetailBean;
import com.os.mos.databinding.ActivityNncMessageChangeBinding;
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

public class NewUserCouponMessageChangeVM {
    WeakReference<NewUserCouponMessageChangeActivity> activity;
    ActivityNncMessageChangeBinding binding;
    RechargeMessageAdapter adapter;
    MProgressDialog mProgressDialog;
    ChooseDateOneDayPup chooseDatePup = null;
    /**
     * Empty until a range comes from the server or the date popup; under choose_time, onClick
     * treats an empty start_time as no range chosen.
     */
    String start_time = "", end_time = "";
    /**
     * Holds the last non-null server response; onClick ignores the next button while this is null.
     */
    NewCouponChangeDetailBean bean;

    public NewUserCouponMessageChangeVM(NewUserCouponMessageChangeActivity activity, ActivityNncMessageChangeBinding binding) {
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
        // Starts empty; initData fills it with every shop once the server answers.
        adapter = new RechargeMessageAdapter(R.layout.item_recharge_station, 52);
        binding.recycler.setAdapter(adapter);
        // Only choose_time makes the date field respond to taps; long_time turns that off again,
        // but the last picked range stays in start_time and end_time.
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
        // The station list is shown only when specific stations are chosen; under all_space it is
        // hidden.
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
        // The popup is built on the first tap and reused afterwards; its callback stores the range
        // and shows it as "start 至 end".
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
        // setOnClickListener makes a view clickable, so this has to follow it to leave the date
        // field inert until choose_time is checked.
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
        // Shown before the request starts; the offline branch of initData dismisses it, and the
        // online branch passes it to the callback.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The activity being edited is identified only by the "id" extra that started this
            // screen.
            RetrofitUtils.createService().registerSendCardEditActivity(activity.get().getIntent().getStringExtra("id")).enqueue(new RequestCallback<NewCouponChangeDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, NewCouponChangeDetailBean call) {
                    if (call != null) {
                        bean = call;
                        bean = call;
                        List<ShopBean> list;
                        // check() fires the listener set in initView, so checking choose_time here
                        // also makes the date field clickable. Any time_type other than 0 is
                        // treated as a chosen range, and only the first ten characters of each
                        // server timestamp are kept.
                        if (call.getTime_type() == 0) {
                            binding.activityTimePicker.check(R.id.long_time);
                        } else {
                            binding.activityTimePicker.check(R.id.choose_time);
                            start_time = StringUtils.subString(call.getStart_time(), 0, 10, false);
                            end_time = StringUtils.subString(call.getEnd_time(), 0, 10, false);
                            binding.timePicker.setText(start_time + " 至 " + end_time);
                        }
                        list = call.getAll_shop_list();
                        // work_shop 1 marks every shop checked and hides the list. Any other value
                        // checks only the shops whose sid appears in the comma-separated
                        // work_shop_codes. For example, codes "a,b" and shops with sids a and c
                        // leave only a checked.
                        if (call.getWork_shop() == 1) {
                            binding.activitySpacePicker.check(R.id.all_space);
                            binding.recycler.setVisibility(View.GONE);
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setChecked(true);
                            }
                        } else {
                            binding.activitySpacePicker.check(R.id.choose_space);
                            binding.recycler.setVisibility(View.VISIBLE);
                            String[] c = call.getWork_shop_codes().split(",");
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < c.length; j++) {
                                    // Stops at the first matching code, so a sid listed twice is
                                    // still checked only once.
                                    if (list.get(i).getSid().equals(c[j])) {
                                        list.get(i).setChecked(true);
                                        break;
                                    }
                                }
                            }
                        }
                        // list was taken from this same getter, so the checked flags set above are
                        // the ones the adapter shows.
                        adapter.addList(call.getAll_shop_list());
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * For the next button, builds the intent from the radio groups. A time range without a start
     * date, or a station choice with no shop checked, shows a toast and returns without
     * navigating. If neither button in a group is checked, that group adds no extra.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (bean != null) {
                    Intent intent = new Intent(activity.get(), NewUserCouponSettingChangeActivity.class);
                    // Carries the activity's id and code through unchanged, so the next screen
                    // edits the same record.
                    intent.putExtra("id", activity.get().getIntent().getStringExtra("id"));
                    intent.putExtra("code", activity.get().getIntent().getStringExtra("code"));
                    Bundle bundle = new Bundle();
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.long_time:
                            // The "time" extra is 0 for long-term and 1 for a range, and the range
                            // also carries start and end.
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
                            // The "space" extra is 1 for all stations and 0 for a chosen subset,
                            // and only the subset case adds space_bean.
                            intent.putExtra("space", 1);
                            break;
                        case R.id.choose_space:
                            intent.putExtra("space", 0);
                            List<ShopBean> list = new ArrayList<>();
                            // Keeps the checked shops in adapter order.
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                if (adapter.getList().get(i).isChecked()) {
                                    list.add(adapter.getList().get(i));
                                }
                            }
                            if (list.size() == 0) {
                                ToastUtils.showToast(activity.get(), "最少选择一个加油站");
                                return;
                            } else
                                bundle.putSerializable("space_bean", (Serializable) list);
                            break;
                    }
                    // Swaps in an empty list when none came from the server, so the "card_bean"
                    // bundle entry is never null.
                    if (bean.getCard_list() == null) bean.setCard_list(new ArrayList<>());
                    bundle.putSerializable("gift_bean", (Serializable) bean.getAll_card_list());
                    bundle.putSerializable("card_bean", (Serializable) bean.getCard_list());
                    intent.putExtras(bundle);
                    activity.get().startActivity(intent);
                }
                break;
        }
    }
}
