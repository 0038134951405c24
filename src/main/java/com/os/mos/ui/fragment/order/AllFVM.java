/*
 * Lists the shop's orders from queryOrderByStatus with an empty status argument, 20 per page, in
 * an AllOrderAdapter inside a pull-to-refresh frame. Pulling down resets to page 1 and pulling up
 * fetches the current page. The adapter's cancel and ship clicks each open a confirm dialog.
 * Confirming calls cancel with the order code and a status string, and a non-null reply reloads
 * from page 1. Handler message 1 also reloads from page 1. There is no generation check, so every
 * non-null list reply is applied to the list.
 */
package com.os.mos.ui.fragment.order;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.AllOrderAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.FragmentAllBinding;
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

public class AllFVM {

    /**
     * Dereferenced directly through get() throughout, so calls must happen while the fragment
     * lives.
     */
    private WeakReference<AllFragment> fragment;
    FragmentAllBinding binding;
    private AllOrderAdapter allOrderAdapter;
    /**
     * Static and replaced by each new instance's initView, so posts go to the latest instance.
     */
    public static Handler mHandler;
    /**
     * Next page to request. Resets set it to 1 and each non-null reply adds one.
     */
    int page = 1;
    public MProgressDialog mProgressDialog;

    public AllFVM(AllFragment fragment, FragmentAllBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 1:
                    page = 1;
                    initData();
                    break;
            }
            return false;
        });
        allOrderAdapter = new AllOrderAdapter(0, 39, fragment.get().getActivity());
        binding.rvAll.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvAll.setAdapter(allOrderAdapter);
        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown before the first request is queued, so the initial load starts with the dialog on
        // screen.
        mProgressDialog.show();
        // The frame is also passed to each list RequestCallback along with the dialog.
        binding.ptrAll.setPtrHandler(new PtrDefaultHandler2() {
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
        // Each click builds a new dialog. The order code is used but position is not. The ok
        // button sends the request and dismisses right away, without waiting for the reply.
        allOrderAdapter.setCancelClick((position,code) -> {
            final CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("取消订单");
            cancelDialog.textView(R.id.tv_message).setText("确定撤销该订单？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v ->
                    cancelDialog.dismiss());
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                cancel(code,"6");
                cancelDialog.dismiss();
            });
        });
        // Same confirm flow as cancel, but with its own text and the status string "4".
        allOrderAdapter.setShipClick((position,code) -> {
            final CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("确认收货");
            cancelDialog.textView(R.id.tv_message).setText("确认收货？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v ->
                    cancelDialog.dismiss());
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                cancel(code,"4");
                cancelDialog.dismiss();
            });
        });
        initData();
    }

    /**
     * Sends whatever status change type names, not only cancellation. Without a connection it
     * shows a toast and sends nothing.
     */
    private void cancel(String code,String type){
        if(NetworkUtil.isConnected(fragment.get().getActivity())){
            RetrofitUtils.createService1().changeStatus(code,type).enqueue(
                    new RequestCallback<Result>(fragment.get().getActivity()) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            if (call!=null){
                                // On success the whole list reloads from page 1, rather than the
                                // changed row being edited in place.
                                page = 1;
                                initData();
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(fragment.get().getActivity(),"当前无网络连接，请检查网络");
        }
    }

    public void lazyData() {
        page = 1;
        initData();
    }

    /**
     * page is read when the reply arrives, and any non-null reply is applied to the list.
     */
    private void initData() {
        RetrofitUtils.createService1().queryOrderByStatus("",Constant.SHOP_CODE, page, 20).enqueue(
                new RequestCallback<List<OrderBean>>(fragment.get().getActivity(), binding.ptrAll, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<OrderBean> call) {
                        if (call != null) {
                            if (page == 1) {
                                allOrderAdapter.removeList();
                            }
                            // An empty first page leaves the list empty and forces a redraw. An
                            // empty later page only advances page.
                            if (page == 1 && call.size() == 0) {
                                allOrderAdapter.removeList();
                                allOrderAdapter.notifyDataSetChanged();
                            }
                            page++;
                            allOrderAdapter.addList(call);
                        }
                    }
                }
        );
    }


    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
