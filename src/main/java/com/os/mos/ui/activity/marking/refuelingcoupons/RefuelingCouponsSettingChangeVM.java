/*
 * Drives the screen that edits an existing refueling-coupon activity. It reads the oil-type flags
 * and the tier list from the launching Intent and shows the tiers in a RecyclerView through
 * RefuelingCouponsSettingAdapter. On save it validates the form, converts the amounts and sends an
 * update request. The constructor sets up the toolbar and the list at once, so the activity and
 * its binding must be ready when it is built. The save path reads the id, start, end, time, space
 * and space_bean extras from that same Intent. A successful update opens
 * RefuelingCouponsOKActivity and closes the flow's earlier screens.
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
import com.os.mos.databinding.ActivityRefuelingCouponsSettingChangeBinding;
import com.os.mos.databinding.ItemRefuelingCouponsSettingBinding;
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

public class RefuelingCouponsSettingChangeVM {

    ActivityRefuelingCouponsSettingChangeBinding binding;
    WeakReference<RefuelingCouponsSettingChangeActivity> activity;
    /**
     * Built on the first save that reaches the network step and reused by later saves. The same
     * instance is handed to every request's RequestCallback.
     */
    MProgressDialog mProgressDialog;
    RefuelingCouponsSettingAdapter adapter;

    /**
     * Runs initView immediately, so the activity must already have set its content binding.
     */
    public RefuelingCouponsSettingChangeVM(RefuelingCouponsSettingChangeActivity activity, ActivityRefuelingCouponsSettingChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("优惠设置");
        // The header's own title view carries the text, which is why the toolbar title is blanked
        // before it becomes the support action bar.
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new RefuelingCouponsSettingAdapter(activity.get(), R.layout.item_refueling_coupons_setting, 5);
        binding.recycler.setAdapter(adapter);

        // Each oil-type extra is fetched as an Object and cast to int, so it must be present as an
        // Integer. A value of 1 checks the box and any other value leaves it clear.
        binding.gasoline.setChecked(((int) activity.get().getIntent().getExtras().get("gas_oil")) == 1 ? true : false);
        binding.dieselOil.setChecked(((int) activity.get().getIntent().getExtras().get("diesel_oil")) == 1 ? true : false);
        binding.naturalGas.setChecked(((int) activity.get().getIntent().getExtras().get("natural_gas")) == 1 ? true : false);

        // The card_bean extra holds the tier list handed over by the previous screen. The loop
        // below rewrites each row's money before the rows are edited.
        adapter.addList((List) activity.get().getIntent().getExtras().get("card_bean"));
        // The loaded money is in cents; the rows edit yuan, as on the create screen.
        for (CardBean card : adapter.getList()) {
            card.setMoney(StringUtils.formatDouble(card.getMoney(), 100.0));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Appends a blank tier row and scrolls the list toward the end.
                adapter.addObject(new CardBean());
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            case R.id.sure_and_save:
                final Intent intent = new Intent(activity.get(), RefuelingCouponsOKActivity.class);
                // At least one of the three oil types must be checked before anything else is
                // validated.
                if (!binding.gasoline.isChecked() && !binding.dieselOil.isChecked() && !binding.naturalGas.isChecked()) {
                    ToastUtils.showToast(activity.get(), "请最少选择一种油品");
                    break;
                }
                RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                // A count of zero means no tier row is laid out, so there is nothing to save.
                if (layoutManager.getChildCount() == 0) {
                    ToastUtils.showToast(activity.get(), "请新增最少一级档位");
                    break;
                }
                boolean flag = false;
                // Reads the item binding of each row the layout manager currently holds as a child
                // view. Inside the loop, binding names that row's binding and hides the screen's
                // binding field. The first empty pay amount, get amount or gift field shows one
                // toast and stops the scan.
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
                // The break inside the loop only leaves the for statement, so flag is what ends
                // the switch case after a failed row.
                if (flag) {
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    // Dialog styling comes from colour resources. Touching outside the dialog does
                    // not cancel it.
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
                    mProgressDialog.show();

                    // A missing space extra is treated as 1. Only a space of 0 builds a shop id
                    // list.
                    final int space = activity.get().getIntent().getIntExtra("space", 1);
                    String sid = "";
                    final List<ShopBean> beansList = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
                    if (space == 0) {
                        // Every sid is followed by a comma, so sids A1 and B2 give "A1,B2,". For
                        // any other space value sid stays empty.
                        for (int i = 0; i < beansList.size(); i++) {
                            sid += beansList.get(i).getSid() + ",";
                        }
                    }

                    // The TypeToken keeps the generic element type, so Gson parses the JSON back
                    // into CardBean objects and not maps.
                    final List<CardBean> args = new Gson().fromJson(new Gson().toJson(adapter.getList()), new TypeToken<List<CardBean>>() {
                    }.getType());
                    for (int i = 0; i < args.size(); i++) {
                        // Amounts are sent as whole hundredths, so "12.5" becomes "1250". Both
                        // fields must parse as numbers or this throws before the request is made.
                        // These writes change a copy of the adapter's objects, which onSuccess
                        // forwards later.
                        args.get(i).setMoney("" + Math.round(Double.parseDouble(args.get(i).getMoney()) * 100));
                        // Integer.parseInt also normalises the count, so "05" is sent as "5".
                        args.get(i).setCard_count("" + Integer.parseInt(args.get(i).getCard_count()));
                    }
                    RetrofitService service = RetrofitUtils.createService();
                    // The oil-type flags are sent as 1 or 0 from the checkbox state at the moment
                    // save was tapped. The id, start, end and time values are passed on unchanged
                    // from the Intent.
                    service.updateConsumePresentCardActivity(
                            activity.get().getIntent().getStringExtra("id"),
                            new Gson().toJson(args),
                            activity.get().getIntent().getStringExtra("start"),
                            activity.get().getIntent().getStringExtra("end"),
                            activity.get().getIntent().getIntExtra("time", 0),
                            7,
                            space,
                            sid,
                            binding.gasoline.isChecked() ? 1 : 0,
                            binding.dieselOil.isChecked() ? 1 : 0,
                            binding.naturalGas.isChecked() ? 1 : 0
                    ).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        // The OK screen receives args, the list already converted to hundredths,
                        // together with the same shop list read from the Intent.
                        @Override
                        public void onSuccess(Context content, Result call) {
                            intent.putExtra("time", activity.get().getIntent().getIntExtra("time", 0));
                            intent.putExtra("start", activity.get().getIntent().getStringExtra("start"));
                            intent.putExtra("end", activity.get().getIntent().getStringExtra("end"));
                            intent.putExtra("space", space);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("card_bean", (Serializable) args);
                            bundle.putSerializable("space_bean", (Serializable) beansList);
                            intent.putExtras(bundle);
                            activity.get().startActivity(intent);
                            // After the OK screen starts, these calls close five screens of the
                            // edit flow through ActivityManager, this screen included.
                            ActivityManager.getInstance().finishActivity(RefuelingCouponsStartActivity.class);
                            ActivityManager.getInstance().finishActivity(RefuelingCouponsDetailActivity.class);
                            ActivityManager.getInstance().finishActivity(RefuelingCouponsHistoryActivity.class);
                            ActivityManager.getInstance().finishActivity(RefuelingCouponsStartChangeActivity.class);
                            ActivityManager.getInstance().finishActivity(RefuelingCouponsSettingChangeActivity.class);
                        }
                    });
                } else {
                    // When offline, only this toast is shown. No dialog appears and no request is
                    // sent.
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
            default:
                break;
        }
    }
}
