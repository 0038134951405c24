/*
 * Shows the shift-handover reminder list and links to the handover history screen. The constructor
 * runs initView, which sets up the toolbar, a reversed list with its adapter, the progress dialog
 * and a pull-down refresh handler, then makes the first initData request. pageNum is shared by
 * every request and the success callback. It is only ever advanced, so each refresh appends the
 * next page. onClick opens NoticeClassListActivity when the notice_class view is tapped.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.NoticeClassAdapter;
import com.os.mos.bean.NoticeClassBean;
import com.os.mos.databinding.ActivityNoticeClassBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class NoticeClassVM {

    WeakReference<NoticeClassActivity> activity;
    ActivityNoticeClassBinding binding;

    /**
     * Next page to fetch, starting at 1 and advanced after each non-null response; nothing here
     * sets it back.
     */
    int pageNum = 1;

    NoticeClassAdapter mAdapter;

    MProgressDialog mProgressDialog;

    public NoticeClassVM(NoticeClassActivity activity, ActivityNoticeClassBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("交接班提醒");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is created before the dialog and handler because both initData's callback
        // and the recycler need it in place before the first load.
        mAdapter = new NoticeClassAdapter(activity.get(), R.layout.item_notice_class, 35);

        // The third constructor argument requests reverse layout and the next line sets it again;
        // either way the adapter's first item is drawn at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.get(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setReverseLayout(true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(mAdapter);

        // Built before initData runs because the request callback is handed this dialog; it is
        // shown to cover the first load.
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

        // REFRESH allows only the pull-down gesture, handled by the single callback of
        // PtrDefaultHandler.
        binding.ptr.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pageNum is not reset and the list is not cleared, so a pull fetches the page
                // after the last one loaded and appends it. After the first load pageNum is 2, so
                // the first pull asks for page 2.
                initData();
            }
        });

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The page and Constant.PAGE_SIZE are sent as strings together with the shop code; the
            // pull frame and dialog go to RequestCallback.
            RetrofitUtils.createService().getSignRemindList("" + pageNum, "" + Constant.PAGE_SIZE, Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<NoticeClassBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<NoticeClassBean> call) {
                            // A null response leaves pageNum and the list unchanged, so the next
                            // pull retries the same page.
                            if (call != null) {
                                pageNum++;
                                mAdapter.addList(call);
                            }
                        }
                    });
        } else {
            // When offline no request runs, so this branch dismisses the dialog and completes any
            // active refresh.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    /**
     * Only the notice_class view is handled. It starts the history screen without asking for a
     * result.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_class:
                Intent intent = new Intent(activity.get(), NoticeClassListActivity.class);
                activity.get().startActivity(intent);
                break;
        }
    }
}
