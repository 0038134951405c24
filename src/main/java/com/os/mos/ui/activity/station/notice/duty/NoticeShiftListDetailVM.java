/*
 * Fetches the NoticeHasShiftDetailBean list for one sign value, read from the launching intent's
 * "sign" extra, and shows it in a recycler. The constructor runs initView, which sets up the
 * toolbar, the recycler and a progress dialog, shows the dialog and then calls initData. initData
 * either queues one Retrofit request whose success handler installs an adapter, or, when offline,
 * closes the dialog and shows a toast. The dialog is built before initData because both the
 * request callback and the offline branch use it.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.NoticeShiftDetailAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.NoticeHasShiftDetailBean;
import com.os.mos.databinding.ActivityNoticeShiftListDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class NoticeShiftListDetailVM {

    ActivityNoticeShiftListDetailBinding binding;
    /**
     * Held weakly, so every use goes through activity.get(). ShiftStatisticsVM opens this screen
     * with its own "sign" extra copied into the intent read here.
     */
    WeakReference<NoticeShiftListDetailActivity> activity;

    MProgressDialog mProgressDialog;


    public NoticeShiftListDetailVM(NoticeShiftListDetailActivity activity,ActivityNoticeShiftListDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("已加班加油员");
        // setSupportActionBar must run first; until then getSupportActionBar on the next line
        // returns null.
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService()
                    .getSignedOilMan(activity.get().getIntent().getStringExtra("sign"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<NoticeHasShiftDetailBean>>(activity.get(),null,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<NoticeHasShiftDetailBean> call) {
                            // A null body leaves the recycler without an adapter, so nothing is
                            // shown; an empty list installs an adapter with no rows.
                            if (call!=null){
                                NoticeShiftDetailAdapter adapter = new NoticeShiftDetailAdapter(activity.get(), R.layout.item_notice_shift_detail, call, 36);
                                binding.recycler.setAdapter(adapter);
                            }
                        }
                    });
        }else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
        }
    }
}
