/*
 * Drives the screen that creates a new set of recharge tiers. The constructor sets up the toolbar
 * and list and seeds the adapter with one empty tier. onClick appends tiers or, on save, checks
 * that each laid-out row has both amounts, builds comma-joined shop codes when space is 0, rejects
 * any tier whose cash amount exceeds its recharge amount in cents, then sends cent copies through
 * addRechargeActivity. On success it opens RechargeOKActivity with the sent tiers and finishes the
 * message screen and itself.
 */
package com.os.mos.ui.activity.marking.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeSettingAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.RechargeRuleBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityRechargeSettingBinding;
import com.os.mos.databinding.ItemRechargeSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RechargeSettingVM {

    /**
     * Held weakly; every use calls get() at the point of use, including inside the request
     * callback.
     */
    WeakReference<RechargeSettingActivity> activity;
    ActivityRechargeSettingBinding binding;
    /**
     * Built on the first save that passes the row check and reused afterwards; also handed to the
     * request callback.
     */
    MProgressDialog mProgressDialog;
    /**
     * Owns the tier list that both the rows and the save path read.
     */
    RechargeSettingAdapter adapter;

    public RechargeSettingVM(RechargeSettingActivity activity, ActivityRechargeSettingBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Seeds one empty RechargeRuleBean so the screen opens with a single tier row; unlike the edit
     * screen, no tier extras are read here.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("优惠设置");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        // Works only because setSupportActionBar on the line above has just installed the toolbar.
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new RechargeSettingAdapter(R.layout.item_recharge_setting, 44);
        binding.recycler.setAdapter(adapter);
        adapter.addObject(new RechargeRuleBean());
    }

    /**
     * Dispatches on the clicked view's id; ids other than add and sure_and_save leave the switch
     * without effect.
     */
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                adapter.addObject(new RechargeRuleBean());
                // addObject has already run, so the position passed is the count including the new
                // tier.
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            case R.id.sure_and_save:
                // Created up front so the anonymous success callback can capture it and add the
                // extras.
                Intent intent = new Intent(activity.get(), RechargeOKActivity.class);
                final RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                // Counts the row views held by the layout manager; with none, a toast asks for at
                // least one tier and nothing is sent.
                if (layoutManager.getChildCount() == 0) {
                    ToastUtils.showToast(activity.get(), "请新增最少一级档位");
                    break;
                }
                // The first row with an empty pay or get field shows a toast and returns before
                // the dialog is built or the network is checked.
                for (int i = 0; i < layoutManager.getChildCount(); i++) {
                    View view1 = layoutManager.getChildAt(i);
                    RecyclerViewHolder holder = (RecyclerViewHolder) binding.recycler.getChildViewHolder(view1);
                    ItemRechargeSettingBinding itemBinding = (ItemRechargeSettingBinding) holder.getDataBinding();
                    if (StringUtils.isEmpty(itemBinding.payMoney.getText().toString())) {
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        return;
                    } else if (StringUtils.isEmpty(itemBinding.getMoney.getText().toString())) {
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        return;
                    }
                }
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
                // Defaults to 1 when the extra is missing; only 0 leads to shop codes being
                // collected.
                final int space = activity.get().getIntent().getIntExtra("space", 1);
                StringBuilder shopCodes = new StringBuilder();
                // Read even when space is not 0, since the success handler forwards it as
                // "space_bean" either way.
                final List<ShopBean> beansList = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
                // Each sid is followed by a comma and the string is sent as built, so sids 7 and 9
                // give "7,9,".
                if (space == 0) {
                    for (int i = 0; i < beansList.size(); i++) {
                        shopCodes.append(beansList.get(i).getSid()).append(",");
                    }
                }
                final List<RechargeRuleBean> list = adapter.getList();
                // Every tier is checked before any is converted, so a refused tier leaves the
                // typed amounts as they were. Rejects a tier only when cash_total is greater than
                // recharge_total. Equal amounts are accepted.
                for (int i = 0; i < list.size(); i++) {
                    // Compares rounded cent values: cash "50" against recharge "60" gives 5000
                    // against 6000 and passes, while "60" against "50" shows a toast naming tier 1
                    // and returns.
                    if (Math.round(Double.parseDouble(list.get(i).getCash_total()) * 100) > Math.round(Double.parseDouble(list.get(i).getRecharge_total()) * 100)) {
                        ToastUtils.showToast(activity.get(), "档位" + (i + 1) + "到账金额必须大于充值金额");
                        return;
                    }
                }
                // Amounts are sent in cents
                final List<RechargeRuleBean> sendList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Yuan are turned into cents by multiplying by 100 and rounding. For
                    // example, "10.5" becomes 1050.
                    int i1 = (int) Math.round(Double.parseDouble(list.get(i).getCash_total()) * 100);
                    int i2 = (int) Math.round(Double.parseDouble(list.get(i).getRecharge_total()) * 100);
                    // The cent strings go into copies of the adapter's beans, so the typed amounts
                    // stay as they were. Both the request body and the success extras use cents.
                    RechargeRuleBean copy = new Gson().fromJson(new Gson().toJson(list.get(i)), RechargeRuleBean.class);
                    copy.setCash_total(i1 + "");
                    copy.setRecharge_total(i2 + "");
                    sendList.add(copy);
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    mProgressDialog.show();
                    // No id is passed here; the tier JSON, the start, end and time extras, space
                    // and the shop codes are sent to addRechargeActivity.
                    RetrofitUtils.createService().addRechargeActivity(Constant.BRAND_CODE, new Gson().toJson(sendList), Constant.SHOP_CODE,
                            activity.get().getIntent().getStringExtra("start"),
                            activity.get().getIntent().getStringExtra("end"),
                            activity.get().getIntent().getIntExtra("time", 0), 4,
                            Constant.USER_CODE, space, shopCodes.toString()).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // The extras are re-read through the weak reference when the reply
                            // arrives.
                            intent.putExtra("time", RechargeSettingVM.this.activity.get().getIntent().getIntExtra("time", 0));
                            intent.putExtra("start", RechargeSettingVM.this.activity.get().getIntent().getStringExtra("start"));
                            intent.putExtra("end", RechargeSettingVM.this.activity.get().getIntent().getStringExtra("end"));
                            intent.putExtra("space", space);
                            Bundle bundle = new Bundle();
                            // Forwards the cent copies, so the OK screen gets the same amounts
                            // that were sent.
                            bundle.putSerializable("recharge_bean", (Serializable) sendList);
                            bundle.putSerializable("space_bean", (Serializable) beansList);
                            intent.putExtras(bundle);
                            RechargeSettingVM.this.activity.get().startActivity(intent);
                            // Finishes the message screen and this one after the OK screen has
                            // been started.
                            ActivityManager.getInstance().finishActivity(RechargeMessageActivity.class);
                            ActivityManager.getInstance().finishActivity(RechargeSettingActivity.class);
                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
