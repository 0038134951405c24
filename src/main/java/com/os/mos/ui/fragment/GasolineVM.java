/*
 * Loads the shop's oil list page by page into a RecyclerView with pull-to-refresh and load-more.
 * initView builds the adapter, progress dialog, refresh listener, load-more helper and a static
 * Handler, then calls initData. Each initData call enqueues a request for the current page. Its
 * success callback clears the list on page 1, appends the results and advances page. Refresh,
 * lazyData and a handler message with what 1 each reset page to 1 before loading.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ShopOilAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.shop.OilListBean;
import com.os.mos.databinding.FragmentGasolineBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.RecyclerViewUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 惠生活
 */

public class GasolineVM {
    WeakReference<GasolineFragment> fragment;
    FragmentGasolineBinding binding;
    private ShopOilAdapter shopOilAdapter;
    /**
     * Next page to request, starting at 1. Every accepted response advances it, and refresh,
     * lazyData and the handler reset it to 1.
     */
    private int page = 1;
    private MProgressDialog mProgressDialog;
    private RecyclerViewUtil mRecyclerViewUtil;


    public GasolineVM(GasolineFragment fragment, FragmentGasolineBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The handler reaches the view model through a weak reference, so a queued message does
        // not keep this instance alive. If the view model has been collected, the message is
        // ignored.
        WeakReference<GasolineVM> vmRef = new WeakReference<>(this);
        mHandler = new Handler(msg -> {
            GasolineVM vm = vmRef.get();
            switch (msg.what) {
                case 1:
                    if (vm != null) {
                        vm.page = 1;
                        vm.initData();
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        shopOilAdapter = new ShopOilAdapter(R.layout.item_shop_oil, 37, fragment.get().getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.oilRecycler.setLayoutManager(layoutManager);
        binding.oilRecycler.setAdapter(shopOilAdapter);
        binding.oilRecycler.addItemDecoration(new DividerLine());
        //初始化
        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)//点击旁边是否可以取消
                .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))//背景窗口颜色
                .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))//背景视图颜色【注意是背景布局，不是loading加载部分】
                .setCornerRadius(20)//背景视图圆角弧度
                .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))//加载框的颜色
                .setProgressWidth(3)//加载框宽度
                .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))//加载框的文字颜色
                .build();
        // Load-more stays off during a refresh until the page-1 response re-enables it.
        binding.oilPtr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRecyclerViewUtil.setLoadMoreEnable(false);
                page = 1;
                initData();

            }
        });
        // Created after the refresh listener, which reads this field only when a refresh happens.
        // It must exist before initData, whose success callback uses it.
        mRecyclerViewUtil = new RecyclerViewUtil(binding.oilRecycler);
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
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
        // Captures the page this request is for, and a response is applied only if page still
        // equals it. Example: page 3 is in flight, the user refreshes so page becomes 1, and the
        // late page-3 reply is dropped because 3 != 1.
        final int requestPage = page;
        RetrofitUtils.createService1().oilList("1", Constant.SHOP_CODE, page, 20).enqueue(new RequestCallback<List<OilListBean>>(fragment.get().getActivity(), mProgressDialog) {
            @Override
            public void onSuccess(Context context, List<OilListBean> call) {
                if (call != null && requestPage == page) {
                    binding.oilPtr.setRefreshing(false);
                    // On page 1 the old rows are removed before the new ones are appended, so a
                    // refresh replaces the list instead of extending it.
                    if (page == 1) {
                        mRecyclerViewUtil.setLoadMoreEnable(true);
                        shopOilAdapter.removeList();
                    }
                    // An empty page shows a toast; a later empty page also switches load more off.
                    // page is still advanced and the empty list is still appended.
                    if (page == 1 && call.size() == 0) {
                        shopOilAdapter.removeList();
                        shopOilAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                    } else if (page > 1 && call.size() == 0) {
                        mRecyclerViewUtil.setLoadMoreEnable(false);
                        ToastUtils.showToast(fragment.get().getActivity(), "没有更多数据啦");
                    }
                    page++;

                    shopOilAdapter.addList(call);
                }
            }
        });
    }

    /**
     * Static, so it is shared by every GasolineVM and replaced each time initView runs. Sending it
     * a message with what 1 reloads from page 1.
     */
    public static Handler mHandler;

    /**
     * Drops pending messages and clears the static handler. After this, no reload by message can
     * happen until another view model runs initView.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
