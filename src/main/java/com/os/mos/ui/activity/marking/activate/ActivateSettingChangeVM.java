/*
 * Drives the screen for confirming a change to an existing activation push. The constructor sets
 * up the toolbar and time controls, shows a progress dialog and fetches the current push settings
 * for the intent's "id" extra. The fetched ActivatePushBean is kept in bean, and its push time
 * selects either the dated option or the long-term option. The save and push buttons read the
 * radio group, the SMS checkbox and the stored time, and send them with the bean's counts to
 * doConfirmPush. On success this screen closes together with the initiating, detail and history
 * screens of the flow.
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
import com.os.mos.databinding.ActivityActivateSettingChangeBinding;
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

public class ActivateSettingChangeVM {
    /**
     * Held weakly, so this view model does not keep the activity alive by itself; every use goes
     * through get().
     */
    WeakReference<ActivateSettingChangeActivity> activity;
    ActivityActivateSettingChangeBinding binding;
    /**
     * Created on the first tap of the time field and reused after that, so its callback keeps
     * writing into time.
     */
    ChooseTimePup chooseTimePup = null;
    /**
     * Date text sent as the push time. It stays empty until the server returns a push time or the
     * user picks one, and choosing the long-term option later does not clear it.
     */
    String time = "";
    /**
     * Null until confirmPush succeeds; onClick checks it before submitting because the request
     * needs its cover, message and Weixin counts.
     */
    public ObservableField<ActivatePushBean> bean = new ObservableField<>();
    /**
     * Built once by initProgress and handed, with the activity, to each RequestCallback.
     */
    MProgressDialog mProgressDialog;

    public ActivateSettingChangeVM(ActivateSettingChangeActivity activity, ActivityActivateSettingChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // Setup also starts the data request, so loading begins as soon as the view model is
        // constructed.
        initView();
    }

    /**
     * The radio listener is attached before the request is sent, so the check made in the success
     * callback also updates whether the time field can be tapped.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("确认活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The time field can be tapped only while the dated option is checked; any other id leaves
        // it unchanged.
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
                // The picker returns the chosen text, which becomes both the stored push time and
                // the field's label.
                chooseTimePup = new ChooseTimePup(activity.get(), (time) -> {
                    this.time = time;
                    binding.timePicker.setText(time);
                });
            }
            chooseTimePup.showPopupWindow();
        });
        // Disabled at first because no option is checked until the data arrives.
        binding.timePicker.setClickable(false);
        // initProgress must run before initData, because the request callback receives
        // mProgressDialog and the offline branch dismisses it.
        initProgress();
        initData();
    }

    /**
     * Fetches the push settings for the intent's activity id, using the brand and shop codes from
     * Constant.
     */
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().confirmPush("激活老用户", Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE).enqueue(new RequestCallback<ActivatePushBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, ActivatePushBean data) {
                    bean.set(data);
                    // An empty or missing push time selects long_time. Otherwise choose_time is
                    // selected and the first 10 characters are shown and kept as the time sent, so
                    // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
                    if (StringUtils.isEmpty(data.getPush_time())) {
                        binding.activityTimePicker.check(R.id.long_time);
                    } else {
                        binding.activityTimePicker.check(R.id.choose_time);
                        time = StringUtils.subString(data.getPush_time(), 0, 10, false);
                        binding.timePicker.setText(time);
                    }
                }
            });
        } else {
            // The caller has already shown the dialog, so it is closed here when no request is
            // sent.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Builds the dialog once with the app's dialog colours and shows it on every call, so each
     * caller shows progress right before its request.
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
     * Handles the recharge, temporary save and push-now buttons. The two submit cases differ in
     * the title sent, in the flag passed after time (0 or 1) and in what happens on success.
     */
    public void onClick(View view) {
        int delate, msg_state;
        switch (view.getId()) {
            case R.id.recharge:
                Intent intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.temp_save://临时保存
                // With no loaded data there is nothing to submit, so the tap only retries the
                // load; the user must tap again once the load succeeds.
                if (bean.get() == null) {
                    initProgress();
                    initData();
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    // delate is 1 for a chosen date and 0 for long-term; if nothing is checked it
                    // also falls back to 0.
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
                    // msg_state mirrors the SMS checkbox as 1 or 0.
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // Sends the fixed title and 0 after time. time is sent as stored even when
                    // delate is 0.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"), "激活老用户", bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id"), bean.get().getMessage_num(), msg_state, delate, time, 0, bean.get().getWeixin_num(), 0, "", Constant.USER_CODE, "").enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result data) {
                            ToastUtils.showToast(activity.get(), "保存成功");
                            // Closes this screen along with the initiating, detail and history
                            // screens of the flow.
                            ActivityManager.getInstance().finishActivity(ActivateSettingChangeActivity.class);
                            ActivityManager.getInstance().finishActivity(ActivateInitiatingChangeActivity.class);
                            ActivityManager.getInstance().finishActivity(ActivateDetailActivity.class);
                            ActivityManager.getInstance().finishActivity(ActivateHistoryActivity.class);
                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.next://立即推送
                // Same rule as the save case: reload instead of submitting.
                if (bean.get() == null) {
                    initProgress();
                    initData();
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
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
                    // Unlike the save request, this uses the intent's "title" extra and passes 1
                    // after time.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"), activity.get().getIntent().getStringExtra("title"), bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id"), bean.get().getMessage_num(), msg_state, delate, time, 1, bean.get().getWeixin_num(), 0, "", Constant.USER_CODE, "").enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result data) {
                            // The dialog shows only an OK button, and the screens close when it is
                            // tapped, not when the request succeeds.
                            new BaseDialog.Builder()
                                    .setTitle("推送成功")
                                    .setContent("您已成功发起推送")
                                    .setCancelVisible(View.GONE)
                                    .setOk("确定", () -> {
                                        ActivityManager.getInstance().finishActivity(ActivateSettingChangeActivity.class);
                                        ActivityManager.getInstance().finishActivity(ActivateInitiatingChangeActivity.class);
                                        ActivityManager.getInstance().finishActivity(ActivateDetailActivity.class);
                                        ActivityManager.getInstance().finishActivity(ActivateHistoryActivity.class);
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
