/*
 * Drives the screen that creates a new refueling-coupon activity. It opens the tier list with one
 * blank row and lets the user add more. On save it validates the form, converts the amounts and
 * sends a create request. Start, end, time, space and space_bean come from the launching Intent;
 * brand, shop and user codes come from Constant; the tiers and oil types come from the screen. A
 * successful request opens RefuelingCouponsOKActivity with the converted tiers and closes this
 * screen and RefuelingCouponsStartActivity.
 */
package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RefuelingCouponsSettingAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.CardBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityRefuelingCouponsSettingBinding;
import com.os.mos.databinding.ItemRefuelingCouponsSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitService;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

public class RefuelingCouponsSettingVM {

    ActivityRefuelingCouponsSettingBinding binding;
    WeakReference<RefuelingCouponsSettingActivity> activity;
    /**
     * Built lazily on the first save that passes validation while online, then reused. The same
     * instance is passed to the request callback.
     */
    MProgressDialog mProgressDialog;
    RefuelingCouponsSettingAdapter adapter;

    /**
     * initView runs here, so the activity must already be attached to its binding.
     */
    public RefuelingCouponsSettingVM(RefuelingCouponsSettingActivity activity, ActivityRefuelingCouponsSettingBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("优惠设置");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new RefuelingCouponsSettingAdapter(activity.get(), R.layout.item_refueling_coupons_setting, 5);
        binding.recycler.setAdapter(adapter);
        // Seeds one empty tier so the form opens with a row to fill in; without it the child-count
        // check on save fails until the user taps add.
        adapter.addObject(new CardBean());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Each tap adds another blank tier row after the existing ones.
                adapter.addObject(new CardBean());
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            case R.id.sure_and_save:
                final Intent intent = new Intent(activity.get(), RefuelingCouponsOKActivity.class);
                // At least one oil type has to be checked before the tier rows are looked at.
                if (!binding.gasoline.isChecked() && !binding.dieselOil.isChecked() && !binding.naturalGas.isChecked()) {
                    ToastUtils.showToast(activity.get(), "请最少选择一种油品");
                    break;
                }
                RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                // Zero laid-out rows means no tier exists yet.
                if (layoutManager.getChildCount() == 0) {
                    ToastUtils.showToast(activity.get(), "请新增最少一级档位");
                    break;
                }
                boolean flag = false;
                // Walks the rows the layout manager holds as child views. Inside the loop, binding
                // is the row's item binding, not the screen binding. The first row with an empty
                // pay amount, get amount or gift field shows one toast and ends the scan.
                for (int i = 0; i < layoutManager.getChildCount(); i++) {
                    View childView = layoutManager.getChildAt(i);//获取当前索引的子view
                    RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) binding.recycler.getChildViewHolder(childView);
                    ItemRefuelingCouponsSettingBinding binding = (ItemRefuelingCouponsSettingBinding) recyclerViewHolder.getDataBinding();
                    if (StringUtils.isEmpty(binding.payMoney.getText().toString())) {
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        flag = true;
                        break;
                    }
                    if (StringUtils.isEmpty(binding.getMoney.getText().toString())) {
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        flag = true;
                        break;
                    }
                    if (StringUtils.isEmpty(binding.chooseGift.getText().toString())) {
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        flag = true;
                        break;
                    }
                }
                // flag carries the failure out of the for loop, because that break does not leave
                // the switch case.
                if (flag) {
                    break;
                }

                if (NetworkUtil.isConnected(activity.get())) {
                    if (mProgressDialog == null) {// 圆形旋转动画
                        mProgressDialog = new MProgressDialog.Builder(activity.get())
                                .isCanceledOnTouchOutside(false)
                                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                                .setCornerRadius(20f)
                                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                                .setProgressWidth(3f)
                                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                                .build();
                    }
                    // The dialog shows before the request is built and is handed to
                    // RequestCallback with the activity.
                    mProgressDialog.show();

                    // space falls back to 1 when the extra is absent. Only space 0 gathers shop
                    // ids.
                    final int space = activity.get().getIntent().getIntExtra("space", 1);
                    String sid = "";
                    final List<ShopBean> beansList = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
                    if (space == 0) {
                        // Builds a comma-terminated list, so sids A1 and B2 become "A1,B2,".
                        for (int i = 0; i < beansList.size(); i++) {
                            sid += beansList.get(i).getSid() + ",";
                        }
                    }

                    // The JSON round trip with a TypeToken yields new CardBean instances of the
                    // right element type for the conversion below.
                    final List<CardBean> args = new Gson().fromJson(new Gson().toJson(adapter.getList()), new TypeToken<List<CardBean>>() {
                    }.getType());
                    for (int i = 0; i < args.size(); i++) {
                        // Amounts are sent as whole hundredths, so "12.5" becomes "1250". Both
                        // fields must parse as numbers or this throws before the request. A copy
                        // of the adapter's objects is changed and forwarded later.
                        args.get(i).setMoney("" + Math.round(Double.parseDouble(args.get(i).getMoney()) * 100));
                        // Integer.parseInt drops leading zeros, so a count of "05" goes out as
                        // "5".
                        args.get(i).setCard_count("" + Integer.parseInt(args.get(i).getCard_count()));
                    }
                    RetrofitService service = RetrofitUtils.createService();
                    // Brand, shop and user codes come from Constant. The tiers are sent as one
                    // JSON string, and each oil type is sent as 1 or 0 from its checkbox.
                    service.addConsumePresentCard(
                            Constant.BRAND_CODE,
                            new Gson().toJson(args),
                            Constant.SHOP_CODE,
                            activity.get().getIntent().getStringExtra("start"),
                            activity.get().getIntent().getStringExtra("end"),
                            activity.get().getIntent().getIntExtra("time", 0),
                            Constant.USER_CODE,
                            space,
                            sid,
                            binding.gasoline.isChecked() ? 1 : 0,
                            binding.dieselOil.isChecked() ? 1 : 0,
                            binding.naturalGas.isChecked() ? 1 : 0
                    ).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context content, Result call) {
                            intent.putExtra("time", activity.get().getIntent().getIntExtra("time", 0));
                            intent.putExtra("start", activity.get().getIntent().getStringExtra("start"));
                            intent.putExtra("end", activity.get().getIntent().getStringExtra("end"));
                            intent.putExtra("space", space);
                            Bundle bundle = new Bundle();
                            // The converted list, in hundredths, is what the OK screen receives,
                            // along with the shop list read from the Intent.
                            bundle.putSerializable("card_bean", (Serializable) args);
                            bundle.putSerializable("space_bean", (Serializable) beansList);
                            intent.putExtras(bundle);
                            activity.get().startActivity(intent);
                            // Once the OK screen is started, this screen and the start screen are
                            // closed through ActivityManager.
                            ActivityManager.getInstance().finishActivity(RefuelingCouponsSettingActivity.class);
                            ActivityManager.getInstance().finishActivity(RefuelingCouponsStartActivity.class);
                        }
                    });
                } else {
                    // Without a connection, only the toast appears and no request is made.
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
            default:
                break;
        }
    }
}
