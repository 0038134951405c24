package com.os.mos.ui.activity.marking.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.bean.SendCardDetailBean;
import com.os.mos.databinding.ActivityHistoryDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Detail of one coupon send, loaded by the "code" extra (the send's activity code): when, by whom,
 * to how many members, the coupons and the remark. The member count opens the recipients.
 */
public class HistoryDetailVM {
    WeakReference<HistoryDetailActivity> activity;
    ActivityHistoryDetailBinding binding;
    MProgressDialog mProgressDialog;

    public HistoryDetailVM(HistoryDetailActivity activity, ActivityHistoryDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("发券详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setNestedScrollingEnabled(false);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().querySendShopCardRecordDetail(Constant.BRAND_CODE,
                    activity.get().getIntent().getStringExtra("code"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<SendCardDetailBean>(activity.get(), mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, SendCardDetailBean mData) {
                            if (mData != null) {
                                binding.sendTime.setText(mData.getSend_time());
                                binding.personName.setText(mData.getPerson_name());
                                binding.personNum.setText(mData.getPerson_num() + "人");
                                binding.cardNum.setText(mData.getCard_num() + "张");
                                binding.remark.setText(StringUtils.isEmpty(mData.getRemark()) ? "无" : mData.getRemark());
                                if (mData.getCardList() != null) {
                                    binding.recycler.setAdapter(new CouponTimeSendAdapter(R.layout.item_coupon_time, mData.getCardList(), BR.couponTimeBean));
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_num:
                Intent intent = new Intent(activity.get(), HistoryMemberDetailActivity.class);
                intent.putExtra("code", activity.get().getIntent().getStringExtra("code"));
                activity.get().startActivity(intent);
                break;
        }
    }
}
