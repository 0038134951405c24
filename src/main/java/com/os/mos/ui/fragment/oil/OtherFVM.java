/*
 * Fills a RecyclerView with shop oil items requested from oilList with type argument "3" and the
 * shop code, 20 per page. The swipe refresh, lazyData and handler message 1 all restart at page 1.
 * The RecyclerViewUtil load-more listener asks for the page the counter holds. A reply is applied
 * only if its generation matches the latest page-1 request; it then advances the counter and adds
 * its rows. The fragment is referenced weakly, and onDestroy clears and drops the static handler.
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
import com.os.mos.databinding.FragmentOtherBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.RecyclerViewUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class OtherFVM {

    /**
     * A weak reference that is dereferenced without a null check, so every call here assumes the
     * fragment is still alive.
     */
    private WeakReference<OtherFragment> fragment;
    FragmentOtherBinding binding;
    private ShopOilAdapter shopOilAdapter;
    /**
     * The page the next oilList call sends. It goes back to 1 on a reset and goes up by one after
     * each accepted reply.
     */
    private int page = 1;
    /**
     * Bumped on every page-1 request so that responses from an earlier load are dropped.
     */
    private int loadGeneration;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Shared across all instances. It is set in initView, so it belongs to whichever instance was
     * built last.
     */
    public static Handler mHandler;
    private MProgressDialog mProgressDialog;

    public OtherFVM(OtherFragment fragment, FragmentOtherBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Any what other than 1 is ignored. Returning false leaves the message to the Handler's
        // own handleMessage too.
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
        // This single dialog goes to every list request's RequestCallback.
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
        // Asks for the current page without resetting it, so results add on after the existing
        // rows.
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData();
            }
        });
        binding.oilPtr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                @Override
                                                public void onRefresh() {
                                                    // Load-more stays off until the page-1 reply for
                                                    // this refresh is accepted in onSuccess.
                                                    mRecyclerViewUtil.setLoadMoreEnable(false);
                                                    page=1;
                                                    initData();
                                                }
                                            }
        );
        // Sends the first request while the model is still being constructed.
        initData();
    }

    /**
     * Restarts from page 1 but, unlike the swipe refresh, leaves the load-more state unchanged.
     */
    public void lazyData() {
        page = 1;
        initData();
    }

    private void initData() {
        // Example: two refreshes in a row set the generation to 1 and then 2. The first reply
        // carries 1, fails the match and is ignored. Later load-more requests keep the generation
        // the last reset set.
        if (page == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        RetrofitUtils.createService1().oilList("3",Constant.SHOP_CODE,page,20).enqueue(
                new RequestCallback<List<OilListBean>>(fragment.get().getActivity(),mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<OilListBean> call) {
                        // A reply that fails this check does not stop the refresh indicator and
                        // does not touch the list.
                        if(call!=null&&generation==loadGeneration){
                            binding.oilPtr.setRefreshing(false);
                            // The reset path: old rows are dropped so this page replaces them, and
                            // paging is turned back on.
                            if(page==1){
                                mRecyclerViewUtil.setLoadMoreEnable(true);
                                shopOilAdapter.removeList();
                            }
                            // An empty first page clears the list, redraws it and shows the
                            // no-more-data toast. An empty later page shows the toast and switches
                            // load-more off.
                            if(page==1&&call.size()==0){
                                shopOilAdapter.removeList();
                                shopOilAdapter.notifyDataSetChanged();
                                ToastUtils.showToast(((OtherFragment) fragment.get()).getActivity(),"没有更多数据啦");
                            }else if(page>1&&call.size()==0){
                                mRecyclerViewUtil.setLoadMoreEnable(false);
                                ToastUtils.showToast(((OtherFragment) fragment.get()).getActivity(),"没有更多数据啦");
                            }
                            // Counted even when the page is empty. After an accepted page 2 the
                            // counter reads 3.
                            page++;
                            shopOilAdapter.addList(call);
                        }
                    }
                }
        );
    }

    /**
     * Clears all pending messages, then sets the static field to null. Posting to it later needs a
     * null check.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
