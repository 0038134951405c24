/*
 * Loads the push figures for the activity named by the intent's "id" extra, then sends the user's
 * choices back through doConfirmPush. Building the object wires the toolbar and the time controls,
 * shows the progress dialog and requests confirmPush, whose result fills bean. onClick reads the
 * radio group, the SMS checkbox and the last picked time, and adds the bean's cover, message and
 * weixin counts. temp_save closes two screens on success. next closes them only after its success
 * dialog is confirmed. Both submits need bean to have loaded, and they reuse the one progress
 * dialog.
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
import com.os.mos.databinding.ActivityOtnSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseTimePup;

import java.lang.ref.WeakReference;

public class OTNSettingVM {
    WeakReference<OTNSettingActivity> activity;
    ActivityOtnSettingBinding binding;
    /**
     * Built on the first tap of the time label and reused on later taps.
     */
    ChooseTimePup chooseTimePup = null;
    /**
     * Holds the last time picked in the popup and stays "" until one is picked. Both submits send
     * it unchanged, whichever radio button is checked.
     */
    String time = "";
    MProgressDialog mProgressDialog;
    /**
     * Stays null until confirmPush succeeds. onClick checks it before either submit, because both
     * read the three counts from it.
     */
    public ObservableField<ActivatePushBean> bean = new ObservableField<>();


    public OTNSettingVM(OTNSettingActivity activity, ActivityOtnSettingBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("确认活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only choose_time makes the time label tappable, and long_time turns it off again. The
        // stored time is not cleared by either choice.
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
        binding.timePicker.setOnClickListener(v -> {
            if (chooseTimePup == null) {
                // The lambda parameter shadows the field, so the field is written through this.
                chooseTimePup = new ChooseTimePup(activity.get(), time -> {
                    this.time = time;
                    binding.timePicker.setText(this.time);
                });
            }
            chooseTimePup.showPopupWindow();
        });
        // Android's setOnClickListener makes a view clickable, so this call must come after it for
        // the label to start disabled.
        binding.timePicker.setClickable(false);
        // initProgress must run before initData. The offline branch dismisses mProgressDialog, and
        // the request callback is given it, so reversing the order would pass null.
        initProgress();
        initData();
    }

    private void initData() {
        boolean isconn = NetworkUtil.isConnected(activity.get());
        if (isconn) {
            // Looks up the push by the intent's "id" extra, with the progress dialog shown by
            // initProgress handed to the callback.
            RetrofitUtils.createService().confirmPush("激活老用户", Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE).enqueue(new RequestCallback<ActivatePushBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, ActivatePushBean call) {
                    bean.set(call);
                }
            });
        } else {
            // No request is made on this path, so the dialog shown by initProgress is closed here.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void initProgress() {
        // Builds the dialog only once. Every later call re-shows the same instance, so the load
        // and each submit share one dialog.
        if (null == mProgressDialog) {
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
        switch (view.getId()) {
            case R.id.recharge:
                Intent intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.temp_save:
                //保存为草稿
                if (bean.get() == null) {
                    ToastUtils.showToast(activity.get(), "数据未加载，请稍后重试");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    int push = 0;
                    int msg_state = 0;
                    // long_time gives push 0 and choose_time gives 1. If neither is checked, push
                    // keeps its starting 0.
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.long_time:
                            push = 0;
                            break;
                        case R.id.choose_time:
                            push = 1;
                            break;
                    }
                    // msg_state is 1 when the SMS box is ticked and 0 otherwise.
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // The title comes from the intent's "title" extra, and the ninth argument is
                    // 0. The next branch sends a fixed title and 1 in those places, and every
                    // other argument is the same.
                    RetrofitUtils.createService().doConfirmPush(

                            activity.get().getIntent().getStringExtra("code"),
                            activity.get().getIntent().getStringExtra("title"),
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
                            "").enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            ToastUtils.showToast(activity.get(), "保存成功");
                            // Closes this screen and OTNStartActivity together once the save
                            // succeeds.
                            ActivityManager.getInstance().finishActivity(OTNStartActivity.class);
                            ActivityManager.getInstance().finishActivity(OTNSettingActivity.class);
                        }

                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }

                break;
            case R.id.next:
                if (bean.get() == null) {
                    ToastUtils.showToast(activity.get(), "数据未加载，请稍后重试");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    // Re-shows the shared dialog before the request, as the temp_save branch does.
                    initProgress();
                    int push = 0;
                    int msg_state = 0;
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.long_time:
                            push = 0;
                            break;
                        case R.id.choose_time:
                            push = 1;
                            break;
                    }
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    RetrofitUtils.createService().doConfirmPush(

                            activity.get().getIntent().getStringExtra("code"),
                            "激活老用户",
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
                            // The dialog has no cancel button. The two screens close only when its
                            // OK button is tapped, not when the request returns.
                            new BaseDialog.Builder()
                                    .setTitle("推送成功")
                                    .setContent("您已成功发起推送")
                                    .setCancelVisible(View.GONE)
                                    .setOk("确定", () -> {
                                        ActivityManager.getInstance().finishActivity(OTNStartActivity.class);
                                        ActivityManager.getInstance().finishActivity(OTNSettingActivity.class);
                                    })
                                    .build().show(activity.get().getSupportFragmentManager(), "");
                        }

                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
