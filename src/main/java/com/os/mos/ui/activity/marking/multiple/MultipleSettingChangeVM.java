/*
 * Drives the confirmation screen for a 多倍积分 push that is being changed. The constructor sets up
 * the toolbar, the time picker and the progress dialog, then loads the push summary into bean.
 * Later, onClick combines bean with the radio group, the SMS checkbox and the picked time to
 * either submit the push or save it, and on success closes the chain of multiple-points screens.
 * The activity is held only weakly and is reached through get() everywhere. time, chooseTimePup
 * and mProgressDialog are shared between the listeners and the network callbacks.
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
import com.os.mos.databinding.ActivityMultipleSettingChangeBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseTimePup;

import java.lang.ref.WeakReference;

public class MultipleSettingChangeVM {
    /**
     * Created lazily by initProgress and reused. It is shown before each request and handed to the
     * request callbacks, and initData closes it itself when offline.
     */
    MProgressDialog mProgressDialog;
    WeakReference<MultipleSettingChangeActivity> activity;
    ActivityMultipleSettingChangeBinding binding;
    /**
     * Built on the first tap of the time picker and reused afterwards, so only one popup instance
     * exists for this screen.
     */
    ChooseTimePup chooseTimePup = null;
    /**
     * Text chosen in the popup. It stays empty until a time is picked, and it is not cleared when
     * the user switches back to long_time, so whatever it holds is sent with either option.
     */
    String time = "";
    /**
     * Push summary returned by confirmPush. It stays null until that request succeeds, which is
     * how onClick tells whether the counts it submits are available; set() notifies the field's
     * observers.
     */
    public ObservableField<ActivatePushBean> bean = new ObservableField<>();

    public MultipleSettingChangeVM(MultipleSettingChangeActivity activity, ActivityMultipleSettingChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Runs after binding and activity are assigned, because every step reads them. It shows the
     * progress dialog before starting the load, and that order matters because the offline branch
     * of initData dismisses the dialog.
     */
    private void initView() {
        // header
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("确认活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only choose_time lets the picker open; selecting long_time makes it inert again without
        // resetting time.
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
        // The popup callback writes both the field and the label, so time and the visible text
        // match after each pick.
        binding.timePicker.setOnClickListener(v -> {
            if (chooseTimePup == null) {
                chooseTimePup = new ChooseTimePup(activity.get(), title -> {
                    time = title;
                    binding.timePicker.setText(time);
                });
            }
            chooseTimePup.showPopupWindow();
        });
        // Needed after setOnClickListener, because View.setOnClickListener turns clickable on;
        // without this line the picker would open before choose_time is selected.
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
            // Requests the summary for the id from the intent extra "id", using the fixed type
            // 多倍积分 and the brand and shop codes. The progress dialog is passed to the callback,
            // and only a successful response fills bean.
            RetrofitUtils.createService().confirmPush("多倍积分", Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<ActivatePushBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ActivatePushBean activatePushBean) {
                            bean.set(activatePushBean);
                        }
                    });
        } else {
            // Offline, no request is enqueued, so the dialog shown by initProgress is closed here.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * 初始化进度条
     */
    private void initProgress() {
        // Builds the dialog only once, so repeated taps on next or temp_save reuse the same
        // instance.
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
        mProgressDialog.show();
    }

    /**
     * click
     *
     * @param view view
     */
    public void onClick(View view) {
        // recharge opens SMS top-up, next submits the push, and temp_save saves it; the last two
        // build their arguments the same way.
        switch (view.getId()) {
            case R.id.recharge:
                Intent recharge_intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(recharge_intent);
                break;
            case R.id.next:
                // 判断网络连接
                boolean networkConnected = NetworkUtil.isConnected(activity.get());
                if (networkConnected) {
                    // The dialog appears before the bean check so that it also covers the reload
                    // below.
                    initProgress();
                    if (bean.get() == null) {
                        // No summary yet: this tap only retries the load and submits nothing, so
                        // the user has to press again once bean is set.
                        initData();
                        break;
                    }
                    int push = 0, msg_state;
                    // push is 1 for choose_time and 0 for long_time, and with neither checked it
                    // keeps its initial 0. For example, choose_time checked with a picked time
                    // gives push 1 and that text as time.
                    switch (binding.activityTimePicker.getCheckedRadioButtonId()) {
                        case R.id.choose_time:
                            push = 1;
                            break;
                        case R.id.long_time:
                            push = 0;
                            break;
                    }
                    // msg_state mirrors the SMS checkbox: 1 when checked, 0 otherwise.
                    if (binding.smsCheck.isChecked()) {
                        msg_state = 1;
                    } else {
                        msg_state = 0;
                    }
                    // Sends the intent extras "code" and "id", the fixed title 多倍积分, the cover,
                    // message and weixin counts from bean, and the choices above. The ninth
                    // argument is 1 here, where temp_save passes 0; the remaining constants and
                    // Constant.USER_CODE are sent unchanged.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"),
                            "多倍积分", bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id")
                            , bean.get().getMessage_num(), msg_state,
                            push, time, 1,
                            bean.get().getWeixin_num(), 0, "",
                            Constant.USER_CODE, "")
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result result) {
                                    // The dialog has only an OK button, so the screens close only
                                    // after the user confirms.
                                    new BaseDialog.Builder().setTitle("推送成功").setContent("您已成功发起推送").setCancelVisible(View.GONE)
                                            .setOk("确定", () -> {
                                                // Asks ActivityManager to finish this screen and the
                                                // four other multiple-points screens of the flow.
                                                ActivityManager.getInstance().finishActivity(MultipleSettingChangeActivity.class);
                                                ActivityManager.getInstance().finishActivity(MultipleStartChangeActivity.class);
                                                ActivityManager.getInstance().finishActivity(MultipleDetailActivity.class);
                                                ActivityManager.getInstance().finishActivity(MultipleHistoryActivity.class);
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
                    initProgress();
                    if (bean.get() == null) {
                        initData();
                        break;
                    }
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
                    // Same request as next, except the title comes from the intent extra "title"
                    // and the ninth argument is 0.
                    RetrofitUtils.createService().doConfirmPush(activity.get().getIntent().getStringExtra("code"),
                            activity.get().getIntent().getStringExtra("title"), bean.get().getCover_num(), activity.get().getIntent().getStringExtra("id")
                            , bean.get().getMessage_num(), msg_state,
                            push, time, 0,
                            bean.get().getWeixin_num(), 0, "",
                            Constant.USER_CODE, "")
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result result) {
                                    // Unlike next, success shows a toast and closes the same five
                                    // screens at once, with no dialog to confirm.
                                    ToastUtils.showToast(activity.get(), "保存成功");
                                    ActivityManager.getInstance().finishActivity(MultipleSettingChangeActivity.class);
                                    ActivityManager.getInstance().finishActivity(MultipleStartChangeActivity.class);
                                    ActivityManager.getInstance().finishActivity(MultipleDetailActivity.class);
                                    ActivityManager.getInstance().finishActivity(MultipleHistoryActivity.class);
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
