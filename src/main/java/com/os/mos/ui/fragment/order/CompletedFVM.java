/*
 * Pages orders from queryOrderByStatus with status argument "4" and the shop code, 20 per page,
 * into a CompletedAdapter inside a pull-to-refresh frame. The dialog is shown at construction and
 * passed, with the frame, to every RequestCallback. Pull-down, lazyData and handler message 1 all
 * restart at page 1, while pull-up requests the current page. Each non-null reply advances the
 * page and adds its rows, and onDestroy clears and drops the static handler.
 */
package com.os.mos.ui.fragment.order;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CompletedAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.FragmentCompletedBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class CompletedFVM {

    private WeakReference<CompletedFragment> fragment;
    FragmentCompletedBinding binding;
    private CompletedAdapter completedAdapter;
    /**
     * Static, so the instance built last owns it and other code can post message 1 to reload.
     */
    public static Handler mHandler;
    /**
     * Page the next request sends. It goes back to 1 on any reset and up by one on each non-null
     * reply.
     */
    private int page = 1;
    public MProgressDialog mProgressDialog;

    public CompletedFVM(CompletedFragment fragment, FragmentCompletedBinding binding) {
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

        completedAdapter = new CompletedAdapter(R.layout.item_completed, 39, fragment.get().getActivity());
        binding.rvCompleted.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvCompleted.setAdapter(completedAdapter);
        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();
        // onLoadMoreBegin keeps page as it is, so results add on. onRefreshBegin resets it first
        // so the reply replaces the list.
        binding.ptrCompleted.setPtrHandler(new PtrDefaultHandler2() {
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

    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        RetrofitUtils.createService1().queryOrderByStatus("4", Constant.SHOP_CODE, page, 20).enqueue(
                new RequestCallback<List<OrderBean>>(fragment.get().getActivity(), binding.ptrCompleted, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<OrderBean> call) {
                        if (call != null) {
                            // A first-page reply clears the old rows before adding its own. If it
                            // is empty, the list is also redrawn so the view shows nothing.
                            if (page == 1) {
                                completedAdapter.removeList();
                            }
                            if (page == 1 && call.size() == 0) {
                                completedAdapter.removeList();
                                completedAdapter.notifyDataSetChanged();
                            }
                            // Advanced even for empty replies. After page 2 it reads 3, whatever
                            // that page held.
                            page++;
                            completedAdapter.addList(call);
                        }
                    }
                }
        );
    }


    /**
     * After this, the static field is null, so posting message 1 requires a null check.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
