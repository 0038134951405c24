/*
 * View model for a member-selection list screen with search and paging. The constructor sets up
 * the toolbar, the list, the two-way pull layout, the progress dialog and an Enter-key search.
 * Pull-down, pull-up and Enter all go through initData with the current search text. initData asks
 * for page pageNum, and its success callback clears the list on page 1, appends the results and
 * advances pageNum. pageNum is shared between the handlers and that callback.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ChooseMemberAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ChooseMemberBean;
import com.os.mos.bean.UserBean;
import com.os.mos.databinding.ActivitySelectMemberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class SelectMemberVM {
    /**
     * A weak reference, so this model alone does not keep the activity alive; every use
     * dereferences it again with get().
     */
    WeakReference<SelectMemberActivity> activity;
    ActivitySelectMemberBinding binding;

    MProgressDialog mProgressDialog;
    ChooseMemberAdapter chooseMemberAdapter;
    public ObservableList<ChooseMemberBean> bean = new ObservableArrayList<>();
    /**
     * The next page to request. Refresh and search reset it to 1, and only a successful non-null
     * response moves it forward, so pull-up asks for the page after the last one received.
     */
    int pageNum = 1;

    int userCount = 0;//会员总人数

    public SelectMemberVM(SelectMemberActivity activity, ActivitySelectMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        chooseMemberAdapter = new ChooseMemberAdapter(R.layout.item_choose_member, 25, activity.get());
        binding.selectRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.selectRecycler.setAdapter(chooseMemberAdapter);
        binding.selectRecycler.addItemDecoration(new DividerLine());

        // BOTH turns on pull-down refresh and pull-up load-more. Load-more keeps pageNum and the
        // current search text, so it continues the same query.
        binding.selectPtr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.selectPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData(binding.slectFind.getText().toString());
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Back to page 1, so the success callback empties the adapter before adding fresh
                // results.
                pageNum = 1;
                pageNum = 1;
                initData(binding.slectFind.getText().toString());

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


        // Enter is acted on only for ACTION_DOWN, so one key press runs one search. Returning
        // false leaves the event to the field's normal handling.
        binding.slectFind.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                mProgressDialog.show();
                pageNum = 1;
                initData(binding.slectFind.getText().toString());
            }
            return false;
        });
    }

    private void initData(final String parameter) {
        if (NetworkUtil.isConnected(activity.get())) {

            // The search text goes in as the query parameter, with the shared brand and shop codes
            // and the constant page size. The other filter arguments are passed empty.
            RetrofitUtils.createService().queryUser(Constant.BRAND_CODE, "", "", "", pageNum, Constant.PAGE_SIZE, parameter, Constant.SHOP_CODE, "")
                    .enqueue(
                            new RequestCallback<UserBean>(activity.get(), binding.selectPtr, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, UserBean userBean) {

                                    if (userBean != null) {
                                        // For example, a search sets pageNum to 1. Success clears
                                        // the list, sets pageNum to 2 and adds page 1. The next
                                        // pull-up requests page 2, appends it and leaves pageNum
                                        // at 3.
                                        if (pageNum == 1) {
                                            chooseMemberAdapter.removeList();
                                        }
                                        pageNum++;
                                        chooseMemberAdapter.addList(userBean.getList());
                                    }

                                }
                            }
                    );


        } else {
            // With no connection no callback will run, so the dialog and any running refresh
            // animation are ended here.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.selectPtr.isRefreshing()) {
                binding.selectPtr.refreshComplete();
            }
        }
    }


}
