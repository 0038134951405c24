/*
 * Drives a paged, pull-to-refresh list of the current user's subscriptions for MySubActivity. The
 * constructor sets up the toolbar, a progress dialog, the RecyclerView and the pull handler, then
 * fetches the first page. Refresh and load-more both call initData, which shares pageNum with the
 * success callback. A refresh resets pageNum to 1; each non-null page clears the list when it is
 * page 1, then advances the counter and appends its rows.
 */
package com.os.mos.ui.activity.more;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MySubAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MySubBean;
import com.os.mos.databinding.ActivityMySubBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MySubVM {
    /**
     * Held weakly so this view model does not by itself keep the activity alive; every use goes
     * through get().
     */
    WeakReference<MySubActivity> activity;
    ActivityMySubBinding binding;
    /**
     * Next page to request, starting at 1. Only a successful non-null response advances it, so a
     * failed load-more asks for the same page again.
     */
    int pageNum = 1;
    MProgressDialog mProgressDialog;
    MySubAdapter adapter;

    public MySubVM(MySubActivity activity, ActivityMySubBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("我的订阅");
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
        adapter = new MySubAdapter(activity.get(), R.layout.item_my_sub_info, 33);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());
        // BOTH enables pulling down to refresh and pulling up to load more, which map to the two
        // handler methods below.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before fetching so the response counts as page 1 and replaces the current
                // rows rather than being appended to them.
                pageNum = 1;
                initData();
            }
        });

        initData();
    }

    private void initData() {
        // The request is only sent when connected; the pull frame and the dialog are handed to
        // RequestCallback along with the activity.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getMySubscribe(pageNum + "",
                    Constant.PAGE_SIZE + "", Constant.SHOP_CODE, Constant.USER_CODE)
                    .enqueue(new RequestCallback<List<MySubBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<MySubBean> call) {
                            if (call != null) {
                                // Page 1 means a first load or a refresh, so old rows are cleared.
                                // For example, after a refresh pageNum is 1, the list is replaced,
                                // and pageNum becomes 2 for the next load-more.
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
            mProgressDialog.dismiss();
            // With no request sent, a pull gesture in progress has to be ended here, or the header
            // would stay in its refreshing state.
            if (binding.ptr.isRefreshing())
                binding.ptr.refreshComplete();
        }
    }
}
