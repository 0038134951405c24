/*
 * Drives the free-trial application screen. The constructor sets up the toolbar, and onClick sends
 * taps on the address field to the area popup and taps on the confirm button to freeUse. The
 * popup's callback writes the chosen province and city codes into fields that freeUse later sends.
 * freeUse checks, in order, that a city was chosen, that a name was entered and that the phone
 * passes the mobile-number check. If the network is up, it shows a progress dialog and posts the
 * application, and on success shows a notice whose button closes the screen.
 */
package com.os.mos.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.databinding.ActivityFreeUseBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.AreaChooseWithoutAllPup;

import java.lang.ref.WeakReference;

public class FreeUseVM {

    /**
     * Every method dereferences activity.get() directly, so all calls, including network
     * callbacks, assume the activity has not yet been collected.
     */
    WeakReference<FreeUseActivity> activity;
    ActivityFreeUseBinding binding;
    MProgressDialog mProgressDialog;
    AreaChooseWithoutAllPup areaChooseWithoutAllPup;
    /**
     * "0" marks that no area has been chosen. freeUse refuses to submit while city_code still
     * holds it, so only checkCity below can unlock submission.
     */
    String  province_code = "0";
    String city_code = "0";
    /**
     * Positions of the last chosen province and city. They are read only when the popup is first
     * built.
     */
    int check_province = 0, check_city = 0;

    public FreeUseVM(FreeUseActivity activity, ActivityFreeUseBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    @SuppressLint("ResourceType")
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("免费试用");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address:
                showAreaPup();
                break;
            case R.id.ok:
                freeUse();
                break;
            default:
                break;
        }
    }

    private void showAreaPup() {
        // The popup is built on first use and then reused, so check_province and check_city are
        // passed only once, with their initial values 0 and 0.
        if (areaChooseWithoutAllPup == null) {
            areaChooseWithoutAllPup = new AreaChooseWithoutAllPup(activity.get(), check_province, check_city, new AreaChooseWithoutAllPup.OkListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void checkCity(String provinceName, String provinceCode, int provincePosition, String cityName, String cityCode, int cityPosition) {
                    // Names are joined with no separator, then the codes and list positions are
                    // stored for the request and the fields above.
                    binding.address.setText(provinceName + cityName);
                    province_code = provinceCode;
                    city_code = cityCode;
                    check_province = provincePosition;
                    check_city = cityPosition;
                }
            });
        }
        areaChooseWithoutAllPup.showPopupWindow(binding.address);
    }

    private void freeUse() {
        // If the user never picked an area, city_code is still "0", so a toast asks for the
        // station location and no other check runs.
        if (city_code.equals("0")){
            ToastUtils.showToast(activity.get(),"请选择油站所在地");
        }else {
            String name = binding.name.getText().toString();
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showToast(activity.get(), "请输入您的姓名");
            } else {
                String phone = binding.phone.getText().toString();
                if (!StringUtils.isMobileNO(phone)) {
                    ToastUtils.showToast(activity.get(), "请输入正确的手机号码");
                } else {
                    // The dialog is built on the first submission that passes validation and is
                    // reused for later ones.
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
                    // The connectivity check comes after the dialog is built but before it is
                    // shown, so an offline tap shows only a toast.
                    if (NetworkUtil.isConnected(activity.get())) {
                        mProgressDialog.show();
                        // Sends name, phone, province code and city code in that order. The
                        // progress dialog is handed to RequestCallback along with the activity.
                        RetrofitUtils.createService().apply(name, phone, province_code, city_code).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                            @Override
                            public void onSuccess(Context context, Result call) {
                                new BaseDialog.Builder().setTitle("申请试用")
                                        .setContent(activity.get().getResources().getString(R.string.apply))
                                        .setCancelVisible(View.GONE)
                                        .setOk("知道了", () -> {
                                            // The screen is closed through ActivityManager by
                                            // class rather than through the weak activity
                                            // reference.
                                            ActivityManager.getInstance().finishActivity(FreeUseActivity.class);
                                        }).build().show(activity.get().getSupportFragmentManager(), "");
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
