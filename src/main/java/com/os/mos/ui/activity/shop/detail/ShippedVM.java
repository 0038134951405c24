/*
 * Backs the detail screen of a shipped order that the user can mark as received. Building it
 * configures the toolbar, reads the "code" intent extra, shows a progress dialog and fetches the
 * order detail, which fills the text views and is kept in orderDetailBean. The confirm button
 * opens a confirmation dialog whose OK calls changeStatus. A non-null response to that request
 * messages the shipped, completed and all-orders list handlers with the code and finishes this
 * screen. The call row opens a dialog and then dials the telephone number from the loaded detail.
 */
package com.os.mos.ui.activity.shop.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.shop.OrderDetailBean;
import com.os.mos.databinding.ActivityShippedBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.fragment.order.AllFVM;
import com.os.mos.ui.fragment.order.CompletedFVM;
import com.os.mos.ui.fragment.order.ShippedFVM;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.CancelDialog;

import java.lang.ref.WeakReference;

/**
 * 已发货订单详情，可确认收货
 */
public class ShippedVM {
    /**
     * Only a weak link to the screen; request callbacks reach it through get().
     */
    private WeakReference<ShippedActivity> activity;
    ActivityShippedBinding binding;
    /**
     * Built in initView and given to the detail request's callback; the confirm request is sent
     * without it.
     */
    private MProgressDialog mProgressDialog;
    public ObservableField<OrderDetailBean> orderDetailBean = new ObservableField<>();
    /**
     * Read from the intent once in initView and reused by every request and message in this class.
     */
    private String code;

    public ShippedVM(ShippedActivity activity, ActivityShippedBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // Construction runs initView, which in turn starts initData, so the view model begins
        // loading as soon as it exists.
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("订单详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        // Depends on the previous call having installed the toolbar as the action bar.
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        code = activity.get().getIntent().getStringExtra("code");

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The request is enqueued, so the fields below are filled later in the callback, not
            // before initView returns.
            RetrofitUtils.createService1().queryOrderDetail(code, Constant.SHOP_CODE).enqueue(new RequestCallback<OrderDetailBean>(activity.get(), mProgressDialog) {
                @Override
                public void onSuccess(Context ctx, OrderDetailBean call) {
                    if (call != null) {
                        orderDetailBean.set(call);
                        binding.tvTakeWay.setText(call.getTake_way() == 1 ? "配送" : "自提");
                        // A negative freight fee is not decided yet and stays out of the total.
                        float fares = 0;
                        // Example: a fare of 0 is not negative, so it shows as a number with 元 and
                        // adds nothing to the total; a fare of -1 shows 待定.
                        if (call.getFares_money() < 0) {
                            binding.tvFares.setText("待定");
                        } else {
                            binding.tvFares.setText(call.getFares_money() + "元");
                            fares = call.getFares_money();
                        }
                        binding.tvOrder.setText(call.getOrder_code());
                        binding.tvName.setText(call.getOil_show_name());
                        binding.tvPrice.setText(StringUtils.formatDouble(call.getOil_change_price_money()) + "元");
                        binding.tvNum.setText(call.getOil_change_count() + "吨");
                        // The total adds the fare to the send total; for example, 2000 plus 150
                        // gives the formatted 2150 followed by 元.
                        binding.tvTotal.setText(StringUtils.formatDouble(call.getOil_send_total_money() + fares) + "元");
                        binding.tvRemark.setText(TextUtils.isEmpty(call.getRemark()) ? "无" : call.getRemark());
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // No request runs in this branch, so the dialog shown in initView is closed here.
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                CancelDialog cancelDialog = new CancelDialog(activity.get(), R.layout.dialog_cancel, R.style.dlg_priority);
                cancelDialog.show();
                cancelDialog.textView(R.id.tv_title).setText("确认收货");
                cancelDialog.textView(R.id.tv_message).setText("确定收货？");
                cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> cancelDialog.dismiss());
                // OK closes the dialog before changeStatus runs; the cancel text only closes it.
                cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                    cancelDialog.dismiss();
                    changeStatus();
                });
                break;
            case R.id.ll_call:
                // Guards the dialog below, which reads the telephone number from the loaded
                // detail.
                if (orderDetailBean.get() == null) {
                    return;
                }
                CancelDialog callDialog = new CancelDialog(activity.get(), R.layout.dialog_cancel, R.style.dlg_priority);
                callDialog.show();
                callDialog.textView(R.id.tv_title).setText("拨打电话");
                callDialog.textView(R.id.tv_message).setText("电话：" + orderDetailBean.get().getTelephone());
                callDialog.textView(R.id.tv_cancel).setOnClickListener(v -> callDialog.dismiss());
                callDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                    callDialog.dismiss();
                    // ACTION_CALL dials without showing the dialer; Android allows it only with
                    // the CALL_PHONE permission.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + orderDetailBean.get().getTelephone()));
                    activity.get().startActivity(intent);
                });
                break;
        }
    }

    /**
     * Sets the order to status "4"; on success the order lists reload and this screen closes.
     */
    private void changeStatus() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService1().changeStatus(code, "4").enqueue(new RequestCallback<Result>(activity.get()) {
                @Override
                public void onSuccess(Context ctx, Result call) {
                    // With a null result no list is told and the screen stays open, so the user
                    // can try again.
                    if (call != null) {
                        send(ShippedFVM.mHandler);
                        send(CompletedFVM.mHandler);
                        send(AllFVM.mHandler);
                        // Finishing goes through ActivityManager by class rather than calling
                        // finish() on the weak reference.
                        ActivityManager.getInstance().finishActivity(ShippedActivity.class);
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Tells an order list to reload page 1; the list's handler is null while its tab is not built.
     */
    private void send(Handler handler) {
        if (handler != null) {
            Message message = new Message();
            // The message carries 1 as what and the order code as obj; each list handler
            // interprets them.
            message.what = 1;
            message.obj = code;
            handler.sendMessage(message);
        }
    }
}
