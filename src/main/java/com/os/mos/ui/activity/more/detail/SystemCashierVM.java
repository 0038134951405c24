/*
 * Drives the cashier record screen: a paged, pull-to-refresh list of the shop's cash records,
 * where each row can load its own detail on demand. initView builds the adapter with a callback
 * that fetches one record's detail, stores it on the list item at that position and writes it into
 * the row's views. initData pages the list with pageNum the same way the pull handlers expect:
 * refresh resets it to 1, a page-1 response replaces the rows, and each non-null response advances
 * the page. One progress dialog, created lazily by initProgress, is shared by the list requests
 * and the detail requests.
 */
package com.os.mos.ui.activity.more.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.DetailSystemAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.CashDetailBean;
import com.os.mos.bean.SystemCashBean;
import com.os.mos.databinding.ActivityDetailSystemCashierBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class SystemCashierVM {
    WeakReference<SystemCashierActivity> activity;
    ActivityDetailSystemCashierBinding binding;
    /**
     * Built once by initProgress and reused for every request, both list pages and row details.
     */
    MProgressDialog mProgressDialog;
    int pageNum = 1;
    DetailSystemAdapter adapter;

    public SystemCashierVM(SystemCashierActivity activity, ActivityDetailSystemCashierBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("收银记录明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initProgress();
        // Inside this lambda, binding is the row binding passed by the adapter, shadowing the
        // screen's binding field. position and code identify the record the adapter is asking
        // about.
        adapter = new DetailSystemAdapter(R.layout.item_detail_system, 59, (binding, position, code) -> {
            initProgress();
            RetrofitUtils.createService().getSystemRecordDetail(Constant.SHOP_CODE, code)
                    .enqueue(new RequestCallback<CashDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, CashDetailBean call) {
                            ((SystemCashBean) adapter.getList().get(position)).setCashDetailBean(call);
                            // The result has just been stored on the list item at position. From
                            // here, each row label gets its prefix plus one detail field, with the
                            // trade type turned into text by StringUtils.getPayWayType.
                            binding.order.setText("订单编号：" + call.getCode());
                            binding.time.setText("时间：" + call.getPay_time());
                            binding.name.setText("客户：" + call.getCustom_name());
                            binding.payWay.setText("付款方式：" + StringUtils.getPayWayType(call.getTrade_type()));
                            binding.cashier.setText("收银员：" + call.getPerson_name());
                            binding.count.setText("应收：" + call.getOrder_total());
                            binding.card.setText("优惠：" + call.getCard_total());
                            binding.cash.setText("实收：" + call.getCash_total());
                        }
                    });
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        binding.recycler.setAdapter(adapter);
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

        initData();
    }

    /**
     * Creates the dialog only on the first call and shows it on every call, so repeated detail
     * requests reuse one dialog instead of stacking new ones.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)).build();
        }
        mProgressDialog.show();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Unlike the other list screens, this endpoint takes the page size before the page
            // number.
            RetrofitUtils.createService().getSystemRecordDetailList(Constant.SHOP_CODE,
                    Constant.PAGE_SIZE + "", pageNum + "")
                    .enqueue(new RequestCallback<List<SystemCashBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<SystemCashBean> call) {
                            if (call != null) {
                                // Example: a refresh sets pageNum to 1, this response clears and
                                // refills the rows, and pageNum becomes 2 for the next pull-up.
                                if (pageNum == 1) adapter.removeList();
                                pageNum++;
                                adapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // No request was sent, so end the pull gesture and hide the dialog here instead of
            // waiting for a callback.
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing())
                binding.ptr.refreshComplete();
        }
    }
}
