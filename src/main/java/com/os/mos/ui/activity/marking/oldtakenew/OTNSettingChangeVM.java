/*
 * Backs OTNSettingChangeActivity. It loads push settings with confirmPush, lets the user choose
 * between a long-time push and a chosen time from a popup picker, and submits through
 * doConfirmPush either as a save (temp_save) or as a push (next). The time field is shared: the
 * popup callback or a loaded push_time writes it, and both submits read it when they build their
 * request. The two submits differ only in the second argument and in the flag in the ninth
 * argument. After success each submit closes the whole chain of OTN screens through
 * ActivityManager. recharge opens SmsRechargeActivity.
 */
package com.os.mos.ui.activity.marking.oldtakenew;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.activate.ActivatePushBean;
import com.os.mos.databinding.ActivityOtnSettingChangeBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseTimePup;

import java.lang.ref.WeakReference;

public class OTNSettingChangeVM {

    WeakReference<OTNSettingChangeActivity> activity;
    ActivityOtnSettingChangeBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Built on the first tap of timePicker and reused after that. Its callback writes both time
     * and the label text.
     */
    ChooseTimePup chooseTimePup = null;
    /**
     * Holds the last value picked in the popup, or the date of a loaded push_time, and is what
     * gets sent.
     */
    String time = "";
    public ObservableField<ActivatePushBean> bean = new ObservableField<>();

    public OTNSettingChangeVM(OTNSettingChangeActivity activity, ActivityOtnSettingChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("确认活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Checking choose_time makes the time label clickable, and long_time disables it.
        // Switching back to long_time does not clear time, so a date picked earlier is still sent,
        // together with push 0.
        binding.activityTimePicker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.choose_time:
                    binding.timePicker.setClickable(true);
                    break;
                case R.id.long_time:
                    binding.timePicker.setClickable(false);
                    break;
            }
        });
        binding.timePicker.setOnClickListener(view -> {
            if (chooseTimePup == null) {
                chooseTimePup = new ChooseTimePup(activity.get(), s -> {
                    time = s;
                    binding.timePicker.setText(time);
                });
            }
            chooseTimePup.showPopupWindow();
        });
        // Starts not clickable until choose_time is checked, either by the user or by loaded data.
        binding.timePicker.setClickable(false);

        // The dialog is created before initData so it exists when it is passed to the callback or
        // dismissed on the offline path.
        initProgress();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The request uses the fixed activity-type label, the brand and shop constants, and
            // the intent's "id".
            RetrofitUtils.createService().confirmPush("老带新", Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<ActivatePushBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ActivatePushBean call) {
                            bean.set(call);
                            // An empty push_time selects long_time. Otherwise choose_time is
                            // selected and the first 10 characters of push_time are shown and kept
                            // as the time sent.
                            if (StringUtils.isEmpty(call.getPush_time())) {
                                // RadioGroup.check fires the change listener above, so loading
                                // data also sets whether timePicker is clickable.
                                binding.activityTimePicker.check(R.id.long_time);
                            } else {
                                binding.activityTimePicker.check(R.id.choose_time);
                                time = StringUtils.subString(call.getPush_time(), 0, 10, false);
                                binding.timePicker.setText(time);
                            }
                        }
                    });
        } else {
            // Offline, no callback will run, so the dialog is dismissed here.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }

    }


    /**
     * Built once, kept from cancelling on an outside touch, and shown on each call.
     */
    private void initProgress() {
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
        mProgressDialog.show();
    }

    public void onClick(View view) {
        // push and msg_state are worked out again on each click from the radio group and checkbox
        // as they are at that moment.
        int push;
        //发短信
        int msg_state;
        switch (view.getId()) {
            case R.id.temp_save:
                // Both submits read counts from bean, so they do nothing until confirmPush has
                // loaded.
                if (bean.get() == null) {
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    // choose_time gives push 1. long_time, or no checked button (-1), gives push
                    // 0.
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.choose_time:
                            push = 1;
                            break;
                        case R.id.long_time:
                            push = 0;
                            break;
                        default:
                            push = 0;
                    }
                    // A checked smsCheck sends msg_state 1, otherwise 0.
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // The save request puts the fixed label in the second slot and 0 in the ninth.
                    // The counts come from bean, and the trailing 0, "", USER_CODE and "" are
                    // fixed.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"),
                            "老带新",
                            bean.get().getCover_num(),
                            activity.get().getIntent().getStringExtra("id"),
                            bean.get().getMessage_num(),
                            msg_state,
                            push,
                            time,
                            0,
                            bean.get().getWeixin_num(),
                            0,
                            "",
                            Constant.USER_CODE,
                            "")
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result call) {
                                    // Save closes the five OTN screen classes as soon as the
                                    // response arrives.
                                    ToastUtils.showToast(activity.get(), "保存成功");
                                    ActivityManager.getInstance().finishActivity(OTNSettingChangeActivity.class);
                                    ActivityManager.getInstance().finishActivity(OTNStartChangeActivity.class);
                                    ActivityManager.getInstance().finishActivity(OTNDetailActivity.class);
                                    ActivityManager.getInstance().finishActivity(OTNHistoryActivity.class);
                                    ActivityManager.getInstance().finishActivity(OTNStartActivity.class);
                                }
                            });
                } else {
                    // The dialog was never shown on this path, because initProgress runs only in
                    // the connected branch, so nothing needs dismissing.
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.next:
                if (bean.get() == null) {
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.choose_time:
                            push = 1;
                            break;
                        case R.id.long_time:
                            push = 0;
                            break;
                        default:
                            push = 0;
                    }
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // The push request sends the intent's "title" extra as the second argument and
                    // 1 in the ninth; everything else matches the save request.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"),
                            activity.get().getIntent().getStringExtra("title"),
                            bean.get().getCover_num(),
                            activity.get().getIntent().getStringExtra("id"),
                            bean.get().getMessage_num(),
                            msg_state,
                            push,
                            time,
                            1,
                            bean.get().getWeixin_num(),
                            0,
                            "",
                            Constant.USER_CODE,
                            "").enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // Push success shows a dialog with a single button, and the screens
                            // close only after OK is tapped, unlike save, which closes at once.
                            new BaseDialog.Builder().setTitle("推送成功")
                                    .setContent("您已成功发起推送")
                                    .setCancelVisible(View.GONE)
                                    .setOk("确定", () -> {
                                        ActivityManager.getInstance().finishActivity(OTNSettingChangeActivity.class);
                                        ActivityManager.getInstance().finishActivity(OTNStartChangeActivity.class);
                                        ActivityManager.getInstance().finishActivity(OTNDetailActivity.class);
                                        ActivityManager.getInstance().finishActivity(OTNHistoryActivity.class);
                                        ActivityManager.getInstance().finishActivity(OTNStartActivity.class);
                                    }).build().show(activity.get().getSupportFragmentManager(), "");
                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.recharge:
                // Recharge needs neither loaded data nor a network check.
                Intent intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(intent);
                break;
        }
    }
}
