/*
 * Backs OTNHistoryActivity, a paged list of activity records fetched with searchActivityRecord and
 * shown through OTNHistoryAdapter inside a pull-to-refresh frame. pageNum is the shared cursor:
 * refresh and onResume reset it to 1, load-more keeps it, and each successful page increments it.
 * Because the adapter is cleared only when page 1 comes back, a refresh replaces the rows and a
 * load-more appends to them. The first load comes from onResume, not from the constructor.
 */
package com.os.mos.ui.activity.marking.oldtakenew;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.OTNHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityOtnHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class OTNHistoryVM {

    WeakReference<OTNHistoryActivity> activity;
    ActivityOtnHistoryBinding binding;
    MProgressDialog mProgressDialog;
    OTNHistoryAdapter adapter;
    /**
     * Next page to request, counting from 1. After onResume loads page 1 it becomes 2; a load-more
     * then requests page 2 and sets it to 3.
     */
    int pageNum = 1;

    public OTNHistoryVM(OTNHistoryActivity activity, ActivityOtnHistoryBinding binding) {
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
        // The 2 given to the adapter matches the 2 passed to searchActivityRecord.
        adapter = new OTNHistoryAdapter(activity.get(), R.layout.item_activity_history, 2);
        binding.recycler.setAdapter(adapter);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);

        // BOTH turns on pull-down refresh and pull-up load-more. Refresh resets pageNum before
        // loading, while load-more uses its current value.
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


    /**
     * Built once, kept from cancelling on an outside touch, and shown on each call. Refresh and
     * load-more don't call this, so only onResume shows the dialog.
     */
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
        mProgressDialog.show();
    }

    private void initData() {
        //老带新列表
        if (NetworkUtil.isConnected(activity.get())) {
            // pageNum and PAGE_SIZE page the query; binding.ptr is handed to the callback along
            // with the dialog.
            RetrofitUtils.createService().searchActivityRecord(Constant.BRAND_CODE, 0, pageNum, Constant.PAGE_SIZE, Constant.SHOP_CODE, 2, Constant.USER_CODE)
                    .enqueue(new RequestCallback<List<ActivityHistoryBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ActivityHistoryBean> call) {
                            // Clearing at response time keeps the old rows visible until the new
                            // first page arrives. An empty page still advances pageNum.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            pageNum++;
                            adapter.addList(call);
                        }
                    });
        } else {
            // Offline, no callback runs, so the dialog is dismissed and refreshComplete ends the
            // pull indicator here.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            binding.ptr.refreshComplete();
        }
    }

    /**
     * Reloads from page 1 with the dialog each time the activity resumes, which includes the first
     * display.
     */
    public void onResume() {
        initProgress();
        pageNum = 1;
        initData();
    }
}
