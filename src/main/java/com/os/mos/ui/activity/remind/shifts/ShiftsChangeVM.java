/*
 * Drives the shift-handover report list. It sets up the toolbar and a reversed vertical list, then
 * fetches records for Constant.SHOP_CODE from the server in pages of 20. Pull-to-refresh and
 * pull-to-load-more both call initData, but only refresh resets page to 1. That shared field
 * decides whether a response replaces the list or extends it. The loading dialog shown during
 * setup is cancelled on a successful response, or when no network is found.
 */
package com.os.mos.ui.activity.remind.shifts;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ShiftsChangeAdapter;
import com.os.mos.bean.ShiftschangeBean;
import com.os.mos.common.LoadingDialog;
import com.os.mos.databinding.ActivityShiftsChangeBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShiftsChangeVM {

    /**
     * The activity is held weakly so this object does not keep the screen alive. Every use calls
     * get() and relies on the activity still existing.
     */
    private WeakReference<ShiftsChangeActivity> activity;
    private ActivityShiftsChangeBinding binding;
    private ShiftsChangeAdapter shiftsChangeAdapter;
    /**
     * Number of the next page to request. It starts at 1 and moves on only after a non-null
     * response.
     */
    private int page = 1;
    private LoadingDialog loadingDialog;

    public ShiftsChangeVM(ShiftsChangeActivity activity, ActivityShiftsChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private MProgressDialog mProgressDialog;

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("交接班报表");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标

        shiftsChangeAdapter = new ShiftsChangeAdapter(R.layout.item_shifts_change,
                51, activity.get());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.get(), OrientationHelper.VERTICAL, true);
        layoutManager.setReverseLayout(true);
        binding.shiftsRecycler.setLayoutManager(layoutManager);
        binding.shiftsRecycler.setAdapter(shiftsChangeAdapter);

        loadingDialog = new LoadingDialog(activity.get());
        loadingDialog.dialogShow();
        binding.shiftsPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().doSearchSignRemindList(Constant.SHOP_CODE,
                    page, 20)
                    .enqueue(new RequestCallback<List<ShiftschangeBean>>(activity.get(),
                            binding.shiftsPtr) {
                        @Override
                        public void onSuccess(Context context, List<ShiftschangeBean> call) {
                            loadingDialog.dialogCancle();
                            // A null result leaves page unchanged, so the next load-more asks for
                            // the same page again.
                            if (call != null) {
                                // Clearing on a page-1 response makes a refresh replace the old
                                // rows instead of appending duplicates. Example: the first load
                                // asks for page 1, clears the list and sets page to 2. A load-more
                                // then asks for page 2, appends it and sets page to 3. A refresh
                                // sets page back to 1, and its response replaces everything.
                                if (page == 1) {
                                    shiftsChangeAdapter.removeList();
                                }
                                page++;
                                shiftsChangeAdapter.addList(call);
                            }
                        }
                    });
        } else {
            loadingDialog.dialogCancle();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // No request was sent, so this ends any pull gesture in progress; otherwise the
            // frame's spinner would stay on screen.
            if (binding.shiftsPtr.isRefreshing()) {
                binding.shiftsPtr.refreshComplete();
            }
        }
    }

}
