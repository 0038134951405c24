/*
 * Pages the consumption records of the member named by the "sign" extra into a list, with
 * pull-down refresh and pull-up load-more. The constructor runs initView, which sets up the
 * toolbar, dialog, list and pull handlers, shows the dialog and loads page 1. pageNum is shared by
 * the handlers and the success callback: a refresh sets it to 1, page 1 replaces the list, and
 * each successful page increments it so load-more appends the next. The response is a plain list
 * of records.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MemberCoastAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MemberConsumptionBean;
import com.os.mos.databinding.ActivityMemberConsumptionRecordBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberConsumptionRecordVM {
    WeakReference<MemberConsumptionRecordActivity> activity;
    ActivityMemberConsumptionRecordBinding binding;
    MemberCoastAdapter adapter;
    MProgressDialog mProgressDialog;
    /**
     * Next page to request, starting at 1.
     */
    int pageNum = 1;

    public MemberConsumptionRecordVM(MemberConsumptionRecordActivity activity, ActivityMemberConsumptionRecordBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    public void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员消费记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // The dialog is shown before the first request and passed to each RequestCallback with the
        // pull frame.
        mProgressDialog.show();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new MemberCoastAdapter(R.layout.item_member_coast, 27);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());
        // BOTH enables pull-down refresh and pull-up load-more; only refresh resets pageNum, so
        // load-more requests the page after the last one shown.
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
        // First load, page 1, made once setup is complete so the callback has the adapter and
        // frame ready.
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Requests page pageNum of Constant.PAGE_SIZE records for the brand, shop and the
            // "sign" extra, read on every call.
            RetrofitUtils.createService()
                    .getUserOrderListNew(Constant.BRAND_CODE, Constant.SHOP_CODE, activity.get().getIntent().getStringExtra("sign"), pageNum, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<MemberConsumptionBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<MemberConsumptionBean> call) {
                            // A null body leaves the list and pageNum unchanged, so the next
                            // load-more retries the same page.
                            if (call != null) {
                                // Page 1 replaces the list: after a refresh the old records are
                                // cleared, page 1 is added and pageNum becomes 2.
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum++;
                                adapter.addList(call);
                            }
                        }
                    });
        } else {
            // No request is made, so the dialog and any pull spinner are ended here.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }
}
