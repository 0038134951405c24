/*
 * Shows the details of one shift handover, with a gun list and a money list, loaded in a single
 * request. The constructor runs initView, which sets up the toolbar and shows the progress dialog,
 * then initData asks for the record named by the launching Intent's "sign" extra. On success the
 * response is published through the bean field and its two lists are handed to two new
 * RecyclerView adapters. There is no pull-to-refresh, so the screen loads once.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.GunAdapter;
import com.os.mos.adapter.NoticeMoneyAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.NoticeShiftsDetailBean;
import com.os.mos.databinding.ActivityNoticeShiftDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class NoticeShiftDetailVM {

    WeakReference<NoticeShiftDetailActivity> activity;
    ActivityNoticeShiftDetailBinding binding;

    MProgressDialog mProgressDialog;

    public NoticeShiftDetailVM(NoticeShiftDetailActivity activity, ActivityNoticeShiftDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("交接班详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Built before initData runs because the request callback is handed this dialog; it is
        // shown until that callback finishes.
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

        initData();
    }

    /**
     * Observable holder for the loaded response. It is empty until the request succeeds, and
     * setting it notifies data-binding observers.
     */
    public ObservableField<NoticeShiftsDetailBean> bean = new ObservableField<>();

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // null is passed where the list screens pass their pull frame, since this screen has
            // none; only the dialog is handed over.
            RetrofitUtils.createService().getSignedOilManDetail(activity.get().getIntent().getStringExtra("sign"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<NoticeShiftsDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, NoticeShiftsDetailBean call) {
                            // Recycler setup happens here rather than in initView because the
                            // adapters are built from the response's gun and money lists. initData
                            // is called only once, from initView, so each divider decoration is
                            // added a single time.
                            if (call != null) {
                                bean.set(call);
                                binding.gunRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.gunRecycler.addItemDecoration(new DividerLine());
                                binding.gunRecycler.setAdapter(new GunAdapter(R.layout.item_notice_gun, call.getGunList(), 14));

                                binding.moneyRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.moneyRecycler.addItemDecoration(new DividerLine());
                                binding.moneyRecycler.setAdapter(new NoticeMoneyAdapter(R.layout.item_notice_detail, call.getMoneyList(), 0));
                            }
                        }
                    });
        } else {
            // When offline no request runs, so the dialog is dismissed here; with no pull frame
            // there is no refresh to complete.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }
}
