/*
 * Enter in the search field shows the progress dialog and starts a fresh search at page 1.
 * Pull-down refresh and pull-up load-more reuse the field's current text. pageNum is shared
 * between these triggers and the success callback: page 1 replaces the list, and each successful
 * page advances it so load-more appends the next page. The intent filters are read again on every
 * request, and the cancel button closes the screen.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MemberSelectAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.UserBean;
import com.os.mos.databinding.ActivityFoundMemberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

/**
 * Searches users, filtered by the "level", "coast", "oil" and "register" intent extras, into a
 * paged list with pull-to-refresh and load more. Nothing loads until a search or a pull.
 */
public class FoundMemberVM {
    WeakReference<FoundMemberActivity> activity;
    ActivityFoundMemberBinding binding;
    MemberSelectAdapter mMemberAdapter;
    MProgressDialog mProgressDialog;
    /**
     * Next page to request; reset to 1 by Enter and refresh, incremented after each successful
     * page.
     */
    int pageNum = 1;

    public FoundMemberVM(FoundMemberActivity activity, ActivityFoundMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {

        mMemberAdapter = new MemberSelectAdapter(R.layout.item_member_select, 25, activity.get());
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setAdapter(mMemberAdapter);
        binding.recycler.addItemDecoration(new DividerLine());
        // Unlike the other screens here, this dialog does not close on an outside touch, so it
        // stays until the request ends.
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(false)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more keeps pageNum and sends whatever text the field holds now.
                initData(binding.search.getText().toString());
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                initData(binding.search.getText().toString());
            }
        });
        binding.search.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Enter produces both a down and an up event; checking ACTION_DOWN makes one keypress
            // start one search.
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                mProgressDialog.show();
                pageNum=1;
                initData(binding.search.getText().toString());
            }
            // Returning false leaves the key event unconsumed, so the field still gets its normal
            // Enter handling.
            return false;
        });
    }
    private void initData(String parameter) {
        if (NetworkUtil.isConnected(activity.get())) {
            // Each request sends the brand and shop codes, page number, Constant.PAGE_SIZE, the
            // search text and the four intent filters, which may be null if not supplied.
            RetrofitUtils.createService()
                    .queryUser(Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("level"), activity.get().getIntent().getStringExtra("coast"),
                            activity.get().getIntent().getStringExtra("oil"), pageNum, Constant.PAGE_SIZE, parameter, Constant.SHOP_CODE, activity.get().getIntent().getStringExtra("register"))
                    .enqueue(new RequestCallback<UserBean>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, UserBean call) {
                            // A null body changes nothing, so the next load-more asks for the same
                            // page again.
                            if (call != null) {
                                // First page of a new search: the old results are cleared before
                                // adding, e.g. a search after two loaded pages shows only the new
                                // page 1 and sets pageNum to 2.
                                if (pageNum == 1) {
                                    mMemberAdapter.removeList();
                                }
                                pageNum++;
                                mMemberAdapter.addList(call.getList());
                            }
                        }
                    });
        } else {
            // With no network, the pull spinner and progress dialog are stopped here, since no
            // callback will end them.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
            mProgressDialog.dismiss();
        }
    }
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel just finishes the activity; no request is cancelled here.
            case R.id.cancel:
                activity.get().finish();
                break;
            default:
                break;
        }
    }
}
