/*
 * Shows the user's saved community posts as a paged list with pull-down refresh and pull-up
 * load-more. pageNum starts at 1, is reset to 1 on refresh and is incremented after each non-null
 * page; for example, startup fetches page 1 and leaves 2, and a pull-up then fetches page 2.
 * Startup shows the progress dialog, which each request's callback receives. The list request is
 * the same getMyInfoMessage call that MyHistoryVM uses, with a different literal in its fourth
 * argument.
 */
package com.os.mos.ui.activity.more;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MyCommunityAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.community.CommunityBean;
import com.os.mos.databinding.ActivityMyCollectBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ViewModel
 */
public class MyCollectVM {
    WeakReference<MyCollectActivity> activity;
    ActivityMyCollectBinding binding;

    MProgressDialog mProgressDialog;
    /**
     * Next page to request, 1-based; shared by both pull gestures and the success callback.
     */
    int pageNum = 1;
    MyCommunityAdapter adapter;
    public MyCollectVM(MyCollectActivity activity, ActivityMyCollectBinding binding) {
        this.activity = new WeakReference<MyCollectActivity>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("我的收藏");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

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

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        // The same adapter type and constructor arguments as MyHistoryVM, so both screens show
        // rows the same way.
        adapter = new MyCommunityAdapter(7,activity.get());
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());

        // BOTH routes pull-down to onRefreshBegin and pull-up to onLoadMoreBegin.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Setting page 1 first makes the success branch clear existing rows before adding
                // fresh ones.
                pageNum = 1;
                initData();
            }
        });

        initData();

    }

    private void initData() {
        if(NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService()
                    .getMyInfoMessage(pageNum+"", Constant.PAGE_SIZE+"", Constant.SHOP_CODE,"1", Constant.USER_CODE)
                    .enqueue(new RequestCallback<List<CommunityBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<CommunityBean> call) {
                            // A null result changes nothing, so pageNum stays put and the next
                            // load retries that page.
                            if(call != null){
                                // Tested before the increment: only a page-1 response replaces the
                                // list; later pages append.
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum ++;
                                adapter.addList(call);
                            }
                        }
                    });
        }else{
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            // The offline path ends both indicators itself, since no callback will run.
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }

        }
    }
}
