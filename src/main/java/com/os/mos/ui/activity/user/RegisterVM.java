/*
 * Handles the registration screen: sending an SMS code and submitting a new account. initSms
 * validates the number, starts the send-code button's countdown and stores the string returned by
 * the SMS service in the code field. initRegister later compares the typed code against that
 * stored value. Registration requires, in order, a name, a valid mobile number, a typed code, a
 * password, a matching confirmation and a matching code before any network call. On success it
 * shows the server's return_info and closes the screen.
 */
package com.os.mos.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivityRegisterBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class RegisterVM {
    WeakReference<RegisterActivity> activity;
    ActivityRegisterBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * This stays "" until a sendSms reply arrives. Because an empty typed code is rejected
     * earlier, registration cannot pass the code comparison before then.
     */
    String code = "";

    public RegisterVM(RegisterActivity activity, ActivityRegisterBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    @SuppressLint("ResourceType")
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("注册");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Only the register and send-code buttons are handled here, and any other view id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                initRegister();
                break;
            case R.id.send_code:
                initSms();
                break;
            default:
                break;
        }
    }

    /**
     * The checks are nested, so only the first failure is reported. For example, with a valid name
     * and phone but an empty code field, only the code prompt appears.
     */
    private void initRegister() {
        String name = binding.name.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast(activity.get(), "请输入姓名");
        } else {
            String mobile = binding.phone.getText().toString();
            if (!StringUtils.isMobileNO(mobile)) {
                ToastUtils.showToast(activity.get(), "请输入正确的手机号");
            } else {
                String codes = binding.code.getText().toString();
                if (StringUtils.isEmpty(codes)) {
                    ToastUtils.showToast(activity.get(), "请输入验证码");
                } else {
                    String password = binding.password.getText().toString();
                    if (StringUtils.isEmpty(password)) {
                        ToastUtils.showToast(activity.get(), "请输入密码");
                    } else {
                        String passwordCheck = binding.passwordCheck.getText().toString();
                        // This is an exact string comparison, so "abc" and "abc " count as a
                        // mismatch.
                        if (!password.equals(passwordCheck)) {
                            ToastUtils.showToast(activity.get(), "两次密码输入不一致");
                        } else {
                            // The typed code is compared with the value from the most recent
                            // sendSms reply. Requesting another SMS replaces that value.
                            if (!code.equals(codes)){
                                ToastUtils.showToast(activity.get(), "验证码错误");
                            }else {
                                // The dialog is built only after every field check has passed, and
                                // it is reused on later attempts.
                                if (mProgressDialog == null) {
                                    mProgressDialog = new MProgressDialog.Builder(activity.get())
                                            .isCanceledOnTouchOutside(false)
                                            .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                                            .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                                            .setCornerRadius(20)
                                            .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                                            .setProgressWidth(3)
                                            .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                                            .build();
                                }
                                if (NetworkUtil.isConnected(activity.get())) {
                                    mProgressDialog.show();
                                    // Only the mobile number, the MD5 hash of the password and the
                                    // name are sent, and the verification code is not part of the
                                    // request.
                                    RetrofitUtils.createService().register(mobile, StringUtils.MD5Encode(password), name).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                        @Override
                                        public void onSuccess(Context context, Result call) {
                                            ToastUtils.showToast(activity.get(), call.getReturn_info());
                                            // The screen is closed through ActivityManager by
                                            // class once the server's message has been shown.
                                            ActivityManager.getInstance().finishActivity(RegisterActivity.class);
                                        }
                                    });
                                } else {
                                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    private void initSms() {
        String mobile = binding.phone.getText().toString();
        if (!StringUtils.isMobileNO(mobile)) {
            ToastUtils.showToast(activity.get(), "请输入正确的号码");
        } else {
            if (NetworkUtil.isConnected(activity.get())) {
                // The button's countdown starts before the request is queued, so it runs even if
                // the SMS request later fails.
                binding.sendCode.sendCode();
                // No progress dialog is passed, so nothing is shown while the code is requested.
                RetrofitUtils.createService().sendSms(mobile).enqueue(new RequestCallback<String>(activity.get(), null, null) {
                    @Override
                    public void onSuccess(Context context, String call) {
                        // The response body is stored as the code that initRegister expects the
                        // user to type.
                        code = call;
                    }
                });
            } else {
                ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            }
        }
    }
}
