/*
 * Drives the stock warning list. It sets up the toolbar, a reversed vertical list and a progress
 * dialog, then fetches oil tank warning records for Constant.SHOP_CODE in pages of 20.
 * Pull-to-refresh and pull-to-load-more both call initData, but only refresh resets page to 1. The
 * page field then decides whether a response replaces the list or extends it. The dialog is shown
 * before the first request and is passed to the request callback together with the pull frame.
 */
package com.os.mos.ui.activity.remind.stock;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.StockWarningAdapter;
import com.os.mos.bean.StockWarningBean;
import com.os.mos.databinding.ActivityStockWarningBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class StockWarningVM {

    private WeakReference<StockWarningActivity> activity;
    private ActivityStockWarningBinding binding;
    private StockWarningAdapter stockWarningAdapter;
    /**
     * Number of the next page to fetch. It starts at 1 and advances only after a non-null
     * response, so a null result makes the next load-more retry the same page.
     */
    private int page = 1;
    private MProgressDialog mProgressDialog;

    public StockWarningVM(StockWarningActivity activity, ActivityStockWarningBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("库存预警");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标

        stockWarningAdapter = new StockWarningAdapter(R.layout.item_stock_warning,
                57, activity.get());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.get(), OrientationHelper.VERTICAL, true);
        layoutManager.setReverseLayout(true);
        binding.stockRecycler.setLayoutManager(layoutManager);
        binding.stockRecycler.setAdapter(stockWarningAdapter);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // The dialog is shown before the pull handler and the first request are set up, so the
        // screen is covered from the start of the first load.
        mProgressDialog.show();
        binding.stockPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                initData();
            }
        });

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().doSearchOilTankRemindList(Constant.SHOP_CODE,
                    page, 20)
                    .enqueue(new RequestCallback<List<StockWarningBean>>(activity.get(),
                            binding.stockPtr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<StockWarningBean> call) {
                            if (call != null) {
                                // Clearing on page 1 makes a refresh replace the rows. Example:
                                // the first load requests page 1, clears the list and sets page to
                                // 2. A load-more then requests page 2, appends it and sets page to
                                // 3. A refresh resets page to 1, and the next response replaces
                                // all rows.
                                if (page == 1) {
                                    stockWarningAdapter.removeList();
                                }
                                page++;
                                stockWarningAdapter.addList(call);
                            }
                        }
                    });
        } else {
            // Without a network no request goes out, so this branch dismisses the dialog and ends
            // any pull in progress itself.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.stockPtr.isRefreshing()) {
                binding.stockPtr.refreshComplete();
            }
        }
    }

}
