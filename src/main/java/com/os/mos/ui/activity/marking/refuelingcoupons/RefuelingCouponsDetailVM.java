/*
 * Drives the refueling-coupon activity detail screen. On construction it sets up the toolbar,
 * shows a progress dialog and requests the detail using the "id" extra of the launching intent.
 * The returned bean goes into an observable field for the layout, and also fills the station
 * label, a collapsible station list and a level list. onClick handles three views: it toggles the
 * station list, opens the edit screen only when the activity state allows it, and sends a stop
 * request after confirmation. On success the stop request closes this screen. Every method
 * dereferences the weakly held activity directly, so each one expects the activity to still exist.
 */
package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.adapter.VoucherLevelAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.refuelingcoupons.RefuelingCouponsDetailBean;
import com.os.mos.databinding.ActivityRefuelingCouponsDetailBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class RefuelingCouponsDetailVM {

    /**
     * Held weakly so this view model does not keep the screen alive; get() is never null-checked,
     * so all work must happen while the activity exists.
     */
    WeakReference<RefuelingCouponsDetailActivity> activity;

    ActivityRefuelingCouponsDetailBinding binding;

    MProgressDialog mProgressDialog;

    /**
     * Stays null until a non-null response arrives; onClick treats null as not loaded and ignores
     * the edit and stop buttons.
     */
    public ObservableField<RefuelingCouponsDetailBean> bean = new ObservableField<>();

    /**
     * All setup and the first network request start here, so the binding must already be inflated
     * and attached to the activity.
     */
    public RefuelingCouponsDetailVM(RefuelingCouponsDetailActivity activity, ActivityRefuelingCouponsDetailBinding binding) {
        this.activity = new WeakReference<>(activity);

        this.binding = binding;

        initView();
    }

    private void initView() {
        this.binding.header.baseToolbar.setTitle("");

        this.binding.header.title.setText("活动详情");

        // The toolbar is installed as the support action bar first so that the
        // getSupportActionBar() call on the next line returns it.
        this.activity.get().setSupportActionBar(this.binding.header.baseToolbar);

        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dialog is created and shown before initData so it can be handed to the request
        // callback; the offline branch of initData dismisses it itself.
        initProgress();

        initData();
    }

    private void initProgress() {
        // Built once and reused; the stop confirmation calls this again and re-shows the same
        // instance.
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
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            LogUtils.e("xxxx", activity.get().getIntent().getStringExtra("id"));
            // The callback gets null in place of a refresh layout and gets the shared dialog. The
            // same id extra is later forwarded to the edit screen.
            RetrofitUtils.createService().getConsumePresentCardActivityDetail(activity.get().getIntent().getStringExtra("id")).enqueue(new RequestCallback<RefuelingCouponsDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, RefuelingCouponsDetailBean call) {
                    // A null body binds nothing and leaves bean unset, so the change and stop
                    // buttons stay inert.
                    if (call != null) {
                        bean.set(call);

                        // A non-empty station list shows the first station's name, the count in
                        // the expand label (three shops give "3" plus the station suffix) and the
                        // full list in the recycler. A null or empty list means all stations, and
                        // the expand toggle is hidden.
                        if (call.getShopList() != null && call.getShopList().size() > 0) {
                            binding.moreSpace.setVisibility(View.VISIBLE);

                            binding.space.setText(((ShopBean) call.getShopList().get(0)).getBusiness_name());

                            binding.moreSpace.setText(call.getShopList().size() + "所油站");

                            binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                            binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, call.getShopList(), 52));

                            // Nested scrolling is turned off so the list scrolls with the
                            // surrounding page instead of on its own.
                            binding.spaceRecycler.setNestedScrollingEnabled(false);
                        } else {
                            binding.space.setText("全部油站");

                            binding.moreSpace.setVisibility(View.GONE);
                        }

                        // The level list is built on every non-null response;
                        // getActivityResultMap() and getActivitySum() are called without null
                        // checks, so the response must carry both.
                        binding.levelRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                        binding.levelRecycler.setAdapter(new VoucherLevelAdapter(R.layout.item_voucher_level, call.getActivityResultMap().getActivity_detail_list(), 5));
                        binding.levelRecycler.setNestedScrollingEnabled(false);

                        // Stopped or closed activities cannot be stopped again
                        if (call.getActivitySum().getOpen_state() == 3 || call.getActivitySum().getOpen_state() == 5) {
                            binding.stopActivity.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");

            mProgressDialog.dismiss();
        }
    }

    /**
     * Shared click handler for the layout; it dispatches on view id, and ids not listed here are
     * ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_space:
                // INVISIBLE and GONE are treated alike: a hidden list becomes VISIBLE, and a
                // visible one becomes GONE.
                if (binding.spaceRecycler.getVisibility() == View.INVISIBLE || binding.spaceRecycler.getVisibility() == View.GONE) {
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                } else {
                    binding.spaceRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.change_activity:
                if (bean.get() != null) {
                    // Only state 0 opens the editor. States 1, 2 and 3 each show their own toast,
                    // and any other value, such as 5, does nothing.
                    switch (bean.get().getActivitySum().getOpen_state()) {
                        case 0:
                            Intent intent = new Intent(activity.get(), RefuelingCouponsStartChangeActivity.class);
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
                }
                break;
            case R.id.stop_activity:
                if (bean.get() != null) {
                    // Nothing is sent until the user confirms; the cancel button gets a null
                    // listener and only dismisses the dialog.
                    new BaseDialog.Builder().setTitle("提示").setContent("确认结束活动？").setCancel("取消", null).setOk("确认", () -> {
                        if (NetworkUtil.isConnected(activity.get())) {
                            initProgress();

                            // The stop request sends a fixed activity-type label together with the
                            // id from the activity summary, and reuses the progress dialog shown
                            // just above.
                            RetrofitUtils.createService().finishActivity("充值送券", bean.get().getActivitySum().getId()).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result call) {
                                    ToastUtils.showToast(activity.get(), "活动已停止");

                                    // Closes this detail screen by class through the app's
                                    // ActivityManager once the server accepts the stop.
                                    ActivityManager.getInstance().finishActivity(RefuelingCouponsDetailActivity.class);
                                }
                            });
                        } else {
                            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");

                            mProgressDialog.dismiss();
                        }

                    }).build().show(activity.get().getSupportFragmentManager(), "");
                }
                break;
        }
    }
}
