/*
 * Loads one order's details when the screen opens, shows them in the bound views, and handles the
 * back, cancel and call buttons. The constructor keeps the activity through a weak reference and
 * runs initView, which sets up the shadow, the header fade and the progress dialog, then calls
 * initData with the "code" intent extra. The progress dialog is passed to the request callback,
 * and the offline branch dismisses it itself. orderDetailBean stays empty until a response
 * arrives, and the cancel and call actions check it before use. A successful cancel posts a
 * message to UnShippedFVM.mHandler and then finishes the activity.
 */
package com.os.mos.ui.activity.shop.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.shop.OrderDetailBean;
import com.os.mos.databinding.ActivityUnshippedBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.fragment.order.UnShippedFVM;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.view.ViewUtils;
import com.os.mos.view.shadow.Dip;
import com.os.mos.view.shadow.ShadowProperty;
import com.os.mos.view.shadow.ShadowViewHelper;
import com.os.mos.weight.CancelDialog;

import java.lang.ref.WeakReference;

/**
 * Fuction: 待发货订单详情
 */
public class UnShippedVM {
    /**
     * Every activity.get() in this class assumes the activity is still alive when the call runs,
     * including inside network callbacks.
     */
    private WeakReference<UnShippedActivity> activity;
    ActivityUnshippedBinding binding;
    private MProgressDialog mProgressDialog;
    public ObservableField<OrderDetailBean> orderDetailBean = new ObservableField<>();
    /**
     * Freight added to the total shown; kept at 0 while the freight is still undecided.
     */
    private float fares;
    /**
     * Order code taken from the launching intent; it is the key for the detail request.
     */
    private String code;
    public UnShippedVM(UnShippedActivity activity, ActivityUnshippedBinding binding){
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        ViewUtils.setImmersionStateMode(activity.get());//沉浸式处理
        ShadowViewHelper.bindShadowHelper(new ShadowProperty()
                .setShadowColor(0x77000000).setShadowDy(Dip.dip2px(activity.get(), -0.1f)).setShadowRadius(Dip.dip2px(activity.get(), 3.0f)), binding.llBot);

        // Must be read before initData(code) runs at the end of initView.
        code = activity.get().getIntent().getStringExtra("code");

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the app bar scrolled away, used as the header opacity; an offset of
                // -60 with a scroll range of 120 gives 0.5, a half-opaque header.
                float progress = Float.valueOf(Math.abs(verticalOffset))/Float.valueOf(appBarLayout.getTotalScrollRange());
                int toolbarHeight = appBarLayout.getTotalScrollRange();
                int dy = Math.abs(verticalOffset);
                if (dy <= toolbarHeight) {
                    float scale = (float) dy / toolbarHeight;
                    float alpha = scale * 255;
                    binding.header.setAlpha(progress);
                    binding.header.setBackgroundResource(R.mipmap.bg_order);
                }
            }
        });

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)//点击外部是否消失
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//设置窗口背景颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//设置View背景颜色
                .setCornerRadius(20f)//设置圆角半径
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//设置进度圈颜色
                .setProgressWidth(3f)//设置进度圈的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))//字体颜色
                .build();

        // Shown before the request starts; the callback receives the same dialog, and the offline
        // branch dismisses it directly.
        mProgressDialog.show();
        initData(code);
    }

    private void initData(String code) {
        if (NetworkUtil.isConnected(activity.get())) {
            // The request sends the order code and the shop code from Constant.
            RetrofitUtils.createService1().queryOrderDetail(code, Constant.SHOP_CODE).enqueue(new RequestCallback<OrderDetailBean>(activity.get(), mProgressDialog) {
                @Override
                public void onSuccess(Context ctx, OrderDetailBean call) {
                    if (call != null) {
                        orderDetailBean.set(call);
                        // Only take_way 1 changes this text; any other value leaves the layout's
                        // default text.
                        if(orderDetailBean.get().getTake_way() == 1){//配送
                            binding.tvTakeWay.setText("配送");
                        }
                        // A negative freight counts as not yet set: it shows 待定 and adds 0 to the
                        // total, so the total is the goods amount alone.
                        if(orderDetailBean.get().getFares_money() < 0){
                            binding.tvFares.setText("待定");
                            fares = 0;
                        }else{
                            binding.tvFares.setText(orderDetailBean.get().getFares_money()+"元");
                            fares = orderDetailBean.get().getFares_money();
                        }
                        binding.tvOrder.setText("订单编号："+orderDetailBean.get().getOrder_code());
                        binding.tvName.setText(orderDetailBean.get().getOil_show_name());
                        binding.tvPrice.setText(StringUtils.formatDouble(orderDetailBean.get().getOil_change_price_money())+"元");
                        binding.tvNum.setText(orderDetailBean.get().getOil_change_count()+"吨");
                        // Total is oil_send_total_money plus fares, formatted from its string
                        // form; for example, 1000 plus a freight of 50 shows 1050, and 1000 with a
                        // freight of -1 shows 1000.
                        binding.tvTotal.setText(StringUtils.formatDouble(String.valueOf(orderDetailBean.get().getOil_send_total_money()+fares))+"元");
                        if (TextUtils.isEmpty(orderDetailBean.get().getRemark())) {
                            binding.tvRemark.setText("无");
                        } else {
                            binding.tvRemark.setText(orderDetailBean.get().getRemark());
                        }
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                ActivityManager.getInstance().finishActivity(UnShippedActivity.class);
                break;
            case R.id.bt_cancel:
                CancelDialog cancelDialog = new CancelDialog(activity.get(), R.layout.dialog_cancel, R.style.dlg_priority);
                cancelDialog.show();
                cancelDialog.textView(R.id.tv_title).setText("取消订单");
                cancelDialog.textView(R.id.tv_message).setText("确定撤销该订单？");
                cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> cancelDialog.dismiss());
                cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                    // Tapping OK before the detail has loaded, or when the order code is empty,
                    // does nothing and leaves the dialog open.
                    if (orderDetailBean.get() != null && !TextUtils.isEmpty(orderDetailBean.get().getOrder_code())) {
                        cancel(orderDetailBean.get().getOrder_code());
                        cancelDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_call:
                // The call dialog needs the telephone from the loaded detail, so nothing opens
                // until the response has arrived.
                if (orderDetailBean.get() == null) {
                    break;
                }
                CancelDialog cancelDialog1 = new CancelDialog(activity.get(), R.layout.dialog_cancel, R.style.dlg_priority);
                cancelDialog1.show();
                cancelDialog1.textView(R.id.tv_title).setText("拨打电话");
                cancelDialog1.textView(R.id.tv_message).setText("电话：" + orderDetailBean.get().getTelephone());
                cancelDialog1.textView(R.id.tv_cancel).setOnClickListener(v -> cancelDialog1.dismiss());
                cancelDialog1.textView(R.id.tv_ok).setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + orderDetailBean.get().getTelephone()));
                    activity.get().startActivity(intent);
                });
                break;
            case R.id.iv_tb_back:
                ActivityManager.getInstance().finishActivity(UnShippedActivity.class);
                break;
        }
    }

    private void cancel(String code) {
        if (NetworkUtil.isConnected(activity.get())) {
            // Asks the server to set this order's status to "6" and passes the activity to the
            // callback without a progress dialog.
            RetrofitUtils.createService1().changeStatus(code, "6").enqueue(new RequestCallback<Result>(activity.get()) {
                @Override
                public void onSuccess(Context ctx, Result call) {
                    if (call != null) {
                        // Message what 1 carries the cancelled order code to UnShippedFVM's static
                        // handler; the screen is closed only after that message is posted, and
                        // only for a non-null result.
                        Message message = new Message();
                        message.what = 1;
                        message.obj = code;
                        UnShippedFVM.mHandler.sendMessage(message);
                        ActivityManager.getInstance().finishActivity(UnShippedActivity.class);
                    }
                }
            });
        }else{
            // When offline no request is sent, and the confirm dialog is still dismissed by the OK
            // handler after this returns.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }
}
