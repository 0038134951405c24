/*
 * Runs the login screen. The constructor configures the toolbar and keyboard actions, and onClick
 * either opens registration or starts a login. login validates the fields, calls the login service
 * and, on success, saves the name and hashed password. It then copies the user's profile into
 * static Constant fields read elsewhere in the app, and opens MainActivity. Identity 3 takes its
 * current shop from the returned shop list, while other identities take it from single shop fields
 * on the response.
 */
package com.os.mos.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.jpush.android.api.JPushInterface;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.UserLoginBean;
import com.os.mos.databinding.ActivityLoginBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.utils.MobileUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LoginVM {
    WeakReference<LoginActivity> activity;
    ActivityLoginBinding binding;
    MProgressDialog mProgressDialog;

    public LoginVM(LoginActivity activity, ActivityLoginBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    @SuppressLint("ResourceType")
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("登录");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This listener returns true, consuming every editor action on the name field. Done or
        // IME_NULL, which a hardware enter key produces, moves focus to the password field.
        binding.name.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                binding.password.setImeOptions(EditorInfo.IME_ACTION_DONE);
                binding.password.requestFocus();
            }
            return true;
        });
        // Returning false lets the default editor handling still run after login has been started
        // from the keyboard.
        binding.password.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                login();
                binding.password.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            return false;
        });
    }

    private void login() {
        // The dialog is built before validation, so it exists after the first attempt even when
        // that attempt fails a field check.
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
        String name = binding.name.getText().toString();
        String password = binding.password.getText().toString();
        // The name is checked before the password, so only the first missing field is reported.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast(activity.get(), "请填写用户名");
        } else if (StringUtils.isEmpty(password)) {
            ToastUtils.showToast(activity.get(), "请输入密码");
        } else {
            if (NetworkUtil.isConnected(activity.get())) {
                mProgressDialog.show();
                // Arguments in order: the JPush registration ID, a device id from MobileUtils, a
                // fixed literal, the version code turned into a string by appending "", the user
                // name, the MD5 hash of the password, and "0". Only the hash of the password is
                // sent.
                RetrofitUtils.createService().getLoginInfo(JPushInterface.getRegistrationID(activity.get()), MobileUtils.id(activity.get()), "127.0.0.1", MobileUtils.getVersionCode(activity.get()) + "", name, StringUtils.MD5Encode(password), "0").enqueue(new RequestCallback<UserLoginBean>(activity.get(), null, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, UserLoginBean call) {
                        // Stores the name and the same MD5 hash under the keys "login" and "pwd",
                        // so the saved value matches what was sent.
                        SpUtil.putValue(activity.get(), "login", name);
                        SpUtil.putValue(activity.get(), "pwd", StringUtils.MD5Encode(password));
                        // An empty brand code is stored as the marker "empty" rather than as an
                        // empty string.
                        if (StringUtils.isEmpty(call.getBrand_code())){
                            Constant.BRAND_CODE = "empty";
                        }else {
                            Constant.BRAND_CODE = call.getBrand_code();
                        }
                        Constant.USER_IDENTITY = call.getIdentity();
                        // For identity 3, a null or empty shop list yields a placeholder shop name
                        // and SHOP_CODE "empty", and SHOP_LIST is left as it was. Otherwise the
                        // list is copied and the first shop becomes current. For example, with two
                        // shops the first one's sid and business name are used.
                        if (call.getIdentity() == 3) {
                            if (call.getShopList() == null || call.getShopList().size() == 0) {
                                Constant.SHOP_NAME = "未绑定油站";
                                Constant.SHOP_CODE = "empty";
                            } else {
                                // new ArrayList copies the elements, so Constant does not share
                                // the response bean's list object.
                                Constant.SHOP_LIST = new ArrayList<>(call.getShopList());
                                Constant.SHOP_CODE = call.getShopList().get(0).getSid();
                                Constant.SHOP_NAME = call.getShopList().get(0).getBusiness_name();
                            }
                        } else {
                            Constant.SHOP_CODE = call.getShop_code();
                            Constant.SHOP_NAME = call.getShop_name();
                        }
                        if (!StringUtils.isEmpty(call.getPartner_code())) {
                            Constant.PARTNER_CODE = call.getPartner_code();
                        }
                        // Because the Constant fields are static, resetting them to "" when the
                        // response value is empty stops values from an earlier login in the same
                        // process from lingering.
                        if (!StringUtils.isEmpty(call.getPartner_code())) {
                            Constant.PARTNER_CODE = call.getPartner_code();
                        }else {
                            Constant.PARTNER_CODE="";
                        }
                        // Login name, user code, phone, person name, shop logo and cover follow
                        // the same rule: a non-empty response value is copied, and anything else
                        // becomes "".
                        if (!StringUtils.isEmpty(call.getLogin_name())) {
                            Constant.LOGIN_NAME = call.getLogin_name();
                        }else {
                            Constant.LOGIN_NAME="";
                        }
                        if (!StringUtils.isEmpty(call.getUser_code())) {
                            Constant.USER_CODE = call.getUser_code();
                        }else {
                            Constant.USER_CODE="";
                        }
                        if (!StringUtils.isEmpty(call.getPhone())) {
                            Constant.PHONE = call.getPhone();
                        }else {
                            Constant.PHONE="";
                        }
                        if (!StringUtils.isEmpty(call.getPerson_name())) {
                            Constant.PERSON_NAME = call.getPerson_name();
                        }else {
                            Constant.PERSON_NAME="";
                        }
                        if (!StringUtils.isEmpty(call.getShop_logo())) {
                            Constant.SHOP_LOGO = call.getShop_logo();
                        }else {
                            Constant.SHOP_LOGO="";
                        }
                        if (!StringUtils.isEmpty(call.getCover())) {
                            Constant.COVER = call.getCover();
                        }else {
                            Constant.COVER="";
                        }
                        Constant.LOGIN_STATE = false;
                        ToastUtils.showToast(activity.get(), "登录成功");
                        // MainActivity is started before the login screen is finished, both
                        // through ActivityManager and directly on the activity.
                        Intent intent = new Intent(activity.get(), MainActivity.class);
                        activity.get().startActivity(intent);
                        ActivityManager.getInstance().finishActivity(LoginActivity.class);
                        activity.get().finish();
                    }
                });
            } else {
                ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Registration is opened on top of the login screen, which stays in place.
            case R.id.register:
                Intent intent = new Intent(activity.get(),RegisterActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.login:
                login();
                break;
            default:
                break;
        }
    }

}
