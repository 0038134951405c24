/*
 * Loads one new-user coupon activity by the "code" and "id" extras of the launching screen and
 * shows it. The result goes into an observable bean, and the shop and level lists go into their
 * recyclers. The loaded bean then drives the click handlers: stopping the activity behind a
 * confirmation dialog, and opening the edit screen or refusing it based on status. The constructor
 * sets up the toolbar, shows the progress dialog and starts the request in that order.
 */
package com.os.mos.ui.activity.marking.newusercoupon;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.NewUserCouponLevelAdapter;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.newusercoupon.NewCouponDetailBean;
import com.os.mos.databinding.ActivityNnsDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class NewUserCouponDetailVM {

    /**
     * Holds the last loaded detail. It stays null until the request succeeds, and the stop and
     * change handlers do nothing while it is null.
     */
    public ObservableField<NewCouponDetailBean> bean = new ObservableField<>();
    ActivityNnsDetailBinding binding;
    /**
     * The activity is held weakly and fetched with get() at each use rather than cached.
     */
    WeakReference<NewUserCouponDetailActivity> activity;

    public NewUserCouponDetailVM(NewUserCouponDetailActivity activity, ActivityNnsDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {

        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dialog is shown before the request so it covers the load. The offline branch of
        // initData dismisses it itself.
        initProgress();
        initData();
    }

    MProgressDialog mProgressDialog;

    private void initProgress() {
        if (mProgressDialog == null) {
            // Unlike the other screens, this dialog cannot be dismissed by tapping outside it.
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
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {

            // The detail is keyed by the launch intent's "code" and "id" extras plus the global
            // brand and shop codes.
            RetrofitUtils.createService().registerSendCardActivityView(activity.get().getIntent().getStringExtra("code"), Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE).enqueue(new RequestCallback<NewCouponDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, NewCouponDetailBean call) {


                    bean.set(call);

                    // With shops, the first shop's name is shown, along with a count label on
                    // more_space and the full list in the hidden-by-toggle recycler. With a null
                    // or empty list, a fixed label is shown and the toggle button is hidden.
                    if (call.getShop_list() != null && call.getShop_list().size() > 0) {
                        binding.moreSpace.setVisibility(View.VISIBLE);
                        // List elements are cast to ShopBean to read the business name.
                        binding.space.setText(((ShopBean) call.getShop_list().get(0)).getBusiness_name());
                        binding.moreSpace.setText(call.getShop_list().size() + "所油站");
                        binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                        binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, call.getShop_list(), 52));
                        binding.spaceRecycler.setNestedScrollingEnabled(false);
                    } else {
                        binding.space.setText("全部油站");
                        binding.moreSpace.setVisibility(View.GONE);
                    }

                    binding.levelRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                    binding.levelRecycler.setAdapter(new NewUserCouponLevelAdapter(R.layout.item_nns_level, call.getCard_info_list(), 13));
                    binding.levelRecycler.setNestedScrollingEnabled(false);

                    // The stop button is hidden for status 3 or 5, the same statuses the change
                    // handler reports as ended and stopped.
                    if (call.getStatus() == 3 || call.getStatus() == 5)
                        binding.stopActivity.setVisibility(View.GONE);
                }
            });

        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_space:
                // VISIBLE becomes GONE; INVISIBLE or GONE becomes VISIBLE, so each tap flips the
                // list.
                if (binding.spaceRecycler.getVisibility() != View.INVISIBLE && binding.spaceRecycler.getVisibility() != View.GONE)
                    binding.spaceRecycler.setVisibility(View.GONE);
                else
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                break;
            case R.id.stop_activity:
                if (bean.get() != null) {
                    new BaseDialog.Builder()
                            .setTitle("提示")
                            .setContent("确认结束活动？")
                            .setCancel("取消", null)
                            .setOk("确认", () -> {
                                // Connectivity is checked only after the user confirms. When
                                // offline, only a toast appears and no dialog is shown.
                                if (NetworkUtil.isConnected(activity.get())) {
                                    initProgress();
                                    // The activity is stopped by the loaded bean's id, not the
                                    // intent extra.
                                    RetrofitUtils.createService().finishActivity("新用户赠券", bean.get().getId()).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                        @Override
                                        public void onSuccess(Context context, Result call) {
                                            ToastUtils.showToast(activity.get(), "活动已停止");
                                            ActivityManager.getInstance().finishActivity(NewUserCouponDetailActivity.class);
                                        }
                                    });
                                } else
                                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                            })
                            .build().show(activity.get().getSupportFragmentManager(), "");
                }
                break;
            case R.id.change_activity:
                if (bean.get() != null) {
                    // Status 1 opens the edit screen, forwarding the same "id" and "code" extras.
                    // Statuses 2, 3 and 5 show a refusal toast, and 4 or any other value does
                    // nothing.
                    switch (bean.get().getStatus()) {
                        case 1:
                            Intent intent1 = new Intent(activity.get(), NewUserCouponMessageChangeActivity.class);
                            intent1.putExtra("id", activity.get().getIntent().getStringExtra("id"));
                            intent1.putExtra("code", activity.get().getIntent().getStringExtra("code"));
                            activity.get().startActivity(intent1);
                            break;
                        case 2:
                            ToastUtils.showToast(activity.get(), "活动正在进行中，无法修改");
                            break;
                        case 3:
                            ToastUtils.showToast(activity.get(), "活动已结束，无法修改");
                            break;
                        case 4:
                            break;
                        case 5:
                            ToastUtils.showToast(activity.get(), "活动已停止，无法修改");
                            break;
                    }
                }
                break;

        }
    }
}
