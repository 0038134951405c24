/*
 * Drives a screen that lists points-exchange records for one shop within a date range, loaded page
 * by page from the server. The constructor builds the toolbar, the list, a default range of the
 * last ten days, the pull-to-refresh handler and the progress dialog, then loads the first page.
 * initData sends the current startTime, endTime and pageNum to the server and appends the rows it
 * gets back, so the pull handlers and the date picker only change that state and call it again. A
 * new range comes in through onActivityResult, which takes the Intent returned from the calendar
 * picker that onClick opened.
 */
package com.os.mos.ui.activity.station.notice.exchange;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.IntegralExchangeRecordAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.IntegralExchangeBean;
import com.os.mos.databinding.ActivityIntegralExchangeRecordBinding;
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

public class IntegralExchangeRecordVM {

    WeakReference<IntegralExchangeRecordActivity> activity;
    ActivityIntegralExchangeRecordBinding binding;
    MProgressDialog mProgressDialog;
    IntegralExchangeRecordAdapter adapter;
    /**
     * Both are "yyyy-MM-dd" strings sent as query values, and both are shown in the notice_time
     * label.
     */
    String endTime, startTime;
    /**
     * The next page to request. It is reset to 1 for a refresh or a new range, and it goes up by
     * one after each successful load, so load-more asks for the following page.
     */
    int pageNum = 1;

    public IntegralExchangeRecordVM(IntegralExchangeRecordActivity activity, ActivityIntegralExchangeRecordBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("积分兑换记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());

        adapter = new IntegralExchangeRecordAdapter(R.layout.item_integral_exchange_record, 0x11);
        binding.recycler.setAdapter(adapter);

        // Default range: endTime is today and startTime is ten days earlier. For example, day 15
        // of a month gives a start of day 5, and a start that falls before day 1 rolls back into
        // the previous month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        endTime = sdf.format(calendar.getTime());
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -10);
        startTime = sdf.format(calendar.getTime());
        binding.noticeTime.setText(startTime + " 至 " + endTime);

        // BOTH turns on both gestures: pulling down refreshes and pulling up loads more.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // pageNum is left as it is, because it already points past the last page loaded.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                initData();
            }
        });

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)//是否点击外部关闭Dialog
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//背景窗口的颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//背景页面的颜色
                .setCornerRadius(20f)//圆角大小
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//圆圈的颜色
                .setProgressWidth(3f)//圆圈的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))//文字的颜色
                .build();
        mProgressDialog.show();

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // endTime is passed before startTime in this call, and the page number and page size
            // are sent as strings.
            RetrofitUtils.createService().getExchangeRemindListByDate(endTime, Constant.SHOP_CODE, startTime, pageNum + "", Constant.PAGE_SIZE + "")
                    .enqueue(new RequestCallback<List<IntegralExchangeBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<IntegralExchangeBean> call) {
                            // Page 1 means a refresh or a new range, so the old rows are cleared
                            // before the new ones are added.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            // The page number only goes up on success, so a failed load-more asks
                            // for the same page again.
                            pageNum++;
                            adapter.addList(call);
                        }
                    });
        } else {
            // When offline no request is made, so the dialog and any running refresh animation are
            // ended here. Otherwise the pull header would stay open.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_time:
                Intent intent = new Intent(activity.get(), CalendarPickerActivity.class);
                activity.get().startActivityForResult(intent, 0xA1);
                break;
        }
    }

    public void onActivityResult(Intent data) {
        // The picker returns the chosen days under the "time" key. The first day is the start of
        // the range and the last is the end, so choosing a single day gives a one-day range.
        List<SimpleMonthAdapter.CalendarDay> selectedDays = (List<SimpleMonthAdapter.CalendarDay>) data.getSerializableExtra("time");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        startTime = sdf.format(selectedDays.get(0).getDate());
        endTime = sdf.format(selectedDays.get(selectedDays.size() - 1).getDate());
        binding.noticeTime.setText(startTime + " 至 " + endTime);
        // a new date range starts again from the first page
        pageNum = 1;
        initData();
    }

}
