/*
 * Runs the offline enrollment form. onClick checks name, phone and shop name in that order and
 * stops with a toast at the first failure. When all pass, it shows the progress dialog and calls
 * initData, which submits the enrollment for the info_code extra passed from the detail screen. A
 * non-null response opens EnrollOkActivity with the response under the "bean" extra and then
 * finishes this form through ActivityManager.
 */
package com.os.mos.ui.activity.community.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.EnrollBean;
import com.os.mos.databinding.ActivityCommunitySchoolEnrollBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class EnrollOfflineVM {
    WeakReference<EnrollOfflineActivity> activity;
    ActivityCommunitySchoolEnrollBinding binding;

    /**
     * Built eagerly in initView. onClick shows it before each request, and it is passed to
     * RequestCallback.
     */
    MProgressDialog mProgressDialog;

    public EnrollOfflineVM(EnrollOfflineActivity mContext, ActivityCommunitySchoolEnrollBinding binding) {
        this.activity = new WeakReference<>(mContext);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("填写信息");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(false)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))  //设置背景色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))  //设置背景色
                .setCornerRadius(20) //设置圆角半径
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))   //设置进度条颜色
                .setProgressWidth(3)    //设置进度条宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))   //设置字体颜色
                .build();
    }

    /**
     * Precondition: onClick has already shown the dialog. On no connection the dialog is dismissed
     * here, so it does not stay up with no request pending.
     */
    private void initData(String name, String phone, String shopName) {
        if (NetworkUtil.isConnected(activity.get())) {
            // Sends the global shop code and user code together with the typed shop name, name and
            // phone, plus the info_code extra of this screen's intent.
            RetrofitUtils.createService().enrollTraining(Constant.SHOP_CODE, shopName,
                    Constant.USER_CODE, name, phone, activity.get().getIntent().getStringExtra("info_code")).enqueue(new RequestCallback<EnrollBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, EnrollBean call) {
                    // A null body keeps the user on the form without navigating.
                    if (call != null) {
                        Intent intent = new Intent(activity.get(), EnrollOkActivity.class);
                        Bundle bundle = new Bundle();
                        // Stored with putSerializable, so EnrollBean is Serializable, and
                        // EnrollOkVM reads it back under the same "bean" key.
                        bundle.putSerializable("bean", call);
                        intent.putExtras(bundle);
                        activity.get().startActivity(intent);
                        // The success screen is started before this form is finished.
                        ActivityManager.getInstance().finishActivity(EnrollOfflineActivity.class);
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok: {
                String name = binding.name.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showToast(activity.get(), "请填写姓名");
                } else {
                    String phone = binding.phone.getText().toString();
                    // StringUtils.isMobileNO decides validity. An empty phone falls to this check
                    // and gets the wrong-number toast rather than a separate empty message.
                    if (StringUtils.isMobileNO(phone)) {
                        String shopName = binding.shopName.getText().toString();
                        if (StringUtils.isEmpty(shopName)) {
                            ToastUtils.showToast(activity.get(), "请填写油站名称");
                        } else {
                            mProgressDialog.show();
                            initData(name, phone, shopName);
                        }
                    } else {
                        ToastUtils.showToast(activity.get(), "请填写正确的号码");
                    }
                }
            }
            break;
            default:
                break;
        }
    }
}
