package com.os.mos.ui.activity.marking.coupon;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.adapter.CouponHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.CardListBean;
import com.os.mos.databinding.ActivityCouponsHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Paged list of the coupon sends of the shop, with pull-to-refresh and load-more. A row opens its
 * detail, its recipient count the recipients.
 */
public class CouponsHistoryVM {
    WeakReference<CouponsHistoryActivity> activity;
    ActivityCouponsHistoryBinding binding;
    CouponHistoryAdapter adapter;
    int pageNum = 1;
    MProgressDialog mProgressDialog;

    public CouponsHistoryVM(CouponsHistoryActivity activity, ActivityCouponsHistoryBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("发券记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new CouponHistoryAdapter(activity.get(), R.layout.item_coupons_history, BR.cardlistBean);
        binding.recycler.setAdapter(adapter);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);

        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                initData();
            }
        });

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
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().sendCardList(Constant.BRAND_CODE, Constant.SHOP_CODE, pageNum, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<CardListBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, List<CardListBean> mData) {
                            if (mData != null) {
                                // Page 1 replaces the list, later pages append.
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum++;
                                adapter.addList(mData);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }
}
