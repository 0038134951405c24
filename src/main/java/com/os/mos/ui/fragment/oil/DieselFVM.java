/*
 * Shows a paged list of shop oil items, fetched 20 at a time from oilList with type argument "2"
 * and the shop code, in a RecyclerView with a divider and a progress dialog. A fresh list from
 * page 1 comes from three places: the swipe refresh, lazyData, and message 1 on the static
 * handler. The RecyclerViewUtil load-more listener fetches whatever page the counter holds. Each
 * accepted reply advances the counter, and a generation number set at every page-1 request drops
 * replies to requests that a later reset made out of date. The fragment is held weakly, and
 * onDestroy empties and drops the handler.
 */
package com.os.mos.ui.fragment.oil;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ShopOilAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.shop.OilListBean;
import com.os.mos.databinding.FragmentDieselBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.RecyclerViewUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class DieselFVM {

    /**
     * Held weakly so this model does not keep the fragment alive. Each get() below is dereferenced
     * directly, so these methods must run while the fragment exists.
     */
    private WeakReference<DieselFragment> fragment;
    FragmentDieselBinding binding;
    private ShopOilAdapter shopOilAdapter;
    /**
     * Page number the next request sends. Resets set it to 1, and each accepted reply adds one.
     */
    private int page = 1;
    /**
     * Bumped on every page-1 request so that responses from an earlier load are dropped.
     */
    private int loadGeneration;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Static, so other code can post message 1 to force a reload without a reference to this
     * object. Each initView replaces it, so the most recently built instance is the one that
     * receives the messages.
     */
    public static Handler mHandler;
    private MProgressDialog mProgressDialog;

    public DieselFVM(DieselFragment fragment, FragmentDieselBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Only what == 1 does anything: it reloads from page 1. Returning false lets the Handler
        // still pass the message on to its own handleMessage.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 1:
                    page = 1;
                    initData();
                    break;
            }
            return false;
        });
        shopOilAdapter = new ShopOilAdapter(R.layout.item_shop_oil, 37, fragment.get().getActivity());
        binding.oilRecycler.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.oilRecycler.setAdapter(shopOilAdapter);
        binding.oilRecycler.addItemDecoration(new DividerLine());
        // Built once and passed to every list RequestCallback, so all requests share this one
        // dialog.
        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mRecyclerViewUtil=new RecyclerViewUtil(binding.oilRecycler);
        // Load-more does not reset page, so a reply is added after the rows already shown.
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData();
            }
        });
        binding.oilPtr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                @Override
                                                public void onRefresh() {
                                                    // Load-more is turned off here and turned back on
                                                    // only in onSuccess, when an accepted page-1 reply
                                                    // arrives.
                                                    mRecyclerViewUtil.setLoadMoreEnable(false);
                                                    page=1;
                                                    initData();
                                                }
                                            }
        );
        // The first request is sent from the constructor, so building this object starts a load.
        initData();
    }

    /**
     * Reloads from page 1. Unlike the refresh listener, it does not turn load-more off first.
     */
    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        // Only page-1 requests start a new generation, so load-more requests keep the generation
        // of the reset before them. Example: a refresh raises it from 2 to 3, and a page-1 reply
        // tagged 2 that arrives afterwards is ignored.
        if (page == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        RetrofitUtils.createService1().oilList("2",Constant.SHOP_CODE,page,20).enqueue(
                new RequestCallback<List<OilListBean>>(fragment.get().getActivity(),mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<OilListBean> call) {
                        // Null or outdated replies are skipped entirely: they neither stop the
                        // refresh indicator nor change the list.
                        if(call!=null&&generation==loadGeneration){
                            binding.oilPtr.setRefreshing(false);
                            // A page-1 reply replaces the list rather than adding to it: old rows
                            // are removed before the new ones are added below.
                            if(page==1){
                                mRecyclerViewUtil.setLoadMoreEnable(true);
                                shopOilAdapter.removeList();
                            }
                            // An empty first page clears and redraws the list and shows the
                            // no-more-data toast. An empty later page shows the toast and switches
                            // load-more off.
                            if(page==1&&call.size()==0){
                                shopOilAdapter.removeList();
                                shopOilAdapter.notifyDataSetChanged();
                                ToastUtils.showToast(((DieselFragment) fragment.get()).getActivity(),"没有更多数据啦");
                            }else if(page>1&&call.size()==0){
                                mRecyclerViewUtil.setLoadMoreEnable(false);
                                ToastUtils.showToast(((DieselFragment) fragment.get()).getActivity(),"没有更多数据啦");
                            }
                            // page advances on every accepted reply, empty or not. Example: after
                            // page 1 is accepted it becomes 2 for the next load-more.
                            page++;
                            shopOilAdapter.addList(call);
                        }
                    }
                }
        );
    }


    /**
     * Removes every queued message and callback, then nulls the shared static field. Anyone who
     * posts message 1 after this must check it for null.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
