/*
 * Loads and shows orders queried with status "3" for Constant.SHOP_CODE, 20 per page, wiring an
 * adapter, a progress dialog and a pull-to-refresh layout to one shared page counter. Loads start
 * at construction and run again on pull-down, pull-up, a message to the static Handler and a
 * confirmed receipt. Confirming receipt asks in a dialog, checks the network and calls
 * changeStatus with "4". On success the list reloads from page 1 and CompletedFVM's handler gets a
 * what=1 message carrying the order code.
 */
package com.os.mos.ui.fragment.order;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ShippedAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.FragmentShippedBinding;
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

public class ShippedFVM {

    /*fragment*/
    private WeakReference<ShippedFragment> fragment;
    FragmentShippedBinding binding;
    private ShippedAdapter shippedAdapter;
    /**
     * Next page to request. It starts at 1, rises after each successful response, and is reset by
     * refresh, lazyData, the handler and a confirmed receipt. Example: pull-up after the first
     * load fetches page 2 and leaves 3.
     */
    private int page = 1;
    public MProgressDialog mProgressDialog;
    /**
     * Static so other classes reach the current instance through the class name; replaced on each
     * construction and nulled by onDestroy.
     */
    public static Handler mHandler;

    public ShippedFVM(ShippedFragment fragment, FragmentShippedBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Only what==1 reloads from page 1; the message's obj is ignored.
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

        shippedAdapter = new ShippedAdapter(R.layout.item_shipped, 39, fragment.get().getActivity());
        binding.rvShipped.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvShipped.setAdapter(shippedAdapter);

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

        // Pull-down starts over at page 1; pull-up fetches the current page.
        binding.ptrShipped.setPtrHandler(new PtrDefaultHandler2() {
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

        // The dialog is built anew for each click; OK runs cancel with the item's code, then
        // closes.
        shippedAdapter.setOnItemChooseClick((position, code) -> {
            CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
            cancelDialog.show();
            cancelDialog.textView(R.id.tv_title).setText("确认收货");
            cancelDialog.textView(R.id.tv_message).setText("确定收货？");
            cancelDialog.textView(R.id.tv_cancel).setOnClickListener(v -> cancelDialog.dismiss());
            cancelDialog.textView(R.id.tv_ok).setOnClickListener(v -> {
                cancel(code);
                cancelDialog.dismiss();
            });
        });

        initData();
    }

    private void cancel(String code) {
        // Offline, only a toast is shown.
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService1().changeStatus(code, "4").enqueue(new RequestCallback<Result>(fragment.get().getActivity()) {
                @Override
                public void onSuccess(Context context, Result call) {
                    if (call != null) {
                        page = 1;
                        initData();

                        // CompletedFVM.mHandler is read only at this point, when the success
                        // callback runs.
                        Message message = new Message();
                        message.what = 1;
                        message.obj = code;
                        CompletedFVM.mHandler.sendMessage(message);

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
        // Reads the weak reference once; if the fragment is gone, no request is made and page
        // stays as it is.
        ShippedFragment shippedFragment = fragment.get();
        if (shippedFragment == null) {
            return;
        }
        RetrofitUtils.createService1().queryOrderByStatus("3", Constant.SHOP_CODE, page, 20).enqueue(new RequestCallback<List<OrderBean>>(shippedFragment.getActivity(), binding.ptrShipped, mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OrderBean> call) {
                if (call != null) {
                    // Page 1 goes through removeList before addList; an empty page 1 also gets
                    // notifyDataSetChanged.
                    if (page == 1) {
                        shippedAdapter.removeList();
                    }
                    if (page == 1 && call.size() == 0) {
                        shippedAdapter.removeList();
                        shippedAdapter.notifyDataSetChanged();
                    }
                    // Rises even for an empty result, so repeated pull-ups keep moving to higher
                    // page numbers.
                    page++;

                    shippedAdapter.addList(call);
                }
            }
        });
    }

    /**
     * Clears queued messages, and the static field stays null until the next ShippedFVM is built.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
