/*
 * Drives the confirm screen for a new activation push. The constructor sets up the toolbar and
 * time controls, shows progress and fetches the push settings for the intent's "id" extra into
 * bean. Nothing here checks a radio option or fills in a time, so the user chooses between the
 * dated and long-term options. The save and push buttons turn the radio group and SMS checkbox
 * into flags and send them, with the stored time and the bean's counts, to doConfirmPush. On
 * success this screen and the initiating screen close.
 */
package com.os.mos.ui.activity.marking.activate;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.activate.ActivatePushBean;
import com.os.mos.databinding.ActivityActivateSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseTimePup;

import java.lang.ref.WeakReference;

public class ActivateSettingVM {

    /**
     * Weak reference, so the view model does not keep the activity alive; every use goes through
     * get().
     */
    WeakReference<ActivateSettingActivity> activity;
    ActivityActivateSettingBinding binding;
    /**
     * Created on first use and reused, so repeated taps show the same popup.
     */
    ChooseTimePup chooseTimePup = null;
    /**
     * Stays empty unless the user picks a date. It is kept even after switching to long-term, and
     * it is what gets submitted.
     */
    String time = "";
    /**
     * Null until confirmPush succeeds; both submit buttons refuse to send without it.
     */
    public ObservableField<ActivatePushBean> bean = new ObservableField<>();
    /**
     * Created once by initProgress and shared by every request callback.
     */
    MProgressDialog mProgressDialog;

    public ActivateSettingVM(ActivateSettingActivity activity, ActivityActivateSettingBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // Setup also starts loading, so the dialog appears as soon as the view model is built.
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("确认活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The time field can be tapped only while the dated option is checked.
        binding.activityTimePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.choose_time://选择时间段
                    binding.timePicker.setClickable(true);
                    break;
                case R.id.long_time://长期有效
                    binding.timePicker.setClickable(false);
                    break;
            }
        });
        binding.timePicker.setOnClickListener(view -> {
            if (chooseTimePup == null) {
                // The selected text becomes both the submitted time and the field's label.
                chooseTimePup = new ChooseTimePup(activity.get(), (time) -> {
                    this.time = time;
                    binding.timePicker.setText(time);
                });
            }
            chooseTimePup.showPopupWindow();
        });
        // Disabled at first, and it stays that way until the user checks the dated option.
        binding.timePicker.setClickable(false);
        // Progress is shown before initData, because its offline branch dismisses the dialog.
        initProgress();
        initData();
    }

    /**
     * Only stores the bean; unlike the change screen, it does not set the radio group or the time
     * from the response.
     */
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().confirmPush("激活老用户", Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE).enqueue(new RequestCallback<ActivatePushBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, ActivatePushBean data) {
                    bean.set(data);
                }
            });
        } else {
            // The dialog shown by the caller is closed, since no callback will run.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Builds the dialog only once but shows it on every call.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)//设置点击外部是否可以取消
                    //背景透明窗口颜色设置
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    //圆形View背景色
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    //圆形View的圆角半径
                    .setCornerRadius(20)
                    //设置ProgressBar的颜色
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    //等待动画宽度
                    .setProgressWidth(3)
                    //等待的文字颜色
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    /**
     * Routes the recharge, temporary save and push-now buttons. The two submit cases share the
     * flag logic and differ in title, in the flag after time and in what happens on success.
     */
    public void onClick(View view) {
        int delate, msg_state;
        switch (view.getId()) {
            case R.id.recharge:
                Intent intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.temp_save://临时保存
                // Unlike the change screen, a tap with no loaded data only shows a retry message
                // and does not reload.
                if (bean.get() == null) {
                    ToastUtils.showToast(activity.get(), "暂无活动数据，请稍后重试");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    // delate is 1 for the dated option and 0 for long-term or when nothing is
                    // checked.
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.choose_time://选择时间段
                            delate = 1;
                            break;
                        case R.id.long_time://长期有效
                            delate = 0;
                            break;
                        default:
                            delate = 0;
                            break;
                    }
                    // msg_state is 1 when the SMS checkbox is ticked, otherwise 0.
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // The save request sends the intent's "title" extra and 0 after time.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"), activity.get().getIntent().getStringExtra("title"), bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id"), bean.get().getMessage_num(), msg_state, delate, time, 0, bean.get().getWeixin_num(), 0, "", Constant.USER_CODE, "").enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result data) {
                            ToastUtils.showToast(activity.get(), "保存成功");
                            // Closes only this screen and the initiating screen.
                            ActivityManager.getInstance().finishActivity(ActivateSettingActivity.class);
                            ActivityManager.getInstance().finishActivity(ActivateInitiatingActivity.class);
                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.next://立即推送
                // Same guard as the save case: no request is sent without loaded data.
                if (bean.get() == null) {
                    ToastUtils.showToast(activity.get(), "暂无活动数据，请稍后重试");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    // Same mapping as the save case, so an unchecked group is submitted as
                    // long-term.
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.choose_time://选择时间段
                            delate = 1;
                            break;
                        case R.id.long_time://长期有效
                            delate = 0;
                            break;
                        default:
                            delate = 0;
                            break;
                    }
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // The push request sends the fixed title string and 1 after time.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"), "激活老用户", bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id"), bean.get().getMessage_num(), msg_state, delate, time, 1, bean.get().getWeixin_num(), 0, "", Constant.USER_CODE, "").enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result data) {
                            // Only the OK button is visible; tapping it closes both screens.
                            new BaseDialog.Builder()
                                    .setTitle("推送成功")
                                    .setContent("您已成功发起推送")
                                    .setCancelVisible(View.GONE)
                                    .setOk("确定", () -> {
                                        ActivityManager.getInstance().finishActivity(ActivateSettingActivity.class);
                                        ActivityManager.getInstance().finishActivity(ActivateInitiatingActivity.class);
                                    }).build().show(activity.get().getSupportFragmentManager(), "");
                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }


}
