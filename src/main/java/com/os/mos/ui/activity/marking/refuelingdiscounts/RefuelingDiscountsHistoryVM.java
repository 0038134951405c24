/*
 * Loads the discount activity history as a paged list with pull-to-refresh and pull-to-load-more.
 * pageNum is shared by both pull handlers, onResume and the response callback. Refresh and
 * onResume reset it to 1, load-more sends it as is, and each success advances it by one. A
 * first-page response clears the adapter before adding rows, so reloads replace the list while
 * later pages append to it.
 */
package com.os.mos.ui.activity.marking.refuelingdiscounts;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RefuelingDiscountsHistoryAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ActivityRefuelingDiscountsHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class RefuelingDiscountsHistoryVM {
    WeakReference<RefuelingDiscountsHistoryActivity> activity;
    ActivityRefuelingDiscountsHistoryBinding binding;
    MProgressDialog mProgressDialog;
    RefuelingDiscountsHistoryAdapter adapter;
    /**
     * The next page to request; it starts at 1 and advances only after a successful response.
     */
    int pageNum=1;
    public RefuelingDiscountsHistoryVM(RefuelingDiscountsHistoryActivity activity, ActivityRefuelingDiscountsHistoryBinding binding){
        this.activity=new WeakReference<>(activity);
        this.binding=binding;
        initView();
    }
    private void initView(){
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter=new RefuelingDiscountsHistoryAdapter(activity.get(),R.layout.item_activity_history,2);
        binding.recycler.setAdapter(adapter);

        DividerLine dividerLine=new DividerLine();
        dividerLine.setSize(30);
        binding.recycler.addItemDecoration(dividerLine);
        // BOTH enables pull-down refresh and pull-up load-more on the same frame.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more sends pageNum as the last success left it; after pages 1 and 2 arrive
                // it is 3.
                initData();
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum=1;
                initData();
            }
        });
    }
    /**
     * Only onResume shows this dialog; pull gestures call initData directly and rely on the pull
     * frame's own indicator.
     */
    private void initProgress(){
        if (mProgressDialog==null){
            mProgressDialog= new MProgressDialog.Builder(activity.get())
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
    private void initData(){
        if (NetworkUtil.isConnected(activity.get())){
            // Requests page pageNum with Constant.PAGE_SIZE rows; the pull frame is passed so the
            // callback can end its indicator.
            RetrofitUtils.createService().searchActivityRecord(Constant.BRAND_CODE,0,pageNum,Constant.PAGE_SIZE,Constant.SHOP_CODE,8,Constant.USER_CODE)
                    .enqueue(new RequestCallback<List<ActivityHistoryBean>>(activity.get(),binding.ptr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<ActivityHistoryBean> call) {
                            // Clearing only on page 1 makes refresh replace the rows, while later
                            // pages append.
                            if (pageNum==1){
                                adapter.removeList();
                            }
                            // Advanced after the rows arrive, so a failed request leaves pageNum
                            // unchanged and a retry asks for the same page.
                            pageNum=pageNum+1;
                            adapter.addList(call);
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            // Offline, the pull indicator is ended here because no callback will do it.
            binding.ptr.refreshComplete();
            // The dialog is created lazily in initProgress, so it may still be null here.
            if (mProgressDialog!=null){
                mProgressDialog.dismiss();
            }
        }
    }
    public void onResume() {
        initProgress();
        // Resetting to 1 makes every return to the screen reload from the first page and replace
        // the list.
        pageNum=1;
        initData();
    }
}
