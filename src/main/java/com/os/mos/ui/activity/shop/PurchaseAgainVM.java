/*
 * Backs the repeat-purchase screen in two steps. Construction reads the "code" extra, builds and
 * shows a progress dialog and starts queryOrderDetail, whose reply fills the oil name, unit price,
 * count, remark and total. Pressing submit sends the same code to buyTheOneAgain, and a non-null
 * reply opens PurchaseSuccessActivity and finishes this screen. Both requests share the one
 * progress dialog, which is handed to each RequestCallback.
 */
package com.os.mos.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.shop.AgainBean;
import com.os.mos.bean.shop.OrderDetailBean;
import com.os.mos.databinding.ActivityPurchaseAgainBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Shows the earlier order of the "code" extra (queryOrderDetail) and orders it again with
 * buyTheOneAgain.
 */
public class PurchaseAgainVM {
    /**
     * Held weakly so pending request callbacks do not keep the activity alive.
     */
    WeakReference<PurchaseAgainActivity> activity;
    ActivityPurchaseAgainBinding binding;
    /**
     * Created once in initView and reused by the submit request, so onClick depends on the
     * constructor having run.
     */
    MProgressDialog mProgressDialog;
    /**
     * The order code; getStringExtra gives null when the extra is absent, and the value is passed
     * unchanged to both requests.
     */
    private String code;

    public PurchaseAgainVM(PurchaseAgainActivity activity, ActivityPurchaseAgainBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("再次购买");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read before initData runs, because the detail request needs it.
        code = activity.get().getIntent().getStringExtra("code");

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(false)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown before the request is made; the no-network branch below dismisses it itself, while
        // the request path hands it to RequestCallback.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService1().queryOrderDetail(code, Constant.SHOP_CODE).enqueue(new RequestCallback<OrderDetailBean>(activity.get(), mProgressDialog) {
                @Override
                public void onSuccess(Context ctx, OrderDetailBean call) {
                    if (call != null) {
                        binding.oilName.setText(call.getOil_show_name());
                        // The unit price and total are run through StringUtils.formatDouble before
                        // the unit text is appended, while the count is shown as returned.
                        binding.tvPrice.setText(StringUtils.formatDouble(call.getOil_change_price_money()) + "元/吨");
                        binding.tvCount.setText(call.getOil_change_count() + "吨");
                        // TextUtils.isEmpty is true for null or "", and in either case a
                        // placeholder text is shown instead of the remark.
                        binding.tvRemark.setText(TextUtils.isEmpty(call.getRemark()) ? "无" : call.getRemark());
                        binding.tvTotal.setText(StringUtils.formatDouble(call.getOil_send_total_money()) + "元");
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // No request is made in this branch, so the dialog shown in initView is closed here.
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (NetworkUtil.isConnected(activity.get())) {
                    // Shows again the dialog built in initView, for the reorder request.
                    mProgressDialog.show();
                    RetrofitUtils.createService1().buyTheOneAgain(code).enqueue(new RequestCallback<AgainBean>(activity.get(), mProgressDialog) {
                        @Override
                        public void onSuccess(Context ctx, AgainBean call) {
                            // A null reply leaves the user on this screen and opens nothing.
                            if (call != null) {
                                activity.get().startActivity(new Intent(activity.get(), PurchaseSuccessActivity.class));
                                ActivityManager.getInstance().finishActivity(PurchaseAgainActivity.class);
                            }
                        }
                    });
                } else {
                    // The dialog is not shown in this branch, so there is nothing to dismiss.
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
