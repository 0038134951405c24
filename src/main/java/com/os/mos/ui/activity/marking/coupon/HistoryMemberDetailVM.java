package com.os.mos.ui.activity.marking.coupon;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.adapter.CouponHistoryMemberAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MemberBean;
import com.os.mos.databinding.ActivityHistoryMemberDetailBinding;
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
 * Paged list of the members who received the coupons of one send, given by the "code" extra.
 */
public class HistoryMemberDetailVM {
    WeakReference<HistoryMemberDetailActivity> activity;
    ActivityHistoryMemberDetailBinding binding;
    CouponHistoryMemberAdapter adapter;
    int pageNum = 1;
    MProgressDialog mProgressDialog;

    public HistoryMemberDetailVM(HistoryMemberDetailActivity activity, ActivityHistoryMemberDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("领券会员");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new CouponHistoryMemberAdapter(R.layout.item_coupon_history_member, BR.memberBean);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());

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
            RetrofitUtils.createService().querySendCardRecordUserList(Constant.BRAND_CODE, Constant.SHOP_CODE,
                    activity.get().getIntent().getStringExtra("code"), "" + pageNum, "" + Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<MemberBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, List<MemberBean> mData) {
                            if (mData != null) {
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
