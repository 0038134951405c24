/*
 * Runs the payment screen for an item identified by the intent's info_code: it shows a trimmed
 * description and price, creates a server order, pays through WeChat or Alipay, and confirms the
 * payment with the server. Control passes from onClick to initData, then initToPay, then the
 * handler, and finally updateOrder. updateOrder may then send an enrollment request. The
 * order_code and mProgressDialog fields are shared across these steps, so updateOrder depends on
 * initData having run first. App.handler is set for the WeChat result and cleared when the root
 * view detaches.
 */
package com.os.mos.ui.activity.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.App;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.EnrollBean;
import com.os.mos.bean.pay.PayOrderBean;
import com.os.mos.bean.pay.PayResult;
import com.os.mos.databinding.ActivityPayBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;
import com.os.mos.ui.activity.community.school.EnrollOkActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public class PayVM {
    private final String TAG = "PayActivity";
    /**
     * Held weakly so this object does not keep the activity alive. It is dereferenced with get()
     * at each use.
     */
    WeakReference<PayActivity> activity;
    ActivityPayBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Written by initData for each attempt and read by updateOrder, so the status update refers to
     * the order just created.
     */
    String order_code = "";
    /**
     * Fixed value passed as the ip argument of postSaveInfoOrder.
     */
    final String ip = "192.168.1.1";

    public PayVM(PayActivity activity, ActivityPayBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("支付");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The content extra is passed through StringUtils.subString with 0, 18 and true before
        // display.
        binding.content.setText(StringUtils.subString(activity.get().getIntent().getStringExtra("content"), 0, 18, true));
        // The price extra is read as an int, defaulting to 0, and formatted by
        // StringUtils.int2double with 100.0.
        binding.price.setText(StringUtils.int2double(activity.get().getIntent().getIntExtra("price", 0), 100.0));
        // On detach the shared App.handler is released if it still belongs to this screen.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Only clears the slot when it holds this handler, so a handler set later by
                // another screen survives.
                if (App.handler == handler) {
                    App.handler = null;
                }
            }
        });
    }

    /**
     * Creates the server order for the clicked channel and, on a non-null reply, starts the SDK
     * payment. Without a network only a toast is shown.
     */
    public void initData(final String pay) {
        if (NetworkUtil.isConnected(activity.get())) {
            // Built anew on each attempt and stored, because the request callback and updateOrder
            // both reuse this dialog.
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
            mProgressDialog.show();

            // A new order code comes from the type extra, or from "0" when it is absent, and it
            // replaces any earlier one.
            order_code = StringUtils.getRndNumCode("" + activity.get().getIntent().getIntExtra("type", 0));
            // Unlike the SMS flow, the order is tied to the intent's info_code and always sends
            // SHOP_CODE.
            Call<PayOrderBean> call = RetrofitUtils.createService().postSaveInfoOrder(Constant.APP_NAME
                    , activity.get().getIntent().getStringExtra("info_code")
                    , ip
                    , order_code
                    , Constant.SHOP_CODE
                    , pay
                    , Constant.USER_CODE
            );
            // The dialog is passed to RequestCallback. A null body stops the flow without starting
            // a payment.
            call.enqueue(new RequestCallback<PayOrderBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, PayOrderBean call) {
                    if (call != null) {
                        initToPay(pay, call);
                    }
                }
            });
        } else
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
    }

    /**
     * Uses the channel string that created the order to pick the SDK. Any unknown string does
     * nothing.
     */
    private void initToPay(String pay, final PayOrderBean call) {
        switch (pay) {
            case "MICROPAY-APP":
                IWXAPI api = WXAPIFactory.createWXAPI(activity.get(), Constant.WX_APP_ID, false);
                // Registers the app id, then sends a request filled from the order's wx_pay fields
                // and the fixed app and partner ids.
                api.registerApp(Constant.WX_APP_ID);

                PayReq payReq = new PayReq();
                payReq.appId = Constant.WX_APP_ID;
                payReq.partnerId = Constant.WX_PARENTER_ID;
                payReq.prepayId = call.getWx_pay().getPrepay_id();
                payReq.nonceStr = call.getWx_pay().getNonce_str();
                payReq.timeStamp = call.getWx_pay().getTimeStamp();
                payReq.sign = call.getWx_pay().getSign();
                payReq.packageValue = "Sign=WXPay";
                api.sendReq(payReq);

                // Exposes this handler through App.handler. Case 0 below expects a BaseResp in
                // msg.obj.
                App.handler = handler;

                break;
            case "ZFB-MICROPAY-APP"://支付宝
                // PayTask.pay blocks until the Alipay flow finishes, so it is kept off the calling
                // thread.
                Thread payThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        PayTask alipay = new PayTask(activity.get());
                        String result = alipay.pay(call.getAli_pay().getOrder_string(), true);

                        // The raw result string is sent as what 1, so it is parsed and handled in
                        // handleMessage on the handler's looper.
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };

                payThread.start();

                break;
        }
    }

    /**
     * The two buttons map to the channel strings used by initData and initToPay. Other ids are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx:
                initData("MICROPAY-APP");
                break;
            case R.id.zfb:
                initData("ZFB-MICROPAY-APP");
                break;
        }
    }

    /**
     * Reports the order in order_code as paid through the given channel. It calls refreshBuilder
     * on the dialog created in initData, so it must follow a call to initData.
     */
    public void updateOrder(String pay) {
        if (NetworkUtil.isConnected(activity.get())) {
            // Unlike the SMS flow, this dialog can be dismissed by touching outside it.
            mProgressDialog.refreshBuilder(new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)));
            mProgressDialog.show("正在更新订单状态");

            Call<Result> call = RetrofitUtils.createService().postUpdateInfoOrder(order_code
                    , Constant.SHOP_CODE
                    , pay
            );
            call.enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, Result call) {
                    if (call != null) {
                        // When the school detail screen is in the activity stack, the payment is
                        // followed by an enrollment request for the same info_code. Otherwise
                        // success is shown at once.
                        if (ActivityManager.getInstance().isActivityExist(CommunitySchoolDetailActivity.class)) {
                            if (NetworkUtil.isConnected(activity.get())) {
                                // A strong local reference is taken, so the nested callback can
                                // still read the intent and start activities through it.
                                final PayActivity payActivity = activity.get();
                                RetrofitUtils.createService().enrollTraining(Constant.SHOP_CODE, Constant.SHOP_NAME, Constant.USER_CODE,
                                        "", "", payActivity.getIntent().getStringExtra("info_code"))
                                        .enqueue(new RequestCallback<EnrollBean>(payActivity, null, null) {
                                            @Override
                                            public void onSuccess(Context context, EnrollBean call) {
                                                if (call != null) {
                                                    mProgressDialog.dismiss();
                                                    // If community_type is 1, the returned EnrollBean is
                                                    // passed as "bean" to the confirmation screen. For
                                                    // any other value, including a missing extra, only a
                                                    // success toast appears.
                                                    if (payActivity.getIntent().getIntExtra("community_type", 0) == 1) {
                                                        Intent intent = new Intent(payActivity, EnrollOkActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("bean", call);
                                                        intent.putExtras(bundle);
                                                        payActivity.startActivity(intent);
                                                    } else {
                                                        mProgressDialog.dismiss();
                                                        ToastUtils.showToast(App.context, "支付成功");
                                                    }
                                                }
                                            }
                                        });
                            } else
                                ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                        } else {
                            mProgressDialog.dismiss();
                            ToastUtils.showToast(App.context, "支付成功");
                        }
                        // These run right after the enrollment request is enqueued, not after it
                        // answers. So PayActivity is closed while that request may still be
                        // pending.
                        mProgressDialog.dismiss();
                        ActivityManager.getInstance().finishActivity(PayActivity.class);
                    }
                }
            });
        } else
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
    }

    /**
     * Constructed with no arguments, so it is bound to the looper of the thread that builds this
     * object. The what 1 case reads an Alipay result string, and the what 0 case reads a WeChat
     * BaseResp.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://支付宝支付
                    // PayResult parses the raw string, and only resultStatus decides which branch
                    // runs.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        updateOrder("ZFB-MICROPAY-APP");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为"8000"则代表支付结果确认中
                        ToastUtils.showToast(activity.get(), "支付结果确认中");
                    } else {
                        ToastUtils.showToast(activity.get(), "支付失败");
                    }
                    break;
                case 0://微信
                    BaseResp resp = (BaseResp) msg.obj;
                    // Only a response of type 5 is read as a payment result. Any other type shows
                    // the not-installed toast.
                    if (resp.getType() == 5) {
                        if (resp.errCode == 0) { //支付成功
                            updateOrder("MICROPAY-APP");
                        } else {//支付失败
                            ToastUtils.showToast(App.context, "支付失败");
                        }
                    } else
                        ToastUtils.showToast(App.context, "您的手机未安装微信客户端~");
                    break;
            }

        }
    };


}
