/*
 * Lists the shop's activity reminders page by page in a recycler, with pull-down to reload from
 * page 1 and pull-up to load the next page. pageNum is the page being asked for and loadedPage is
 * the last one answered. The pull handlers set pageNum, initData sends it, and the success
 * callback records it and then either replaces or extends the adapter's list. Each row shows a
 * status label and, when tapped, opens the detail screen chosen by the activity's type, passing
 * its id and code.
 */
package com.os.mos.ui.activity.station.notice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.NoticeActiveBean;
import com.os.mos.databinding.ActivityNoticeActiveBinding;
import com.os.mos.databinding.ItemNoticeActiveBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.activate.ActivateDetailActivity;
import com.os.mos.ui.activity.marking.coupon.HistoryDetailActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleDetailActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponDetailActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNDetailActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeDetailActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsDetailActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherDetailActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActiveVM {
    WeakReference<ActiveActivity> activity;
    ActivityNoticeActiveBinding binding;
    /**
     * Page to request next. It starts at 1, so the first load from initView fills an empty list.
     */
    int pageNum = 1;
    /** The last page whose answer was received; 0 before any. */
    private int loadedPage = 0;
    BaseRecycleAdapter<ItemNoticeActiveBinding, NoticeActiveBean> adapter;
    MProgressDialog mProgressDialog;

    public ActiveVM(ActiveActivity activity, ActivityNoticeActiveBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // BOTH turns on pull-down refresh and pull-up load-more, and each handler sets pageNum
        // before calling initData.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The next page is counted from the last page received, so a failed load-more is
                // asked for again on the next pull.
                pageNum = loadedPage + 1;
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts at page 1, so its answer clears the adapter before
                // adding rows.
                pageNum = 1;
                initData();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        // 34 is the data-binding variable id used for each item
        adapter = new BaseRecycleAdapter<ItemNoticeActiveBinding, NoticeActiveBean>(R.layout.item_notice_active, 34) {
            @Override
            protected void getItemView(ItemNoticeActiveBinding binding, int position, NoticeActiveBean noticeActiveBean) {
                // Status codes 1 to 5 map to not started, in progress, ended, draft and stopped.
                // Any other code sets no text here.
                switch (noticeActiveBean.getStatus()) {
                    case 1:
                        binding.state.setText("未开始");
                        break;
                    case 2:
                        binding.state.setText("进行中");
                        break;
                    case 3:
                        binding.state.setText("已结束");
                        break;
                    case 4:
                        binding.state.setText("草稿");
                        break;
                    case 5:
                        binding.state.setText("停止");
                        break;
                }
                // The activity's type picks its detail screen: 0, 1, 2, 3, 4, 7, 8, 9 and 11.
                binding.cardview.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    switch (noticeActiveBean.getType()) {
                        case 0:
                            intent.setClass(activity.get(), HistoryDetailActivity.class);
                            break;
                        case 1:
                            intent.setClass(activity.get(), ActivateDetailActivity.class);
                            break;
                        case 2:
                            intent.setClass(activity.get(), OTNDetailActivity.class);
                            break;
                        case 3:
                            intent.setClass(activity.get(), NewUserCouponDetailActivity.class);
                            break;
                        case 4:
                            intent.setClass(activity.get(), RechargeDetailActivity.class);
                            break;
                        case 7:
                            intent.setClass(activity.get(), VoucherDetailActivity.class);
                            break;
                        case 8:
                            intent.setClass(activity.get(), RefuelingDiscountsDetailActivity.class);
                            break;
                        case 9:
                            intent.setClass(activity.get(), MultipleDetailActivity.class);
                            break;
                        case 11:
                            intent.setClass(activity.get(), RefuelingCouponsDetailActivity.class);
                            break;
                        // Any other type opens nothing: the listener returns before starting an
                        // Intent that has no target class.
                        default:
                            return;
                    }
                    // Every detail screen receives the same two extras, the activity id under id
                    // and the activity code under code.
                    intent.putExtra("id", noticeActiveBean.getId());
                    intent.putExtra("code", noticeActiveBean.getActivity_code());
                    activity.get().startActivity(intent);
                });
            }
        };
        binding.recycler.setAdapter(adapter);

        // The dialog is shown once at startup, and this same instance is handed to every later
        // request callback.
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)).build();
        mProgressDialog.show();

        initData();
    }

    private void initData() {
        // The page size and page number are sent as strings. The answer to page 1, a refresh
        // too, replaces the list; later pages are appended.
        RetrofitUtils.createService().getActivityRemindList(Constant.SHOP_CODE, Constant.PAGE_SIZE + "", pageNum + "")
                .enqueue(new RequestCallback<List<NoticeActiveBean>>(activity.get(), binding.ptr, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, List<NoticeActiveBean> call) {
                        // For example, after pages 1 and 2 arrive loadedPage is 2, so the next
                        // pull-up asks for page 3. If that request fails, loadedPage stays 2 and
                        // the following pull asks for page 3 again.
                        loadedPage = pageNum;
                        if (pageNum == 1) {
                            adapter.removeList();
                        }
                        adapter.addList(call);
                    }
                });
    }
}
