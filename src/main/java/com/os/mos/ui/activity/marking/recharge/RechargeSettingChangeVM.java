/*
 * Drives the screen that edits an existing set of recharge tiers. The constructor sets up the
 * toolbar and list, fills the adapter from the "recharge_rule" extra and rescales each tier's two
 * amounts by 100 for editing. onClick either appends an empty tier or, on save, checks the
 * laid-out rows, builds the shop code string, compares each tier's amounts in cents, copies the
 * tiers in cents and sends them with the "id", start, end and time extras through
 * updateRechargeActivity. A successful reply opens RechargeOKActivity with the sent tiers and
 * finishes the recharge screens through ActivityManager.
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
import com.os.mos.databinding.ActivityRechargeSettingChangeBinding;
import com.os.mos.databinding.ItemRechargeSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RechargeSettingChangeVM {

    /**
     * Held weakly; every use goes through get() at the moment it is needed, including inside the
     * request callback.
     */
    WeakReference<RechargeSettingChangeActivity> activity;
    ActivityRechargeSettingChangeBinding binding;
    /**
     * Built on the first save that passes the row check and reused by later saves; the same
     * instance is handed to the request callback.
     */
    MProgressDialog mProgressDialog;
    /**
     * Owns the tier list; the rows and the save path both read adapter.getList().
     */
    RechargeSettingAdapter adapter;

    public RechargeSettingChangeVM(RechargeSettingChangeActivity activity, ActivityRechargeSettingChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Must run from the constructor, because it creates the adapter that onClick relies on. The
     * unchecked cast assumes the "recharge_rule" extra is a List of RechargeRuleBean.
     */
    @SuppressWarnings("unchecked")
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("优惠设置");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        // getSupportActionBar is called only after setSupportActionBar on the line above has
        // installed the toolbar as the action bar.
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new RechargeSettingAdapter(R.layout.item_recharge_setting, 44);
        binding.recycler.setAdapter(adapter);
        List<RechargeRuleBean> list = (List<RechargeRuleBean>) activity.get().getIntent().getExtras().get("recharge_rule");
        // The rescaling loop below walks adapter.getList(), so it changes the beans the rows
        // display, not a separate copy.
        adapter.addList(list);
        // The loaded tiers hold cents; the rows edit yuan, as on the create screen.
        for (RechargeRuleBean rule : adapter.getList()) {
            rule.setCash_total(StringUtils.formatDouble(rule.getCash_total(), 100.0));
            rule.setRecharge_total(StringUtils.formatDouble(rule.getRecharge_total(), 100.0));
        }
    }

    /**
     * Dispatches on the clicked view's id; any id other than add and sure_and_save falls through
     * the switch and does nothing.
     */
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                adapter.addObject(new RechargeRuleBean());
                // Called after addObject, so the position passed is the tier count including the
                // new tier.
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            case R.id.sure_and_save:
                // Created before validation so the success callback can capture it and fill its
                // extras later.
                Intent intent = new Intent(activity.get(), RechargeOKActivity.class);
                final RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                // Counts the row views the layout manager currently holds; with none, a toast asks
                // for at least one tier and the switch is left without sending.
                if (layoutManager.getChildCount() == 0) {
                    ToastUtils.showToast(activity.get(), "请新增最少一级档位");
                    break;
                }
                // A row with an empty pay or get field shows a toast and ends onClick before the
                // dialog is built or any request is made.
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
                // space defaults to 1 when the extra is absent; only 0 causes shop codes to be
                // collected.
                final int space = activity.get().getIntent().getIntExtra("space", 1);
                StringBuilder shopCodes = new StringBuilder();
                // Read on every save, because the success handler forwards it as "space_bean"
                // whatever space is.
                final List<ShopBean> beansList = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
                if (space == 0) {
                    for (int i = 0; i < beansList.size(); i++) {
                        shopCodes.append(beansList.get(i).getSid()).append(",");
                    }
                    // Rebuilds the builder from the substring ending at length minus one, aimed at
                    // the trailing comma: for sids 7 and 9 the text "7,9," has end index 3.
                    shopCodes = new StringBuilder(StringUtils.subString(shopCodes.toString(), 0, shopCodes.length() - 1, false));
                }
                final List<RechargeRuleBean> list = adapter.getList();
                // Every tier is checked before any is converted, so a refused tier leaves the
                // typed amounts as they were. A tier is rejected only when cash_total exceeds
                // recharge_total. Equal amounts pass.
                for (int i = 0; i < list.size(); i++) {
                    // Both sides are scaled to cents and rounded before comparing: cash "120"
                    // against recharge "100" gives 12000 > 10000, so tier 1 is refused with a
                    // toast carrying its 1-based number, while "100" against "110" passes.
                    if (Math.round(Double.parseDouble(list.get(i).getCash_total()) * 100) > Math.round(Double.parseDouble(list.get(i).getRecharge_total()) * 100)) {
                        mProgressDialog.dismiss();
                        ToastUtils.showToast(activity.get(), "档位" + (i + 1) + "到账金额必须大于充值金额");
                        return;
                    }
                }
                // Amounts are sent in cents
                final List<RechargeRuleBean> sendList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Converts yuan to cents by multiplying by 100 and rounding to the nearest
                    // cent. For example, "10.5" becomes 1050.
                    int i1 = (int) Math.round(Double.parseDouble(list.get(i).getCash_total()) * 100);
                    int i2 = (int) Math.round(Double.parseDouble(list.get(i).getRecharge_total()) * 100);
                    // Writes the cent values into copies of the adapter's beans. The JSON sent
                    // and the list forwarded on success therefore carry cents; the rows keep yuan.
                    RechargeRuleBean rule = new Gson().fromJson(new Gson().toJson(list.get(i)), RechargeRuleBean.class);
                    rule.setCash_total(i1 + "");
                    rule.setRecharge_total(i2 + "");
                    sendList.add(rule);
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    mProgressDialog.show();
                    // Logs the adapter's beans, which still hold the typed yuan, not the cent
                    // copies in sendList.
                    LogUtils.e("xxxx", new Gson().toJson(adapter.getList()));
                    // Unlike the create screen's call, this one passes the "id" extra first; the
                    // tiers go as one JSON array string, and space with the joined shop codes come
                    // last.
                    RetrofitUtils.createService().updateRechargeActivity(activity.get().getIntent().getStringExtra("id"),
                            Constant.BRAND_CODE, new Gson().toJson(sendList), Constant.SHOP_CODE, activity.get().getIntent().getStringExtra("start"),
                            activity.get().getIntent().getStringExtra("end"), activity.get().getIntent().getIntExtra("time", 0), 4,
                            Constant.USER_CODE, space, shopCodes.toString()).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // The extras are read through the outer weak reference when the reply
                            // arrives, not when save was pressed.
                            intent.putExtra("time", RechargeSettingChangeVM.this.activity.get().getIntent().getIntExtra("time", 0));
                            intent.putExtra("start", RechargeSettingChangeVM.this.activity.get().getIntent().getStringExtra("start"));
                            intent.putExtra("end", RechargeSettingChangeVM.this.activity.get().getIntent().getStringExtra("end"));
                            intent.putExtra("space", space);
                            Bundle bundle = new Bundle();
                            // sendList holds cent strings, so the OK screen receives amounts in
                            // cents.
                            bundle.putSerializable("recharge_bean", (Serializable) sendList);
                            bundle.putSerializable("space_bean", (Serializable) beansList);
                            intent.putExtras(bundle);
                            RechargeSettingChangeVM.this.activity.get().startActivity(intent);
                            // Runs after the OK screen is started; the recharge flow's screens,
                            // this edit screen included, are finished through ActivityManager.
                            ActivityManager.getInstance().finishActivity(RechargeMessageActivity.class);
                            ActivityManager.getInstance().finishActivity(RechargeDetailActivity.class);
                            ActivityManager.getInstance().finishActivity(RechargeHistoryActivity.class);
                            ActivityManager.getInstance().finishActivity(RechargeMessageChangeActivity.class);
                            ActivityManager.getInstance().finishActivity(RechargeSettingChangeActivity.class);
                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
