/*
 * Builds a new activity from a form of title, subtitle, crowd range and chosen coupons, and
 * submits it. Unlike the change flow, nothing is loaded at start: the constructor only sets up the
 * toolbar and list. onResult fills cardId from the coupon chooser. onClick validates the form and
 * sends it either as a plain save, which closes this screen, or as a step toward the settings
 * screen, which opens with the returned id and code.
 */
package com.os.mos.ui.activity.marking.activate;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.bean.activate.ActivateSaveBean;
import com.os.mos.databinding.ActivityActivateInitiatingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivateInitiatingVM {
    CouponTimeSendAdapter mCouponSendAdapter;
    WeakReference<ActivateInitiatingActivity> activity;
    ActivityActivateInitiatingBinding binding;
    MProgressDialog mProgressDialog;

    /**
     * JSON list of chosen coupons. It stays empty until onResult runs, so both submit paths refuse
     * to send before a coupon pick.
     */
    String cardId = "";

    public ActivateInitiatingVM(final ActivateInitiatingActivity activity, ActivityActivateInitiatingBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Only prepares the toolbar and list scrolling. No request is made here, so the dialog is
     * first built on the first submit.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("发起活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycle.setNestedScrollingEnabled(false);
    }

    /**
     * Created on first use and reused afterwards; every submit shows the same instance and passes
     * it to RequestCallback.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.temp_save:
                // Checks title, subtitle and coupons in that order, stopping at the first empty
                // one with its own toast.
                String title = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity.get(), "标题不能为空");
                    return;
                }
                String subTitle = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(subTitle)) {
                    ToastUtils.showToast(activity.get(), "副标题不能为空");
                    return;
                }
                if (StringUtils.isEmpty(cardId)) {
                    ToastUtils.showToast(activity.get(), "请选择优惠券");
                    return;
                }
                // Defaults to 0 if no crowd button is checked. The radio group is read only after
                // the connectivity check passes.
                int people = 0;
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();

                    switch (binding.peopleGroup.getCheckedRadioButtonId()) {
                        case R.id.p_30:
                            people = 30;
                            break;
                        case R.id.p_60:
                            people = 60;
                            break;
                        case R.id.p_90:
                            people = 90;
                            break;
                    }

                    // Creates the activity with the global user code rather than the intent's
                    // "code" and "id" extras used by the change flow.
                    RetrofitUtils.createService().activateOldUser(subTitle,
                            Constant.BRAND_CODE,
                            cardId,
                            people,
                            Constant.SHOP_CODE,
                            title,
                            Constant.USER_CODE)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    ToastUtils.showToast(activity.get(), "保存成功");
                                    // On success, only this initiating screen is finished through
                                    // ActivityManager.
                                    ActivityManager.getInstance().finishActivity(ActivateInitiatingActivity.class);
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.choose:
                Intent intent = new Intent(activity.get(), ChooseCouponActivity.class);
                // Request code 161 starts the coupon chooser, whose "coupons" extra is later read
                // by onResult.
                activity.get().startActivityForResult(intent, 161);
                break;
            // Same validation and request as temp_save. Only the success handling differs: it
            // moves on to the settings screen instead of closing this one.
            case R.id.next:
                String title1 = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title1)) {
                    ToastUtils.showToast(activity.get(), "标题不能为空");
                    return;
                }
                String subTitle1 = binding.activitySubTitle.getText().toString();

                if (StringUtils.isEmpty(subTitle1)) {
                    ToastUtils.showToast(activity.get(), "副标题不能为空");
                    return;
                }

                if (StringUtils.isEmpty(cardId)) {
                    ToastUtils.showToast(activity.get(), "请选择优惠券");
                    return;
                }
                int people1 = 0;
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    switch (binding.peopleGroup.getCheckedRadioButtonId()) {
                        case R.id.p_30:
                            people1 = 30;
                            break;
                        case R.id.p_60:
                            people1 = 60;
                            break;
                        case R.id.p_90:
                            people1 = 90;
                            break;
                    }
                    RetrofitUtils.createService().activateOldUser(subTitle1,
                            Constant.BRAND_CODE,
                            cardId,
                            people1,
                            Constant.SHOP_CODE,
                            title1, Constant.USER_CODE)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    // The id and activity code from a non-null response are passed
                                    // to ActivateSettingActivity as "id" and "code" extras; a null
                                    // response leaves the user on this screen.
                                    if (call != null) {
                                        Intent intent = new Intent(activity.get(), ActivateSettingActivity.class);
                                        intent.putExtra("id", call.getId());
                                        intent.putExtra("code", call.getActivity_code());
                                        activity.get().startActivity(intent);
                                    }
                                }
                            });

                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }

    }

    /**
     * Shows the picked coupons in the list through a new adapter, then derives the cardId payload
     * from the same list.
     */
    public void onResult(Intent data) {
        List<CouponTimeBean> list = (List<CouponTimeBean>) data.getSerializableExtra("coupons");

        mCouponSendAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list, 9);
        binding.recycle.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycle.setAdapter(mCouponSendAdapter);

        // Builds one entry per picked coupon, carrying its card id and a count of 1. Two picks
        // serialize to a two-element JSON array.
        List<CouponTimeBean> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CouponTimeBean bean = new CouponTimeBean();
            bean.setCard_id(list.get(i).getCard_id());
            bean.setNum(1);
            temp.add(bean);
        }

        cardId = new Gson().toJson(temp);
        LogUtils.e("xx", cardId);
    }
}
