/*
 * Shows shift-handover history for a date range as a paged list with pull-down refresh and pull-up
 * load-more. initView, run from the constructor, sets up the toolbar and list, fills startTime and
 * endTime with a default ten-day range, shows the progress dialog and makes the first initData
 * request. Every request shares the range and pageNum. onClick opens CalendarPickerActivity for a
 * result; onActivityResult, given the returned Intent, replaces the range, resets pageNum and
 * reloads. A success on page 1 clears the adapter before appending, so refreshes and new ranges
 * replace the list rather than extend it.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.NoticeShiftHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShiftHistoryBean;
import com.os.mos.databinding.ActivityNoticeClassListBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.station.notice.CalendarPickerActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.calendarview.SimpleMonthAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NoticeClassListVM {

    WeakReference<NoticeClassListActivity> activity;
    ActivityNoticeClassListBinding binding;

    /**
     * Next page to request; 1 means the next successful response replaces the adapter contents.
     */
    int pageNum = 1;

    // 获取历史记录列表
    NoticeShiftHistoryAdapter adapter;
    /**
     * Range bounds as yyyy-MM-dd strings, both sent with every request; initView sets them to the
     * default range and onActivityResult replaces them.
     */
    String startTime, endTime;

    MProgressDialog mProgressDialog;

    public NoticeClassListVM(NoticeClassListActivity activity, ActivityNoticeClassListBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("交接班历史");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new NoticeShiftHistoryAdapter(activity.get(), R.layout.item_notice_shift_history, 50);
        binding.recycler.setAdapter(adapter);

        // endTime is today's date. The calendar is then reset to the current time and moved back
        // ten days, so startTime is the date ten days before endTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        endTime = sdf.format(calendar.getTime());
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -10);
        startTime = sdf.format(calendar.getTime());

        // Shows the range on the notice_time view, start first; tapping that view opens the date
        // picker through onClick.
        binding.noticeTime.setText(startTime + " 至 " + endTime);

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

        // BOTH allows pull-down refresh and pull-up load-more, matching PtrDefaultHandler2's two
        // callbacks.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more keeps the current range and pageNum, so it fetches the next page of
                // that range and appends it.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes the success callback empty the adapter before adding the
                // fresh first page.
                pageNum = 1;
                initData();
            }
        });

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Arguments follow the service's parameter order: endTime first, then the page and
            // Constant.PAGE_SIZE as strings, the shop code, and startTime last.
            RetrofitUtils.createService().getSignHisData(endTime, "" + pageNum, "" + Constant.PAGE_SIZE, Constant.SHOP_CODE, startTime)
                    .enqueue(new RequestCallback<List<ShiftHistoryBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ShiftHistoryBean> call) {
                            if (call != null) {
                                // Only a page-1 response clears the list. A null response neither
                                // clears it nor advances pageNum.
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum++;
                                adapter.addList(call);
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
     * Only the notice_time view is handled; any other id matches no case and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_time:
                Intent intent = new Intent(activity.get(), CalendarPickerActivity.class);
                // 161 is the request code under which the picker's result comes back to the
                // activity.
                activity.get().startActivityForResult(intent, 161);
                break;
        }
    }

    public void onActivityResult(Intent data) {
        // Expects a non-null Intent whose "time" extra is a list of CalendarDay. A null Intent or
        // an empty list throws here or on the lines below.
        List<SimpleMonthAdapter.CalendarDay> selectedDays = (List<SimpleMonthAdapter.CalendarDay>) data.getSerializableExtra("time");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The first element becomes startTime and the last becomes endTime, so the range follows
        // the list's order; a single selected day gives equal start and end.
        startTime = sdf.format(selectedDays.get(0).getDate());
        endTime = sdf.format(selectedDays.get(selectedDays.size() - 1).getDate());
        binding.noticeTime.setText(startTime + " 至 " + endTime);
        // a new date range starts again from the first page
        pageNum = 1;
        // With pageNum at 1 the success callback empties the adapter first, so rows from the old
        // range are replaced by the new range's first page.
        initData();
    }
}
