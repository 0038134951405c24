/*
 * Drives a bulk-SMS compose screen for a member selection passed in through the launching Intent.
 * Construction runs initView, which shows the progress dialog, reads the selection extras, starts
 * the balance request in initData and attaches a watcher that turns the typed length into smsNum.
 * The balance response sets phonenum, and both the response handler and the watcher colour
 * smsPrice red when their count exceeds phonenum. onClick then uses userCount, smsNum and the
 * selection fields to submit the send, opens recharge, or closes the member screens to reselect.
 */
package com.os.mos.ui.activity.marking.smssend;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.GetMessNum;
import com.os.mos.bean.SmsPeopleBean;
import com.os.mos.databinding.ActivitySmsMemberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SendFailActivity;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.ui.activity.member.ChooseMemberActivity;
import com.os.mos.ui.activity.member.MemberOperateActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SmsMemberVM {
    /**
     * Built once in initView and handed to each RequestCallback; shown plainly before the balance
     * request and with a message before a send.
     */
    MProgressDialog mProgressDialog;
    public ObservableField<SmsPeopleBean> bean = new ObservableField<>();
    public ObservableField<GetMessNum> getmessnumbean = new ObservableField<>();
    /**
     * Held weakly, yet every use calls activity.get() with no null check, so all of these methods
     * assume the activity is still alive.
     */
    WeakReference<SmsMemberActivity> activity;
    ActivitySmsMemberBinding binding;
    /**
     * Read from the systemgroup extra and forwarded unchanged as the systemgrouping argument of
     * phoneSendMessageNew, like group and is_in_blacklist.
     */
    private String systemgrouping;
    private ArrayList<String> groupcode = new ArrayList<>();

    /**
     * Member count from the countmem extra, 0 when absent; it multiplies the per-member part count
     * and blocks sending while it is 0.
     */
    private int userCount;
    private String group;

    private int is_in_blacklist;
    /**
     * Planned total for the whole send, written only by the text watcher, so it stays 0 until the
     * content changes; sent as a string in the request.
     */
    int smsNum = 0;
    /**
     * Remaining sendable count from getNum_now of the balance response; it stays 0 until that
     * response arrives, so before then any non-zero smsNum turns the balance red.
     */
    private int phonenum;


    public SmsMemberVM(SmsMemberActivity activity, ActivitySmsMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Must create mProgressDialog before initData runs, because initData passes it to the request
     * and dismisses it on the offline path.
     */
    private void initView() {
            binding.header.shiftToolbar.setTitle("");
            binding.header.title.setText("群发短信");
            activity.get().setSupportActionBar(binding.header.shiftToolbar);
            activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
            // Shown before the balance request starts; initData dismisses it itself only when
            // there is no connection.
            mProgressDialog.show();
            userCount = activity.get().getIntent().getIntExtra("countmem", 0);
            group = activity.get().getIntent().getStringExtra("groupcode");
            systemgrouping = activity.get().getIntent().getStringExtra("systemgroup");
            is_in_blacklist = activity.get().getIntent().getIntExtra("isblack", 0);
            // With no countmem extra the label prompts for a selection, and the send button later
            // refuses to proceed.
            if (userCount == 0) {
                binding.huiy.setText("请选择会员");
            } else {
                binding.huiy.setText("已选会员人数：" + userCount + "人");
            }
            initData();
            binding.content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Measures the whole current text in UTF-16 chars, not just the edited range,
                    // so each edit recomputes smsNum from scratch.
                    int msgLength = s.toString().length();
                    binding.smsLength.setText("已输入 " + msgLength + " / 290 个字");
                    // 10 extra characters are counted on top of the typed content
                    msgLength = msgLength + 10;
                    // Worked example: 65 typed characters become 75, above 70, so ceil(75 / 67.0)
                    // = 2 parts per member, and with 5 members smsNum is 10. At 60 typed
                    // characters the total is exactly 70, so smsNum equals userCount.
                    if (msgLength <= 70) {
                        smsNum = userCount;
                    } else {
                        smsNum = ((int) Math.ceil(msgLength / 67.0)) * userCount;
                    }

                    // Compares against phonenum as last loaded; only the colour changes, and a
                    // send over the balance is not stopped here.
                    if (smsNum > phonenum) {
                        binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                    } else {
                        binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
    }

    private void initData() {
        if (!StringUtils.isEmpty(Constant.SHOP_CODE) && !Constant.SHOP_CODE.equals("empty")) {
            String shopCode = Constant.SHOP_CODE;
        }
        // Offline, no request is made, so phonenum stays 0 and smsPrice keeps its layout text.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .getMessageNumNew(Constant.USER_CODE)
                    .enqueue(new RequestCallback<GetMessNum>(activity.get(),
                    null, mProgressDialog) {
                @Override
                public void onSuccess(Context mContext, GetMessNum call) {
                    Log.e("@@", new Gson().toJson(call));
                    if (call != null) {
                        getmessnumbean.set(call);
                        // At load time the check uses userCount, one message per member, rather
                        // than smsNum; the watcher recolours by smsNum on later text changes.
                        phonenum = getmessnumbean.get().getNum_now();
                        if(userCount>phonenum){
                            binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                        } else {
                            binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
                        }
                        binding.smsPrice.setText("可发送条数：" + phonenum + "条");
                    }

                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.recharge:  //充值
                Intent rechargeIntent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(rechargeIntent);
                break;
            case R.id.send:  //发送
                // Checked first, before the content or the network, so an empty selection is
                // reported even when the content is also empty.
                if (userCount == 0) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                    break;
                }

                // Empty content is rejected.
                String content = binding.content.getText().toString();
                if(StringUtils.isEmpty(content))
                {
                    ToastUtils.showToast(activity.get(), "请输入短信内容");
                    break;
                }

                // smsNum goes out as last computed by the watcher, while systemgrouping, group and
                // is_in_blacklist are the values read from the Intent.
                if (NetworkUtil.isConnected(activity.get())) {
                    mProgressDialog.show("正在发送短信");
                    RetrofitUtils.createService()
                            .phoneSendMessageNew(Constant.BRAND_CODE, Constant.SHOP_CODE,
                                    binding.content.getText().toString(), Constant.USER_CODE,
                                    smsNum + "", systemgrouping, group, is_in_blacklist)
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, Result call) {
                            // Any non-null Result counts as success without its fields being
                            // inspected; on either path the next screen is started before this one
                            // is finished through ActivityManager.
                            if (call != null) {
                                Intent intent = new Intent(activity.get(), SendSuccessActivity.class);
                                activity.get().startActivity(intent);
                                ActivityManager.getInstance().finishActivity(SmsMemberActivity.class);
                            } else {
                                Intent intent = new Intent(activity.get(), SendFailActivity.class);
                                activity.get().startActivity(intent);
                                ActivityManager.getInstance().finishActivity(SmsMemberActivity.class);
                            }

                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }

                break;
            case R.id.telhuiyuan:  //选择会员
                // Reselecting starts no picker; it finishes this screen together with
                // MemberOperateActivity and ChooseMemberActivity.
                ActivityManager.getInstance().finishActivity(SmsMemberActivity.class);
                ActivityManager.getInstance().finishActivity(MemberOperateActivity.class);
                ActivityManager.getInstance().finishActivity(ChooseMemberActivity.class);
                break;
            default:
                break;
        }
    }

}
