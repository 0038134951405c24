/*
 * Shows a member's exchange records in a paged list with pull-down refresh and pull-up load-more.
 * Construction sets up the toolbar, the recycler with its adapter and divider, the progress dialog
 * and the pull-to-refresh handler, then loads the first page. pageNum is shared by the refresh
 * handler, the load-more handler and the response callback. Refresh resets it to 1. Each
 * successful response clears the list when on page 1, appends the items and advances the page, so
 * load-more always asks for the page after the last one received.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MemberExchangeAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MemberExchangeBean;
import com.os.mos.databinding.ActivityMemberExchangeRecordBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberExchangeRecordVM {
    ActivityMemberExchangeRecordBinding binding;
    MemberExchangeAdapter adapter;
    WeakReference<MemberExchangeRecordActivity> activity;
    MProgressDialog mProgressDialog;
    /**
     * The next page to request; it starts at 1 and only the response callback and the refresh
     * handler change it.
     */
    int pageNum=1;
    public MemberExchangeRecordVM(MemberExchangeRecordActivity activity, ActivityMemberExchangeRecordBinding binding){
        this.activity = new WeakReference<>(activity);
        this.binding=binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员兑换记录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new MemberExchangeAdapter(R.layout.item_member_exchange,28);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//弹框窗口的背景颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))   //弹框内容的背景颜色
                .setCornerRadius(20f)                                                   //弹框的圆角弧度
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))                  // 圆形进度条的颜色
                .setProgressWidth(3f)                                                   // 圆形进度条的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();
        // BOTH turns on pull-down refresh and pull-up load-more together.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more sends the current pageNum, which the last successful response already
                // advanced.
                initData();
             }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before the request so that the response clears the old rows instead of
                // appending to them.
                pageNum=1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        if(NetworkUtil.isConnected(this.activity.get())){
            // binding.ptr and the dialog are passed to RequestCallback along with the member's
            // "sign" and the page position.
            RetrofitUtils.createService().getMyCliGoodsListNew(Constant.BRAND_CODE,Constant.SHOP_CODE,activity.get().getIntent().getStringExtra("sign"),pageNum,Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<MemberExchangeBean>>(activity.get(),binding.ptr,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<MemberExchangeBean> call) {
                            if(call!=null){
                                // For example, a first response with 10 items clears the list,
                                // adds them and moves pageNum to 2; the next load-more then
                                // requests page 2, appends its items and moves pageNum to 3. A
                                // null result leaves pageNum as it is, so the same page is
                                // requested again.
                                if(pageNum==1){
                                    adapter.removeList();
                                 }
                                pageNum++;
                                adapter.addList(call);
                            }
                        }
                    });
        }else {
            // Offline, no callback runs, so the refresh indicator and the dialog are ended here
            // and pageNum stays the same.
            ToastUtils.showToast(this.activity.get(),"当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
            mProgressDialog.dismiss();
        }
    }

}
