/*
 * Shows the paged record of new-user coupon activities in a recycler with pull-to-refresh at both
 * ends. pageNum is shared between the refresh handler, the load-more handler and the request
 * callback. Each successful response advances it, and a first-page response replaces the list.
 * onResume resets it to 1 and reloads, so returning to the screen always starts from the first
 * page.
 */
package com.os.mos.ui.activity.marking.newusercoupon;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.NewUserCouponHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityNncHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewUserCouponHistoryVM {


    ActivityNncHistoryBinding binding;
    WeakReference<NewUserCouponHistoryActivity> activity;
    NewUserCouponHistoryAdapter adapter;

    public NewUserCouponHistoryVM(NewUserCouponHistoryActivity activity, ActivityNncHistoryBinding binding) {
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
        adapter = new NewUserCouponHistoryAdapter(activity.get(), R.layout.item_activity_history_newcoupon, 2);
        binding.recycler.setAdapter(adapter);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);

        // In BOTH mode, pulling down resets pageNum to 1 before fetching, while pulling up keeps
        // it, so the next page is requested.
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

    MProgressDialog mProgressDialog;

    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20f)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    /**
     * The next page to request. It starts at 1 and grows only after a successful response.
     */
    int pageNum = 1;

    private void initData() {
        if (NetworkUtil.isConnected(activity.get()))
            RetrofitUtils.createService().searchActivityRecord(Constant.BRAND_CODE, 0, pageNum, Constant.PAGE_SIZE, Constant.SHOP_CODE, 3, Constant.USER_CODE).enqueue(new RequestCallback<List<ActivityHistoryBean>>(activity.get(), binding.ptr, mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<ActivityHistoryBean> call) {
                    // Example: onResume fetches page 1, clears the list, sets pageNum to 2 and
                    // adds the rows. A pull-up then fetches page 2 and leaves pageNum at 3.
                    if (pageNum == 1)
                        adapter.removeList();
                    pageNum++;
                    adapter.addList(call);
                }
            });
        else {
            // With no request started, refreshComplete must be called here to end the pull
            // indicator.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            binding.ptr.refreshComplete();
        }
    }

    public void onResume() {
        // The dialog is shown on every resume, and the list is rebuilt from page 1.
        initProgress();
        pageNum = 1;
        initData();
    }
}
