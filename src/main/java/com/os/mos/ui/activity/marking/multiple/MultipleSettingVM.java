/*
 * Drives the confirmation screen for starting a new 多倍积分 push. Construction sets up the toolbar
 * and the time picker, shows the progress dialog and loads the push summary into bean. onClick
 * turns bean, the time choice, the SMS checkbox and the picked time into either a submit or a
 * draft save. It follows the change-screen view model, but a tap made before the summary arrives
 * only shows a toast instead of reloading, and success closes only this screen and
 * MultipleStartActivity.
 */
package com.os.mos.ui.activity.marking.multiple;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.activate.ActivatePushBean;
import com.os.mos.databinding.ActivityMultipleSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseTimePup;

import java.lang.ref.WeakReference;

public class MultipleSettingVM {
    /**
     * Built on first use by initProgress, shown before each request and passed to the request
     * callbacks.
     */
    MProgressDialog mProgressDialog;
    WeakReference<MultipleSettingActivity> activity;
    ActivityMultipleSettingBinding binding;
    /**
     * Created on the first tap of the picker and then reused for later taps.
     */
    ChooseTimePup chooseTimePup = null;
    /**
     * Empty until a time is picked, and kept when the user switches to long_time, so it is sent
     * with either option.
     */
    String time = "";
    /**
     * Null until confirmPush succeeds; onClick refuses to submit while it is null.
     */
    public ObservableField<ActivatePushBean> bean = new ObservableField<>();

    public MultipleSettingVM(MultipleSettingActivity activity, ActivityMultipleSettingBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Reads binding and activity, so it must run after the constructor assigns them. The dialog is
     * shown before initData, whose offline branch dismisses it.
     */
    private void initView() {
        // header
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("确认活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The picker is clickable only while choose_time is selected; switching options leaves
        // time unchanged.
        binding.activityTimePicker.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.choose_time:
                    binding.timePicker.setClickable(true);
                    break;
                case R.id.long_time:
                    binding.timePicker.setClickable(false);
                    break;
                default:
                    break;
            }
        });
        // A pick stores the text in time and shows it on the picker label.
        binding.timePicker.setOnClickListener(v -> {
            if (chooseTimePup == null) {
                chooseTimePup = new ChooseTimePup(activity.get(), title -> {
                    time = title;
                    binding.timePicker.setText(time);
                });
            }
            chooseTimePup.showPopupWindow();
        });
        // Reset after setOnClickListener, which makes a view clickable, so the picker stays closed
        // until choose_time is checked.
        binding.timePicker.setClickable(false);
        initProgress();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 判断网络连接
        boolean networkConnected = NetworkUtil.isConnected(activity.get());
        if (networkConnected) {
            // Loads the summary for the intent extra "id" with the fixed type 多倍积分 and the brand
            // and shop codes; bean is set only on success.
            RetrofitUtils.createService().confirmPush("多倍积分", Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<ActivatePushBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ActivatePushBean activatePushBean) {
                            bean.set(activatePushBean);
                        }
                    });
        } else {
            // No request was enqueued, so the dialog is dismissed here instead of by a callback.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * 初始化进度条
     */
    private void initProgress() {
        // Creates the dialog once and reuses it on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20f)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3.0f)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        // Shown on every call, including right after it is built.
        mProgressDialog.show();
    }

    /**
     * click
     *
     * @param view view
     */
    public void onClick(View view) {
        // recharge opens SMS top-up, next submits the push, and temp_save saves a draft.
        switch (view.getId()) {
            case R.id.recharge:
                Intent recharge_intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(recharge_intent);
                break;
            case R.id.next:
                // 判断网络连接
                boolean networkConnected = NetworkUtil.isConnected(activity.get());
                if (networkConnected) {
                    // Checked before initProgress, so a tap made before the summary loads shows
                    // only a toast, with no dialog and no reload.
                    if (bean.get() == null) {
                        ToastUtils.showToast(activity.get(), "数据加载失败，请稍后重试");
                        break;
                    }
                    initProgress();
                    int push = 0, msg_state;
                    // Maps choose_time to 1 and long_time to 0; with nothing checked push stays 0.
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.choose_time:
                            push = 1;
                            break;
                        case R.id.long_time:
                            push = 0;
                            break;
                    }
                    // 1 when the SMS checkbox is ticked, else 0.
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // Sends the "code" and "id" extras, the title 多倍积分, the three counts from
                    // bean, the choices above and 1 as the ninth argument, which temp_save sets to
                    // 0.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"),
                            "多倍积分", bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id")
                            , bean.get().getMessage_num(), msg_state,
                            push, time, 1,
                            bean.get().getWeixin_num(), 0, "",
                            Constant.USER_CODE, "")
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result result) {
                                    // With the cancel button hidden, the screens close only after
                                    // OK is pressed.
                                    new BaseDialog.Builder().setTitle("推送成功").setContent("您已成功发起推送").setCancelVisible(View.GONE)
                                            .setOk("确定", () -> {
                                                // Finishes only this screen and
                                                // MultipleStartActivity.
                                                ActivityManager.getInstance().finishActivity(MultipleSettingActivity.class);
                                                ActivityManager.getInstance().finishActivity(MultipleStartActivity.class);
                                            }).build().show(activity.get().getSupportFragmentManager(), "");
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.temp_save:
                // 判断网络连接
                boolean networkConnectedT = NetworkUtil.isConnected(activity.get());
                if (networkConnectedT) {
                    // Same guard as next: without a summary, only a toast is shown.
                    if (bean.get() == null) {
                        ToastUtils.showToast(activity.get(), "数据加载失败，请稍后重试");
                        break;
                    }
                    initProgress();
                    int push = 0, msg_state;
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.choose_time:
                            push = 1;
                            break;
                        case R.id.long_time:
                            push = 0;
                            break;
                    }
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // Same as next, but the title is the intent extra "title" and the ninth
                    // argument is 0.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"),
                            activity.get().getIntent().getStringExtra("title"), bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id")
                            , bean.get().getMessage_num(), msg_state,
                            push, time, 0,
                            bean.get().getWeixin_num(), 0, "",
                            Constant.USER_CODE, "")
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result result) {
                                    // A toast replaces the dialog, and both screens close
                                    // immediately.
                                    ToastUtils.showToast(activity.get(), "保存成功");
                                    ActivityManager.getInstance().finishActivity(MultipleSettingActivity.class);
                                    ActivityManager.getInstance().finishActivity(MultipleStartActivity.class);
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }


}
