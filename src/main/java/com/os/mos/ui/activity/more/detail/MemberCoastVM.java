/*
 * Shows a paged, pull-to-refresh list of member consumption records for the current shop. initView
 * prepares the toolbar, progress dialog, RecyclerView and pull handler, then loads page 1.
 * initData and its success callback share pageNum: a refresh sets it back to 1, and a page-1
 * response replaces the rows. Every non-null response appends its rows and moves pageNum on by
 * one. The pull mode is not set here, so the frame keeps whatever mode its layout or the library
 * gives it.
 */
package com.os.mos.ui.activity.more.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.DetailMemberCoastAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MemberCoastBean;
import com.os.mos.databinding.ActivityDetailMemberCoastBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberCoastVM {
    WeakReference<MemberCoastActivity> activity;
    ActivityDetailMemberCoastBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Page to request next, 1-based. It only advances after a non-null response, so an error
     * leaves it on the same page for the next attempt.
     */
    int pageNum = 1;
    DetailMemberCoastAdapter adapter;

    public MemberCoastVM(MemberCoastActivity activity, ActivityDetailMemberCoastBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员消费明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)).build();
        mProgressDialog.show();

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new DetailMemberCoastAdapter(R.layout.item_detail_member_coast, 26);
        binding.recycler.setAdapter(adapter);
        // Pull-down resets paging before reloading; pull-up fetches the page after the last one
        // loaded.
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

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Page number and page size are sent as strings, and the request is keyed by shop
            // only, with no user code.
            RetrofitUtils.createService().getUserConsumeDetail(pageNum + "",
                    Constant.PAGE_SIZE + "", Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<MemberCoastBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<MemberCoastBean> call) {
                            if (call != null) {
                                // Example: the first load asks for page 1, clears the empty list,
                                // appends rows and sets pageNum to 2. A load-more then asks for
                                // page 2 and leaves pageNum at 3.
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum++;
                                adapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // No call was enqueued, so the dialog and any active pull gesture are closed here
            // directly.
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) binding.ptr.refreshComplete();
        }
    }
}
