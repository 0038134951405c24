/*
 * Lists activity records page by page inside a frame that supports both pull-down refresh and
 * pull-up load more. pageNum is shared state: refresh and resume reset it to 1, and each
 * successful response increments it. Because of that, the next load more asks for the following
 * page. A page-1 response clears the adapter before adding, while later pages append. Each resume
 * shows the progress dialog and reloads from page 1.
 */
package com.os.mos.ui.activity.marking.activate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ActivateHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityActivateHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivateHistoryVM {

    WeakReference<ActivateHistoryActivity> activity;
    ActivityActivateHistoryBinding binding;
    /**
     * Next page to request, starting at 1.
     */
    int pageNum = 1;
    ActivateHistoryAdapter adapter;

    public ActivateHistoryVM(ActivateHistoryActivity activity, ActivityActivateHistoryBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    MProgressDialog mProgressDialog;

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        // 2: data binding variable id for the item bean
        adapter = new ActivateHistoryAdapter(activity.get(),R.layout.item_activity_history_time, 2);
        binding.recycler.setAdapter(adapter);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);

        // BOTH turns on the refresh handler and the load-more handler below.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Uses pageNum as left by the last success; for example, after page 1 loads
                // pageNum is 2, so this asks for page 2.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes the response clear the list instead of appending.
                pageNum = 1;
                initData();
            }
        });
    }

    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        // Called only from onResume, so pull-to-refresh and load more run without showing the
        // dialog.
        mProgressDialog.show();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Requests Constant.PAGE_SIZE records for the current pageNum; the binding.ptr frame
            // is handed to the callback along with the dialog.
            RetrofitUtils.createService().searchActivityRecord(Constant.BRAND_CODE, 0, pageNum, Constant.PAGE_SIZE, Constant.SHOP_CODE,1,Constant.USER_CODE).enqueue(new RequestCallback<List<ActivityHistoryBean>>(activity.get(), binding.ptr, mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<ActivityHistoryBean> call) {
                    // The page check runs before the increment, so pageNum 1 here means this
                    // response is the first page.
                    if (pageNum == 1) {
                        adapter.removeList();
                    }
                    // Only a success advances the page, so after a failure the next load asks for
                    // the same page; an empty page still advances it.
                    pageNum++;
                    adapter.addList(call);
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // The dialog is built only in onResume, so a pull handler running first would find it
            // null.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // Ends the refresh or load-more indicator, since no callback runs on this path.
            binding.ptr.refreshComplete();
        }
    }

    public void onResume() {
        // Must come before initData so the dialog exists when it is passed to the callback.
        initProgress();
        pageNum = 1;
        initData();
    }
}
