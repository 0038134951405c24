/*
 * Drives a paged list screen: initView sets up the header, a vertical RecyclerView with its
 * adapter, a progress dialog shown at once, and a pull-to-refresh frame whose pull-down and
 * load-more gestures both call initData. initData checks the network, then asks the service for
 * one page of the shop's activity reminders. On a non-null reply the list is cleared for page 1,
 * the page counter moves on and the new items are appended. Without a network it shows a toast and
 * closes both the dialog and any refresh in progress.
 */
package com.os.mos.ui.activity.remind.activition;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ActivitionAdapter;
import com.os.mos.bean.ActivitionBean;
import com.os.mos.databinding.ActivityActivitionBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivitionVM {
    private WeakReference<ActivitionActivity> activity;
    private ActivityActivitionBinding binding;
    ActivitionAdapter activitionAdapter;
    /**
     * Shown once in initView before the first request; it is handed to RequestCallback and
     * dismissed directly when there is no network.
     */
    private MProgressDialog mProgressDialog;
    /**
     * The page to load next. Defaults to 0, which the first load reads as 1. A pull-down refresh
     * sets it to 1, and each loaded page moves it on by one.
     */
    private int page;

    public ActivitionVM(ActivitionActivity activity1, ActivityActivitionBinding binding) {
        activity=new WeakReference<>(activity1);
        this.binding=binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activitionAdapter=new ActivitionAdapter(R.layout.item_activition,1,activity.get());
        binding.activitionRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.activitionRecycler.setAdapter(activitionAdapter);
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
        // Load-more leaves page where the last success left it, so it fetches the next page;
        // refresh rewinds to 1 so the reply replaces the list. Example: after pages 1 and 2 have
        // loaded page is 3; a pull-down sets 1, and on success the list is cleared, refilled and
        // page becomes 2.
        binding.activitionPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page=1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        // Pages count from 1, so the first load asks page 1 as a refresh does.
        if (page == 0) {
            page = 1;
        }
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().doSearchActivityRemindList(Constant.SHOP_CODE, page, Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<ActivitionBean>>(activity.get(), binding.activitionPtr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ActivitionBean> call) {
                            if (call != null) {
                                // The first load and a refresh (page 1) start the list again.
                                if (page == 1) {
                                    activitionAdapter.removeList();
                                }
                                // Advanced only after a non-null reply, so a null result leaves
                                // page unchanged and the next load asks for the same page again.
                                page++;
                                activitionAdapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            // Stops the pull-to-refresh animation only if one is running, since this branch is
            // also reached from the first load and from load-more.
            if (binding.activitionPtr.isRefreshing()) {
                binding.activitionPtr.refreshComplete();
            }
        }
    }
}
