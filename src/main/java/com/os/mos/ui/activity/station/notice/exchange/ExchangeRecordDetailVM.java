/*
 * Shows one points-exchange item, looked up by the "code" and "sign" extras of the launching
 * intent together with Constant.SHOP_CODE. The constructor sets up the toolbar and a progress
 * dialog, shows the dialog and calls initData, which either queues one request or, offline, closes
 * the dialog and shows a toast. On success the bean goes into an observable field for the layout,
 * and a coloured sales-and-stock line is built by hand.
 */
package com.os.mos.ui.activity.station.notice.exchange;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.Html;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.bean.ExchangeDetailBean;
import com.os.mos.databinding.ActivityExchangeRecordDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class ExchangeRecordDetailVM {

    ActivityExchangeRecordDetailBinding binding;
    WeakReference<ExchangeRecordDetailActivity> activity;
    /**
     * Set only in the success handler; layout bindings read it from there.
     */
    public ObservableField<ExchangeDetailBean> bean = new ObservableField<>();

    MProgressDialog mProgressDialog;


    public ExchangeRecordDetailVM(ExchangeRecordDetailActivity activity,ActivityExchangeRecordDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("积分兑换详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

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
        if (NetworkUtil.isConnected(activity.get())){
            // Both extras come from the same intent; either one missing is sent as null.
            RetrofitUtils.createService()
                    .getExchangeDetail(activity.get().getIntent().getStringExtra("code"),Constant.SHOP_CODE,activity.get().getIntent().getStringExtra("sign"))
                    .enqueue(new RequestCallback<ExchangeDetailBean>(activity.get(),null,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ExchangeDetailBean call) {
                            bean.set(call);
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append("本商品已兑换了");
                            // Each number is wrapped in a font tag so it renders in that colour;
                            // for a sale count of 5 and a stock of 20 the text reads
                            // 本商品已兑换了5次，剩余库存20 with 5 and 20 coloured.
                            stringBuffer.append("<font color=\"#48B8F6\">"+call.getSale_count()+"</font>");
                            stringBuffer.append("次，剩余库存");
                            stringBuffer.append("<font color=\"#48B8F6\">"+call.getStock_count()+"</font>");

                            // Html.fromHtml turns the tags into styled spans; passing the raw
                            // string to setText would show the tags as literal text.
                            binding.detailInfo.setText(Html.fromHtml(stringBuffer.toString()));
                        }
                    });
        }else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
        }
    }
}
