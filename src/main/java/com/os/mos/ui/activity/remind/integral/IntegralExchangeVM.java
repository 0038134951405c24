/*
 * Shows the shop's points-exchange reminders as a paged list with pull-to-refresh. initView sets
 * up the header, the adapter and a reversed vertical layout, shows a progress dialog and installs
 * a handler whose refresh resets page to 1 while load-more keeps it, then starts the first load.
 * initData requests one page of 20 items when the network is up; a non-null reply clears the list
 * if it was page 1, advances page and appends the items. Offline, it shows a toast, dismisses the
 * dialog and ends any running refresh.
 */
package com.os.mos.ui.activity.remind.integral;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.IntegralExchangeAdapter;
import com.os.mos.bean.IntegralBean;
import com.os.mos.databinding.ActivityIntegralExchangeBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class IntegralExchangeVM {
    private WeakReference<IntegralExchangeActivity> activity;
    private ActivityIntegralExchangeBinding binding;
    private IntegralExchangeAdapter integralExchangeAdapter;
    private MProgressDialog mProgressDialog;
    /**
     * Starts at 1, so the first load is treated like a refresh and clears the adapter; after each
     * non-null reply it names the next page to ask for.
     */
    private int page = 1;

    public IntegralExchangeVM(IntegralExchangeActivity integralExchangeActivity, ActivityIntegralExchangeBinding binding) {
        this.activity = new WeakReference<>(integralExchangeActivity);
        this.binding = binding;
        initView();
    }
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())){
            // Example: after two successful loads page is 3, so load-more asks for page 3 with 20
            // items; a pull-down resets it to 1 and the reply replaces the list.
            RetrofitUtils.createService().getIntegralRemindList(Constant.SHOP_CODE,page,20)
                    .enqueue(new RequestCallback<List<IntegralBean>>(activity.get(),binding.integralPtr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<IntegralBean> call) {
                            if(call!=null){
                                if(page == 1) {
                                    integralExchangeAdapter.removeList();
                                }
                                // Moved on only after a non-null reply, so a null result makes the
                                // next load repeat the same page.
                                page++;
                                integralExchangeAdapter.addList(call);
                            }
                        }
                    });

        }else {
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            // Only a running refresh is completed, since this branch also serves the first load
            // and load-more.
            if(binding.integralPtr.isRefreshing())
            {
                binding.integralPtr.refreshComplete();
            }
        }

    }
        private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("积分兑换");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        integralExchangeAdapter = new IntegralExchangeAdapter(R.layout.item_integral_exchange, 16, activity.get());
        // Reverse layout puts the first adapter item at the bottom, so pages appended to the
        // adapter appear above the earlier ones.
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity.get(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setReverseLayout(true);//设置为翻转布局

        binding.integralRecycler.setLayoutManager(layoutManager);
        binding.integralRecycler.setAdapter(integralExchangeAdapter);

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
            binding.integralPtr.setPtrHandler(new PtrDefaultHandler2() {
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
}
