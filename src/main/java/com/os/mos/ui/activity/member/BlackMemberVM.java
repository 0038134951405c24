/*
 * Drives the blacklist screen: it sets up the toolbar, a search button, a paged member list with
 * pull-to-refresh and load-more, and a progress dialog shown as soon as the views are ready.
 * initData fetches the next page of 20 for the current search id and appends it, clearing the list
 * first when the page is 1. Pull-down resets the search and page before fetching; load-more
 * fetches whatever page is next. onResult takes a new search id, resets paging and fetches again,
 * and the delete action asks the server to clear the brand's blacklist, emptying the list on
 * success.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.BlackMemberAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.BlackBean;
import com.os.mos.databinding.ActivityBlackMemberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.SearchActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class BlackMemberVM {

    /**
     * Held weakly; each use reads the activity through get().
     */
    private WeakReference<BlackMemberActivity> activity;

    private ActivityBlackMemberBinding binding;

    public BlackMemberAdapter blackMemberAdapter;

    /**
     * Search filter sent with each page request: null as a field default, set empty by pull-down
     * refresh, and replaced by onResult.
     */
    private String search_id;

    public ObservableField<BlackBean> blackBean = new ObservableField<>();

    /**
     * Next page to request; it rises only inside onSuccess with a non-null body, so a load that
     * does not succeed asks for the same page again.
     */
    private int pageNum = 1;

    MProgressDialog mProgressDialog;

    public BlackMemberVM(BlackMemberActivity activity, ActivityBlackMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.blackToolbar.setTitle("");
        binding.header.title.setText("黑名单");
        activity.get().setSupportActionBar(binding.header.blackToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.header.menuSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.get(), SearchActivity.class);
                activity.get().startActivityForResult(intent, 1);
            }
        });
        blackMemberAdapter = new BlackMemberAdapter(R.layout.item_black_member, 4, activity.get());
        binding.blackRecycle.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.blackRecycle.setAdapter(blackMemberAdapter);
        binding.blackRecycle.addItemDecoration(new DividerLine());
        binding.blackPtr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.blackPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down drops any search filter and starts over from page 1.
                search_id="";
                pageNum = 1;
                initData();
            }
        });
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown here, and closed later either by the offline branch of initData or through the
        // request callback it is handed to.
        mProgressDialog.show();
    }

    public void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getBlackMemberList(Constant.BRAND_CODE, search_id, pageNum, 20).enqueue(new RequestCallback<BlackBean>(activity.get(),binding.blackPtr,mProgressDialog) {
                @Override
                public void onSuccess(Context context, BlackBean call) {
                    if (call != null) {
                        blackBean.set(call);
                        // On page 1 the old rows are cleared first, so a refresh replaces the list
                        // instead of extending it.
                        if (pageNum == 1) {
                            blackMemberAdapter.removeList();
                        }
                        pageNum++;
                        blackMemberAdapter.addList(call.getBlack_list());
                    }
                }
            });
        } else {
            // Offline, no request is made, so the dialog and any running refresh are stopped here.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.blackPtr.isRefreshing()) {
                binding.blackPtr.refreshComplete();
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balck_delete:
                deleteBlack();
                break;
        }
    }

    private void deleteBlack() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Only the brand code is sent, so the call covers the whole blacklist rather than
            // chosen rows, matching the full clear on success.
            RetrofitUtils.createService().updateBlackList(Constant.BRAND_CODE).enqueue(new RequestCallback<Result>(activity.get()) {
                @Override
                public void onSuccess(Context context, Result call) {
                    if (call != null) {
                        // Only return code "1" counts as success; any other code leaves the list
                        // and count label unchanged and shows no message.
                        if (call.getReturn_code().equals("1")) {
                            blackMemberAdapter.removeList();
                            blackMemberAdapter.notifyDataSetChanged();
                            binding.blackNum.setText("0");
                            ToastUtils.showToast(activity.get(), "黑名单移除成功！");
                        }
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onResult(Intent data) {
        // A new search clears the shown rows and loads from the first page.
        search_id = data.getExtras().getString("");
        pageNum = 1;
        blackMemberAdapter.removeList();
        blackMemberAdapter.notifyDataSetChanged();
        initData();
    }
}
