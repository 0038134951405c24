/*
 * Shows a paged list of past coupon activities with pull-down refresh and pull-up load-more. The
 * constructor sets up the toolbar, the recycler with its adapter and spacing, and the pull
 * handler. onResume shows progress, resets to page 1 and loads, so the list reloads each time the
 * screen returns to the foreground. pageNum is the shared cursor: refresh resets it, and load-more
 * requests whatever page is current. Each success clears the adapter when on page 1 and then
 * advances the cursor.
 */
package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RefuelingCouponsHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityRefuelingCouponsHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class RefuelingCouponsHistoryVM {

    WeakReference<RefuelingCouponsHistoryActivity> activity;

    ActivityRefuelingCouponsHistoryBinding binding;

    RefuelingCouponsHistoryAdapter adapter;

    /**
     * Next page to request, starting at 1. It only advances after a successful response, so a
     * failed load asks for the same page again.
     */
    int pageNum = 1;

    MProgressDialog mProgressDialog;

    public RefuelingCouponsHistoryVM(RefuelingCouponsHistoryActivity activity, ActivityRefuelingCouponsHistoryBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        this.binding.header.baseToolbar.setTitle("");
        this.binding.header.title.setText("活动记录");
        this.activity.get().setSupportActionBar(this.binding.header.baseToolbar);
        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.binding.recycler.setLayoutManager(new LinearLayoutManager(this.activity.get()));
        this.adapter = new RefuelingCouponsHistoryAdapter(this.activity.get(), R.layout.item_activity_history, 2);
        this.binding.recycler.setAdapter(this.adapter);

        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        this.binding.recycler.addItemDecoration(dividerLine);

        // BOTH enables pull-down refresh and pull-up load-more, and both end in initData.
        this.binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        this.binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before loading so the response replaces the list instead of being appended
                // to it.
                pageNum = 1;

                initData();
            }
        });
    }

    private void initProgress() {
        // Created on the first onResume and reused afterwards; unlike the detail screen, this one
        // can be dismissed by touching outside it.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The record query combines the values from Constant with the current page; the
            // callback receives the pull layout as well as the dialog.
            RetrofitUtils.createService().searchActivityRecord(Constant.BRAND_CODE, 0, pageNum, Constant.PAGE_SIZE, Constant.SHOP_CODE, 11, Constant.USER_CODE).enqueue(new RequestCallback<List<ActivityHistoryBean>>(activity.get(), binding.ptr, mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<ActivityHistoryBean> call) {
                    // Example: after three pages pageNum is 4; a refresh sets it to 1, this clears
                    // the old items, the new page is added, and pageNum becomes 2.
                    if (pageNum == 1) {
                        adapter.removeList();
                    }

                    pageNum++;

                    adapter.addList(call);
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");

            // No callback will run offline, so the dialog and the pull indicator are both ended
            // here.
            mProgressDialog.dismiss();

            binding.ptr.refreshComplete();
        }
    }

    /**
     * initProgress runs before initData so the dialog exists when initData passes it to the
     * callback.
     */
    public void onResume() {
        initProgress();

        pageNum = 1;

        initData();
    }
}
