/*
 * Shows a paged list of activity records with pull-to-refresh and load-more. pageNum is shared
 * between the pull handler, the request callback and onResume: refresh and onResume reset it to 1,
 * and each successful reply advances it by one. A reply for page 1 clears the adapter before
 * adding rows, and later pages are appended. The constructor only sets up the views; the first
 * load and the progress dialog come from onResume.
 */
package com.os.mos.ui.activity.marking.voucher;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.VoucherHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityVoucherHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class VoucherHistoryVM {
    VoucherHistoryActivity activity;
    ActivityVoucherHistoryBinding binding;
    VoucherHistoryAdapter adapter;
    MProgressDialog mProgressDialog;
    /**
     * The 1-based page to request next. After pages 1 and 2 have loaded it holds 3, so the next
     * load-more asks for page 3.
     */
    int pageNum = 1;
    public VoucherHistoryVM(VoucherHistoryActivity activity, ActivityVoucherHistoryBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动记录");
        activity.setSupportActionBar(binding.header.baseToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The 2 is passed to the adapter as is.
        adapter = new VoucherHistoryAdapter(activity, R.layout.item_activity_history, 2);
        binding.recycler.setAdapter(adapter);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);
        // BOTH enables pulling down to refresh and pulling up to load more.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more reuses pageNum, which the last successful reply has already advanced.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes onSuccess clear the old rows before adding the new first
                // page.
                pageNum = 1;
                initData();
            }
        });
    }

    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity)
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    private void initData() {
        if(NetworkUtil.isConnected(activity)){
            // The literal 0 and 7 are sent as is, along with the brand, shop and user constants
            // and the page size.
            RetrofitUtils.createService().searchActivityRecord(Constant.BRAND_CODE,0,pageNum,Constant.PAGE_SIZE,Constant.SHOP_CODE,7,Constant.USER_CODE)
                    .enqueue(
                            new RequestCallback<List<ActivityHistoryBean>>(activity,binding.ptr,mProgressDialog ) {
                                @Override
                                public void onSuccess(Context context, List<ActivityHistoryBean> call) {
                                    // Example: refreshing from pageNum 4 resets it to 1, so the
                                    // list is cleared, the first page is added and pageNum becomes
                                    // 2.
                                    if (pageNum == 1){
                                        adapter.removeList();
                                    }
                                    // pageNum advances on every successful reply, even one with no
                                    // rows.
                                    pageNum ++;
                                    adapter.addList(call);
                                }
                            }
                    );
        }else{
            ToastUtils.showToast(activity,"当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            // No request was sent, so the pull indicator is ended here rather than by the
            // callback.
            binding.ptr.refreshComplete();
        }
    }

    /**
     * Each resume shows the dialog and reloads from page 1, so coming back to this screen rebuilds
     * the list.
     */
    public void onResume() {
        initProgress();
        pageNum = 1;
        initData();
    }
}
