/*
 * Shows a paged news list of one type inside a pull-to-refresh layout. The constructor wires the
 * list and the refresh handler, then loads the first page. initData sends type, pageNum and page
 * size; on success page 1 replaces the rows, later pages are appended, and pageNum moves on.
 * Refresh sets pageNum back to 1 before loading, while load-more requests the current pageNum.
 */
package com.os.mos.ui.fragment.community;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mos.R;
import com.os.mos.adapter.ZhuoChuangAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.zhuochuang.ZhuoChuangNewsBean;
import com.os.mos.databinding.FragmentZhuochuangNewsBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class ZhuoChuangNewsVM {

    /**
     * Held weakly so this object does not keep the fragment reachable; each fragment.get() call
     * assumes the fragment is still alive.
     */
    WeakReference<ZhuoChuangNewsFragment> fragment;
    FragmentZhuochuangNewsBinding binding;
    ZhuoChuangAdapter adapter;
    int pageNum = 1;
    int type;

    public ZhuoChuangNewsVM(ZhuoChuangNewsFragment fragment, FragmentZhuochuangNewsBinding binding, int type) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        this.type = type;
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new ZhuoChuangAdapter(fragment.get().getActivity(), R.layout.item_zhuochuang, 64);
        binding.recycler.setAdapter(adapter);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                pageNum = 1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService().getZhuoChuangNewsList(type, pageNum, Constant.PAGE_SIZE).enqueue(new RequestCallback<ZhuoChuangNewsBean>(fragment.get().getContext(), binding.ptr) {
                @Override
                public void onSuccess(Context context, ZhuoChuangNewsBean call) {

                    // pageNum advances only after a response reaches onSuccess, so a request that
                    // does not get there is asked for again on the next pull.
                    if (pageNum == 1) {
                        adapter.removeList();
                    }
                    pageNum++;
                    adapter.addList(call.getList());
                }
            });
        } else {
            // Offline, a toast is shown and any active refresh is closed.
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }


    }
}
