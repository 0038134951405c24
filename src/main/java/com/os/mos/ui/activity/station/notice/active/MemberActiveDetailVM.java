/*
 * Loads the members behind one activity reminder into a paged list with pull-down refresh and
 * pull-up load-more. The constructor calls initView, which sets up the toolbar, adapter, progress
 * dialog and pull frame and then makes the first initData request. Later requests come from the
 * two pull handlers. pageNum is the state that both gestures and the success callback share: it
 * holds the next page to ask for, a refresh sets it back to 1, and each non-null response advances
 * it.
 */
package com.os.mos.ui.activity.station.notice.active;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MemberActiveDetailAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MemberActiveReminderDetailBean;
import com.os.mos.databinding.ActivityMemberActiveDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberActiveDetailVM {

    /**
     * Held weakly so this view model does not keep the activity alive; every use goes through
     * get(), which returns null once the activity has been collected.
     */
    WeakReference<MemberActiveDetailActivity> activity;
    ActivityMemberActiveDetailBinding binding;

    MemberActiveDetailAdapter adapter;

    /**
     * Next page to request, starting at 1; a value of 1 when a response arrives tells the callback
     * to replace the list rather than extend it.
     */
    int pageNum = 1;

    MProgressDialog mProgressDialog;

    public MemberActiveDetailVM(MemberActiveDetailActivity activity, ActivityMemberActiveDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员活跃度提醒详情");
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called on the next line, which then turns on its up arrow.
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new MemberActiveDetailAdapter(R.layout.item_member_active_detail, 24);

        // Built before initData runs because the request callback is handed this dialog; it is
        // shown at once so it covers the first load.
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

        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));

        // BOTH allows pull-down refresh and pull-up load-more, matching the two callbacks of
        // PtrDefaultHandler2 below.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more keeps pageNum as the last success left it, so it fetches the following
                // page and appends it.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes the success callback clear the adapter first. For example,
                // after two pages pageNum is 3; a pull sets it to 1, and the response empties the
                // list, adds page 1 and leaves pageNum at 2.
                pageNum = 1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The page number and Constant.PAGE_SIZE are sent as strings, followed by the
            // launching Intent's "sign" extra and the shop code; the pull frame and dialog are
            // handed to RequestCallback.
            RetrofitUtils.createService().getRemindMemberList("" + pageNum, "" + Constant.PAGE_SIZE,
                    activity.get().getIntent().getStringExtra("sign"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<MemberActiveReminderDetailBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<MemberActiveReminderDetailBean> call) {
                            // A null body changes nothing, so pageNum is not advanced and the next
                            // pull asks for the same page again.
                            if (call != null) {
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum++;
                                adapter.addList(call);
                            }
                        }
                    });
        } else {
            // When offline no request is made, so this branch dismisses the dialog and completes
            // any active refresh to release the pull header.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }
}
