/*
 * Loads one recharge campaign by the hosting activity's "id" extra and shows it. The result goes
 * into an observable field, and the shop and level lists go into two recyclers. Construction shows
 * the progress dialog and starts the load at once, handing the dialog to the request callback.
 * Clicks use the loaded data to allow or refuse editing by open_state, to toggle the shop list, or
 * to end the campaign after a confirm dialog and close the screen. Until the load succeeds, bean
 * is null and the edit and stop buttons do nothing.
 */
package com.os.mos.ui.activity.marking.recharge;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeLevelAdapter;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.recharge.RechargeDetailBean;
import com.os.mos.databinding.ActivityRechargeDetailBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class RechargeDetailVM {
    WeakReference<RechargeDetailActivity> activity;
    ActivityRechargeDetailBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Stays null until onSuccess; onClick checks it before reading the summary.
     */
    public ObservableField<RechargeDetailBean> bean = new ObservableField<>();

    public RechargeDetailVM(RechargeDetailActivity activity, ActivityRechargeDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog is shown before initData so it is up while the request runs.
        initProgress();
        initData();
    }

    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false) // 是否允许取消
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//背景颜色
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//背景颜色
                    .setCornerRadius(20f)// 圆角大小
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//进度条颜色
                    .setProgressWidth(3f)//进度条宽度
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            LogUtils.e("xxxx", activity.get().getIntent().getStringExtra("id"));
            RetrofitUtils.createService()
                    .getRechargeActivityDetail(activity.get().getIntent().getStringExtra("id"))
                    .enqueue(new RequestCallback<RechargeDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, RechargeDetailBean call) {
                            bean.set(call);
                            // With a non-empty shop list, the first shop's business name goes in
                            // space and the count plus "所油站" goes in moreSpace; three shops gives
                            // "3所油站". The full list goes in spaceRecycler. Otherwise "全部油站" is
                            // shown and moreSpace is hidden, so the list cannot be toggled.
                            if (call.getShopList() != null && call.getShopList().size() > 0) {
                                binding.moreSpace.setVisibility(View.VISIBLE);
                                binding.space.setText(((ShopBean) call.getShopList().get(0)).getBusiness_name());
                                binding.moreSpace.setText(call.getShopList().size() + "所油站");
                                binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, call.getShopList(), 52));
                                binding.spaceRecycler.setNestedScrollingEnabled(false);
                            } else {
                                binding.space.setText("全部油站");
                                binding.moreSpace.setVisibility(View.GONE);
                            }
                            binding.levelRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                            binding.levelRecycler.setAdapter(new RechargeLevelAdapter(R.layout.item_recharge_level, call.getActivityResult().getRecharge_list(), 43));
                            binding.levelRecycler.setNestedScrollingEnabled(false);

                            // open_state 3 or 5 hides the stop button; any other state leaves it
                            // as the layout sets it.
                            if (call.getActivitySum().getOpen_state() == 3 ||
                                    call.getActivitySum().getOpen_state() == 5
                            ) {
                                binding.stopActivity.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // Offline, no callback will run, so the dialog shown by initView is dismissed here.
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_activity:
                // Only states 0 to 3 are handled. State 0 opens the edit screen with the same id,
                // states 1 to 3 toast why editing is refused, and other values do nothing.
                if (bean.get() != null)
                    switch (bean.get().getActivitySum().getOpen_state()) {
                        case 0:
                            Intent intent = new Intent(activity.get(), RechargeMessageChangeActivity.class);
                            intent.putExtra("id", activity.get().getIntent().getStringExtra("id"));
                            activity.get().startActivity(intent);
                            break;
                        case 1:
                            ToastUtils.showToast(activity.get(), "活动正在进行中，无法修改");
                            break;
                        case 2:
                            ToastUtils.showToast(activity.get(), "活动已结束，无法修改");
                            break;
                        case 3:
                            ToastUtils.showToast(activity.get(), "活动已停止，无法修改");
                            break;
                    }
                break;
            case R.id.more_space:
                // Toggle: VISIBLE becomes GONE, and INVISIBLE or GONE becomes VISIBLE.
                if (binding.spaceRecycler.getVisibility() != View.INVISIBLE && binding.spaceRecycler.getVisibility() != View.GONE)
                    binding.spaceRecycler.setVisibility(View.GONE);
                else
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                break;
            case R.id.stop_activity:
                // Confirmation comes first; the network check runs when OK is tapped, not when the
                // button is clicked.
                if (bean.get() != null)
                    new BaseDialog.Builder()
                            .setTitle("提示")
                            .setContent("确认结束活动？")
                            .setCancel("取消", null)
                            .setOk("确认", () -> {
                                if (NetworkUtil.isConnected(activity.get())) {
                                    initProgress();
                                    // Ends the campaign by the id from the loaded summary, with
                                    // the fixed label "充值优惠". On success it toasts and closes the
                                    // detail screen through ActivityManager.
                                    RetrofitUtils.createService()
                                            .finishActivity("充值优惠",
                                                    bean.get().getActivitySum().getId())
                                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                                @Override
                                                public void onSuccess(Context context, Result call) {
                                                    ToastUtils.showToast(activity.get(), "活动已停止");
                                                    ActivityManager.getInstance().finishActivity(RechargeDetailActivity.class);
                                                }
                                            });
                                } else {
                                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                                }
                            }).build().show(activity.get().getSupportFragmentManager(), "");
                break;
        }
    }
}
