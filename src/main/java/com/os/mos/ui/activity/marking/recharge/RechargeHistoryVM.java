/*
 * Shows a paged list of past recharge campaigns, with pull-down refresh and pull-up load more.
 * pageNum is the next page to fetch: refresh and onResume reset it to 1, and each successful
 * response appends rows and advances it by one. A page 1 response first clears the adapter.
 * onResume also shows the progress dialog, so coming back to the screen reloads from the first
 * page.
 */
package com.os.mos.ui.activity.marking.recharge;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityRechargeHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class RechargeHistoryVM {
    WeakReference<RechargeHistoryActivity> activity;
    ActivityRechargeHistoryBinding binding;
    MProgressDialog mProgressDialog;
    RechargeHistoryAdapter adapter;
    /**
     * Next page to request, starting at 1. Example: onResume fetches page 1, which clears and
     * fills the list, and pageNum becomes 2. A load more then fetches page 2 and pageNum becomes
     * 3. A pull-down resets it to 1, and the next success clears the list again.
     */
    int pageNum = 1;

    public RechargeHistoryVM(RechargeHistoryActivity activity, ActivityRechargeHistoryBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new RechargeHistoryAdapter(activity.get(), R.layout.item_activity_history, 2);
        binding.recycler.setAdapter(adapter);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);
        // BOTH turns on refresh and load more; load more keeps pageNum, while refresh resets it
        // first.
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
    }

    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false) // 是否允许取消
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//背景颜色
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//背景颜色
                    .setCornerRadius(20f)// 圆角大小
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//进度条颜色
                    .setProgressWidth(3f)//进度条宽度
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Only pageNum changes between calls; every other argument is fixed.
            RetrofitUtils.createService()
                    .searchActivityRecord(
                            Constant.BRAND_CODE,
                            0,
                            pageNum,
                            Constant.PAGE_SIZE,
                            Constant.SHOP_CODE,
                            4,
                            Constant.USER_CODE
                    )
                    .enqueue(new RequestCallback<List<ActivityHistoryBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ActivityHistoryBean> call) {
                            // The list is cleared when the response arrives, not when the request
                            // starts, so old rows stay visible until page 1 comes back.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            // Advances on every success, however many rows were returned.
                            pageNum++;
                            adapter.addList(call);
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // Offline, no callback runs, so the pull indicator is stopped here. The dialog is
            // null-checked because initProgress creates it lazily.
            binding.ptr.refreshComplete();
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Shows the dialog and reloads from page 1 each time it is called.
     */
    public void onResume() {
        //查询
        initProgress();
        pageNum = 1;
        initData();
    }

}
