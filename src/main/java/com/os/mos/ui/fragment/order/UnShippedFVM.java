/*
 * Loads and shows orders queried with status "2" for Constant.SHOP_CODE, 20 per page, through an
 * adapter, a progress dialog and a pull-to-refresh layout that share one page counter. Loads run
 * at construction, on pull-down and pull-up, after this list's own cancel, and when the static
 * Handler gets what=1, as PendingPaymentFVM sends after a cancel. Cancelling asks for
 * confirmation, checks the network and calls changeStatus with "6". On success only this list
 * reloads, from page 1.
 */
package com.os.mos.ui.fragment.order;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.UnShippedAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.FragmentUnshippedBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.CancelDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class UnShippedFVM {

    /*fragment*/
    private WeakReference<UnShippedFragment> fragment;
    FragmentUnshippedBinding binding;
    private UnShippedAdapter unShippedAdapter;
    /**
     * Next page to request: 1 at start, incremented after each successful response, and reset by
     * refresh, lazyData, the handler and cancel. Example: the first load leaves 2, so pull-up asks
     * for page 2.
     */
    private int page = 1;
    public MProgressDialog mProgressDialog;
    /**
     * Static so PendingPaymentFVM can post to the current instance; each construction replaces it
     * and onDestroy nulls it.
     */
    public static Handler mHandler;

    public UnShippedFVM(UnShippedFragment fragment, FragmentUnshippedBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Bound to the thread running initView; what==1 reloads from page 1 and obj is ignored.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 1:
                    page = 1;
                    initData();
                    break;
                default:
                    break;
            }
            return false;
        });
        unShippedAdapter = new UnShippedAdapter(R.layout.item_ubshipped, 39, fragment.get().getActivity());
        binding.rvUnShipped.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvUnShipped.setAdapter(unShippedAdapter);

        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();

        // Pull-down restarts at page 1; pull-up keeps the current page.
        binding.ptrUnShipped.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                page = 1;
                initData();
            }
        });

        // Each click creates a new dialog for that order code; only OK triggers cancel.
        unShippedAdapter.setOnItemChooseClick((position, code) -> {
            CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("取消订单");
            cancelDialog.textView(R.id.tv_message).setText("确定撤销该订单？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> cancelDialog.dismiss());
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                cancel(code);
                cancelDialog.dismiss();
            });
        });

        initData();
    }

    private void cancel(String code) {
        // No request is made offline; a toast is shown instead.
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService1().changeStatus(code, "6").enqueue(new RequestCallback<Result>(fragment.get().getActivity()) {
                @Override
                public void onSuccess(Context context, Result call) {
                    // Unlike the pending-payment list, no other list is notified here.
                    if (call != null) {
                        page = 1;
                        initData();
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }

    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        RetrofitUtils.createService1().queryOrderByStatus("2", Constant.SHOP_CODE, page, 20).enqueue(new RequestCallback<List<OrderBean>>(fragment.get().getActivity(), binding.ptrUnShipped, mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OrderBean> call) {
                if (call != null) {
                    // Page 1 passes through removeList before addList; an empty first page also
                    // triggers notifyDataSetChanged.
                    if (page == 1) {
                        unShippedAdapter.removeList();
                    }
                    if (page == 1 && call.size() == 0) {
                        unShippedAdapter.removeList();
                        unShippedAdapter.notifyDataSetChanged();
                    }
                    // Rises even when the result is empty, so the next load-more asks for a higher
                    // page.
                    page++;

                    unShippedAdapter.addList(call);
                }
            }
        });
    }

    /**
     * After this the static field is null until a new UnShippedFVM is built.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
