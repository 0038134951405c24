/*
 * Backs a paged list of activity records with pull-to-refresh at the top and load-more at the
 * bottom. pageNum is the state they share: refresh and onResume reset it to 1, load-more keeps it,
 * and each successful response increments it. A response for page 1 clears the adapter before
 * appending, so a refresh replaces the list while later pages extend it. onResume builds and shows
 * the loading dialog and reloads from the first page.
 */
package com.os.mos.ui.activity.marking.multiple;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MultipleHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityMultipleHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MultipleHistoryVM {
    WeakReference<MultipleHistoryActivity> activity;
    ActivityMultipleHistoryBinding binding;
    MultipleHistoryAdapter adapter;
    /**
     * 记录当前分页数
     */
    int pageNum = 1;
    /**
     * 加载动画
     */
    MProgressDialog mProgressDialog;

    public MultipleHistoryVM(MultipleHistoryActivity activity, ActivityMultipleHistoryBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }


    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new MultipleHistoryAdapter(activity.get(), R.layout.item_activity_history_time, 2);
        binding.recycler.setAdapter(adapter);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);

        // BOTH turns on pull-down refresh and pull-up load-more, handled below.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Keeps pageNum, so the request fetches the page after the last one loaded.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                initData();
            }
        });
    }

    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    private void initData() {

        LogUtils.e("xxxx",Constant.SHOP_CODE + "\n" +
                Constant.USER_CODE);
        if (NetworkUtil.isConnected(activity.get())) {
            // Passes the pull layout and the dialog to the callback along with the current page
            // and the shared page size.
            RetrofitUtils.createService().searchActivityRecord(Constant.BRAND_CODE, 0, pageNum, Constant.PAGE_SIZE, Constant.SHOP_CODE, 9, Constant.USER_CODE)
                    .enqueue(new RequestCallback<List<ActivityHistoryBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, List<ActivityHistoryBean> mData) {
                            // Checked before the increment, so only a first-page response clears
                            // the old rows.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }

                            pageNum++;
                            adapter.addList(mData);
                        }
                    });
        } else {
            // The null check covers a pull gesture arriving before onResume has built the dialog.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // Ends the pull indicator even though no request was made.
            binding.ptr.refreshComplete();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }

    }


    /**
     * Runs on every resume, so coming back to this screen reloads from page 1.
     */
    public void onResume() {
        initProgress();
        pageNum = 1;
        initData();
    }
}
