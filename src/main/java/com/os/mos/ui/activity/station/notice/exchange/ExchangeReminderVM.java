/*
 * Lists points-exchange reminders page by page, sending the page number, Constant.PAGE_SIZE and
 * Constant.SHOP_CODE with each request. Only pulling is wired up: each pull calls initData with
 * the current pageNum, and each successful response appends its rows and moves pageNum on, so
 * pages pile up and are never cleared. The first page loads from the constructor with a progress
 * dialog shown. onClick opens IntegralExchangeRecordActivity.
 */
package com.os.mos.ui.activity.station.notice.exchange;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ExchangeReminderAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ExchangeBean;
import com.os.mos.databinding.ActivityExchangeReminderBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ExchangeReminderVM {

    ActivityExchangeReminderBinding binding;
    /**
     * Next page to request; only onSuccess increments it, so a failed or offline pull asks for the
     * same page again.
     */
    int pageNum = 1;
    WeakReference<ExchangeReminderActivity> activity;
    ExchangeReminderAdapter adapter;

    MProgressDialog mProgressDialog;


    public ExchangeReminderVM(ExchangeReminderActivity activity,ActivityExchangeReminderBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("积分兑换提醒");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // reversed list: pulling to refresh loads the next page
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get(), LinearLayoutManager.VERTICAL,true));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new ExchangeReminderAdapter(activity.get(), R.layout.item_exchange, 11);
        binding.recycler.setAdapter(adapter);
        // With REFRESH mode there is no separate load-more gesture, so onRefreshBegin below is the
        // only trigger after the first load.
        binding.ptr.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pageNum is not reset here, unlike in ExchangeRecordVM, so the pull requests the
                // page after the last one loaded.
                initData();
            }
        });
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
            RetrofitUtils.createService()
                    .getExchangeRemindList(""+pageNum,""+Constant.PAGE_SIZE,Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<ExchangeBean>>(activity.get(),binding.ptr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ExchangeBean> call) {
                            // Example: the first load asks for page 1 and leaves pageNum at 2; the
                            // next pull asks for page 2 and adds its rows to those of page 1,
                            // leaving pageNum at 3.
                            pageNum ++;
                            adapter.addList(call);
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()){
                binding.ptr.refreshComplete();
            }
        }
    }

    /**
     * Only the exchange_record id is handled; other ids fall through and nothing opens. The new
     * screen gets no extras.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.exchange_record:
                Intent intent = new Intent(activity.get(), IntegralExchangeRecordActivity.class);
                activity.get().startActivity(intent);
                break;
        }
    }
}
