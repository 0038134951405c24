/*
 * Validates the old, new and confirmation password fields in a fixed order, shows the first
 * failure as a toast and stops there. On valid input it builds a progress dialog the first time,
 * checks the network, and sends both passwords MD5-encoded with the shop and user code constants.
 * A successful response shows a toast and closes the screen through ActivityManager.
 */
package com.os.mos.ui.activity.more;

import android.content.Context;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivityMoreChangePasswordBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * ViewModel
 */
public class ChangePasswordVM {
    WeakReference<ChangePasswordActivity> activity;
    ActivityMoreChangePasswordBinding binding;

    /**
     * Built on the first submission that passes validation and reused for every later one.
     */
    MProgressDialog mProgressDialog;

    public ChangePasswordVM(ChangePasswordActivity activity,ActivityMoreChangePasswordBinding binding) {
        this.activity = new WeakReference<ChangePasswordActivity>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("修改密码");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    /**
     * Only the R.id.ok view is handled; any other id falls through the switch and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                String oldPwd = binding.oldPassword.getText().toString();
                // Each check returns early, so only the first failing rule is reported; e.g. old
                // "a", new "abc" stops at the length check and never reads the confirmation field.
                if(StringUtils.isEmpty(oldPwd)){
                    ToastUtils.showToast(activity.get(),"请输入您的密码");
                    return;
                }
                String newPwd = binding.newPassword.getText().toString();
                if(StringUtils.isEmpty(newPwd)){
                    ToastUtils.showToast(activity.get(),"请输入新的密码");
                    return;
                }
                // Length counts characters: "12345" (5) is rejected and "123456" (6) passes.
                if(newPwd.length() < 6){
                    ToastUtils.showToast(activity.get(),"密码至少为6位");
                    return;
                }
                String surePwd = binding.surePassword.getText().toString();
                if(StringUtils.isEmpty(surePwd)){
                    ToastUtils.showToast(activity.get(),"请确认新的密码");
                    return;
                }
                // Exact, case-sensitive comparison, so "Abc123" and "abc123" count as different.
                if(!newPwd.equals(surePwd)){
                    ToastUtils.showToast(activity.get(),"两次密码不一致");
                    return;
                }
                // The dialog is created before the network check, so it exists even when the
                // offline branch runs, but it is only shown when connected.
                if (mProgressDialog == null) {
                    mProgressDialog = new MProgressDialog.Builder(activity.get())
                            .isCanceledOnTouchOutside(true)
                            .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                            .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                            .setCornerRadius(20)
                            .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                            .setProgressWidth(3)
                            .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                            .build();
                }
                if(NetworkUtil.isConnected(activity.get())){
                    mProgressDialog.show();
                    // Argument order is new password hash first, then old password hash.
                    RetrofitUtils.createService()
                            .phoneResetPwd(StringUtils.MD5Encode(newPwd),StringUtils.MD5Encode(oldPwd), Constant.SHOP_CODE, Constant.USER_CODE)
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result call) {
                                    ToastUtils.showToast(activity.get(),"密码修改成功");
                                    // Finishing by class through ActivityManager rather than
                                    // calling finish on the held activity.
                                    ActivityManager.getInstance().finishActivity(ChangePasswordActivity.class);
                                }
                            });
                }else{
                    ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
