/*
 * Drives the member summary screen: it sets up the toolbar, shows a progress dialog and fetches
 * the shop's member totals into the observable bean that the layout binds to. The fetch runs once
 * during construction and again on every pull-down refresh. Two rows on the screen open a web page
 * with member or point statistics for the same shop.
 */
package com.os.mos.ui.activity.station.member;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.bean.MemberCountBean;
import com.os.mos.databinding.ActivityStationMemberAccountBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.WebActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class MemberAccountVM {
    WeakReference<MemberAccountActivity> activity;
    ActivityStationMemberAccountBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Holds the latest totals. A null answer from the server leaves it unchanged, so the figures
     * already on screen stay in place.
     */
    public ObservableField<MemberCountBean> bean = new ObservableField<>();

    public MemberAccountVM(MemberAccountActivity activity, ActivityStationMemberAccountBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员汇总");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dialog is built before the first initData call because both the offline branch and
        // the request callback use it.
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)).build();
        mProgressDialog.show();

        // Refresh mode only: the summary has no pages, so only a pull-down triggers a reload.
        binding.ptr.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down re-runs the same request as startup, reusing the one dialog and pull
                // frame.
                initData();
            }
        });

        initData();
    }

    private void initData() {
        // With no connection no request is made, so this branch must itself close the dialog and
        // end any pull in progress.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().queryMemberMainData(Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<MemberCountBean>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, MemberCountBean call) {
                            if (call != null) {
                                bean.set(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_layout:
                Intent intent1 = new Intent(activity.get(), WebActivity.class);
                // The shop code is appended as the shop_id query parameter, giving the stats base
                // URL plus ?shop_id= and the code, passed under the extra key url.
                intent1.putExtra("url", Constant.MEMBER_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE);
                activity.get().startActivity(intent1);
                break;
            case R.id.point_layout:
                Intent intent2 = new Intent(activity.get(), WebActivity.class);
                intent2.putExtra("url", Constant.POINT_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE);
                activity.get().startActivity(intent2);
                break;
        }
    }
}
