/*
 * Shows recently viewed community posts as a paged list with pull-down refresh and pull-up
 * load-more, and lets the user reorder rows by dragging and delete them by swiping left. pageNum
 * starts at 1, resets to 1 on refresh and grows by one per non-null page. Reordering changes only
 * the adapter's local list. A swipe sends a delete request for that row's info code and removes
 * the row only after a non-null response. The single progress dialog serves both page loading and
 * deletion.
 */
package com.os.mos.ui.activity.more;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MyCommunityAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.community.CommunityBean;
import com.os.mos.databinding.ActivityMyHistoryBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * ViewModel
 */
public class MyHistoryVM {
    WeakReference<MyHistoryActivity> activity;
    ActivityMyHistoryBinding binding;

    MProgressDialog mProgressDialog;
    /**
     * Next page to request, 1-based; reset by refresh and advanced in the load callback.
     */
    int pageNum = 1;
    MyCommunityAdapter adapter;
    public MyHistoryVM(MyHistoryActivity activity, ActivityMyHistoryBinding binding) {
        this.activity = new WeakReference<MyHistoryActivity>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("最近浏览");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Unlike the other list screens, a tap outside does not cancel this dialog; it is also
        // reused with a deleting message for swipe deletes.
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(false)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        adapter = new MyCommunityAdapter(7,activity.get());
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerLine());

        binding.ptr.setViewPager(binding.vp);
        // BOTH sends pull-down to onRefreshBegin and pull-up to onLoadMoreBegin.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Page 1 is set first so the success branch clears the old rows.
                pageNum = 1;
                initData();
            }
        });

        // Drag up/down to reorder, swipe left to delete from history
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP|ItemTouchHelper.DOWN,
                        ItemTouchHelper.LEFT) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        // Swapping neighbours one step at a time shifts the rows in between; e.g.
                        // from 1 to 3 swaps (1,2) then (2,3), so the dragged row lands at 3 and
                        // the old rows 2 and 3 move up to 1 and 2.
                        int fromPosition = viewHolder.getAdapterPosition();
                        int toPosition = target.getAdapterPosition();
                        if(fromPosition < toPosition){
                            for (int i = fromPosition;i<toPosition;i++){
                                Collections.swap(adapter.getList(),i,i+1);
                            }
                        }else {
                            for (int i = fromPosition;i>toPosition;i--){
                                Collections.swap(adapter.getList(),i,i-1);
                            }
                        }
                        // Returning true accepts the move; the new order stays local and no
                        // request is sent.
                        adapter.notifyItemMoved(fromPosition,toPosition);
                        return true;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        // Offline, notifyItemChanged re-binds the swiped row so it is drawn back
                        // in place instead of staying swiped away.
                        if(NetworkUtil.isConnected(activity.get())) {
                            // Captured before the request and made final so the callback removes
                            // the same index it deleted on the server.
                            final int position = viewHolder.getAdapterPosition();
                            mProgressDialog.show("正在删除");
                            RetrofitUtils.createService()
                                    .removeHistory(((CommunityBean) adapter.getList().get(position)).getInfo_code(), Constant.SHOP_CODE, Constant.USER_CODE)
                                    .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                        @Override
                                        public void onSuccess(Context context, Result call) {
                                            // A null result keeps the row and re-binds it so it
                                            // reappears; a non-null one removes it from the list
                                            // and animates the removal.
                                            if(call != null){
                                                adapter.getList().remove(position);
                                                adapter.notifyItemRemoved(position);
                                                ToastUtils.showToast(activity.get(),"删除成功");
                                            }else{
                                                adapter.notifyItemChanged(position);
                                            }
                                        }
                                    });
                        }else{
                            adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
                        }
                    }
                });
        itemTouchHelper.attachToRecyclerView(binding.recycler);

        initData();

    }

    private void initData() {
        if(NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService()
                    .getMyInfoMessage(pageNum+"", Constant.PAGE_SIZE+"", Constant.SHOP_CODE,"2", Constant.USER_CODE)
                    .enqueue(new RequestCallback<List<CommunityBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<CommunityBean> call) {
                            // A null page leaves the list and pageNum as they are, so the next
                            // load asks for the same page.
                            if(call != null){
                                // Checked before the increment, so only a page-1 response replaces
                                // the list; later pages append.
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum ++;
                                adapter.addList(call);
                            }
                        }
                    });
        }else{
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            // No request means no callback, so the dialog and any active refresh are ended here.
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }

        }
    }

}
