/*
 * Pages through exchange records for the "time" extra of the launching intent and appends each
 * page to one adapter. pageNum is shared by the pull handler and the success handler: pulling down
 * resets it to 1, loading more keeps it, and only a successful response moves it on. The first
 * page loads from the constructor with a progress dialog shown. Later loads come from the
 * pull-to-refresh layout, whose instance is also handed to the callback.
 */
package com.os.mos.ui.activity.station.notice.exchange;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ExchangeRecordAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ExchangeRecordBean;
import com.os.mos.databinding.ActivityExchangeRecordBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ExchangeRecordVM {

    ActivityExchangeRecordBinding binding;
    WeakReference<ExchangeRecordActivity> activity;
    /**
     * Next page to request, starting at 1. Only onSuccess increments it, so a failed or offline
     * load leaves it unchanged and the next pull asks for the same page again.
     */
    int pageNum = 1;
    ExchangeRecordAdapter adapter;

    MProgressDialog mProgressDialog;


    public ExchangeRecordVM(ExchangeRecordActivity activity,ActivityExchangeRecordBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("兑换记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 both requests the first page again and makes onSuccess clear the
                // old rows before adding it.
                pageNum = 1;
                initData();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        // Created once, before the first request, so every success handler appends to the same
        // adapter.
        adapter = new ExchangeRecordAdapter(activity.get(), R.layout.item_exchange_record, 12);
        binding.recycler.setAdapter(adapter);
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())){
            // Page number and Constant.PAGE_SIZE are sent as strings, built by concatenating each
            // with an empty string.
            RetrofitUtils.createService()
                    .getExchangeList(activity.get().getIntent().getStringExtra("time"),""+pageNum,""+Constant.PAGE_SIZE,Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<ExchangeRecordBean>>(activity.get(),binding.ptr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ExchangeRecordBean> call) {
                            // Worked sequence: after a refresh pageNum is 1, so the old rows are
                            // removed, page 1 is added and pageNum becomes 2; a following
                            // load-more requests page 2, appends it and leaves pageNum at 3.
                            if (pageNum==1){
                                adapter.removeList();
                            }
                            pageNum ++;
                            adapter.addList(call);
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            // On this path no request callback runs, so the pull animation and progress dialog are
            // ended here.
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()){
                binding.ptr.refreshComplete();
            }
        }
    }
}
