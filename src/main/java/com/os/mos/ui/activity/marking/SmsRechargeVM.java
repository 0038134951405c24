/*
 * Drives the SMS recharge screen. It sets up the toolbar and loads the SMS pay rules for
 * Constant.USER_CODE each time the screen resumes. The user picks one rule from a popup, and the
 * payment screen opens with the picked rule. The whole response sits in the observable bean, while
 * sms_code and money hold the current pick. The first-rule preselection and the popup callback
 * both write that pick, and the recharge click reads it.
 */
package com.os.mos.ui.activity.marking;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.bean.SmsBean;
import com.os.mos.databinding.ActivityMarkingSmsRechargeBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.pay.PaySmsActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseMsgNumPup;

import java.lang.ref.WeakReference;

public class SmsRechargeVM {

    /**
     * Held weakly so this view model does not keep the activity alive; every use calls get()
     * directly.
     */
    WeakReference<SmsRechargeActivity> activity;
    ActivityMarkingSmsRechargeBinding binding;
    public ObservableField<SmsBean> bean = new ObservableField<>();
    MProgressDialog mProgressDialog = null;
    ChooseMsgNumPup pup = null;

    /**
     * Id of the selected pay rule; it stays empty until a rule is loaded or picked, and while
     * empty the recharge click does nothing.
     */
    String sms_code = "";
    /**
     * Price of the selected rule, sent as the "price" extra to the payment screen.
     */
    double money = 0;

    public SmsRechargeVM(SmsRechargeActivity activity, ActivityMarkingSmsRechargeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("短信充值");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Builds the dialog only on the first call and reuses it on later loads.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
    }


    /**
     * Runs on every resume, so the rules are fetched again each time and the pick is reset to the
     * first rule whenever the list is non-empty.
     */
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            initProgress();
            mProgressDialog.show();
            // The dialog is shown here but handed to RequestCallback; nothing in this method
            // dismisses it.
            RetrofitUtils.createService().queryMessagePayRuleInfo(Constant.USER_CODE).enqueue(new RequestCallback<SmsBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, SmsBean call) {
                    bean.set(call);
                    // Preselect the first pay rule
                    if (call.getMessagePayRuleList() != null && call.getMessagePayRuleList().size() > 0) {
                        sms_code= call.getMessagePayRuleList().get(0).getId();
                        money=call.getMessagePayRuleList().get(0).getMoney();
                        // The label joins the message count, "条", the formatted money and "元", the
                        // same format the popup callback writes.
                        binding.smsPicker.setText(call.getMessagePayRuleList().get(0).getMessage_count() + "条" + StringUtils.formatDouble(call.getMessagePayRuleList().get(0).getMoney()) + "元");
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sms_picker:
                if (bean.get() != null) {
                    // The popup is built once and keeps the rule list from the first click; later
                    // reloads replace bean but not this popup's list.
                    if (pup == null) {
                        // The callback receives the picked rule and updates the label, sms_code
                        // and money together, so the next recharge click uses that rule.
                        pup = new ChooseMsgNumPup(activity.get(), bean.get().getMessagePayRuleList(), (s, i) -> {
                            binding.smsPicker.setText(s.getMessage_count() + "条" + StringUtils.formatDouble(s.getMoney()) + "元");
                            sms_code=s.getId();
                            money=s.getMoney();
                        });
                    }
                    pup.showPopupWindow();
                }
                break;
            case R.id.to_recharge:
                // With no rule chosen, for example after an empty rule list or a failed load, the
                // click opens nothing.
                if (!StringUtils.isEmpty(sms_code)) {
                    Intent intent = new Intent(activity.get(), PaySmsActivity.class);
                    intent.putExtra("price", money);
                    // The fixed "type" value 2 is passed to PaySmsActivity along with the price
                    // and the rule id.
                    intent.putExtra("type", 2);
                    intent.putExtra("recharge_rule", sms_code);
                    activity.get().startActivity(intent);
                }

                break;
        }
    }


    /**
     * Reloads the rules on every return to this screen.
     */
    public void onResume() {
        initData();
    }
}
