/*
 * Drives a bulk-SMS compose screen whose member selection starts empty and is filled in later
 * through a static Handler, not from the launching Intent. Construction runs initView, which shows
 * the progress dialog, sets the member label, loads the balance in initData and attaches a watcher
 * that turns the typed length into smsNum. initHandler installs mHandler, whose what == 1 case
 * replaces the selection fields, recomputes smsNum and updates the label. onClick uses those
 * fields to submit the send, opens recharge, or opens StationMemberLabelActivity to pick members.
 */
package com.os.mos.ui.activity.marking.smssend;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.GetMessNum;
import com.os.mos.bean.SendHandlerMessage;
import com.os.mos.databinding.ActivityStationSmsmemberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SendFailActivity;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.ui.activity.member.StationMemberLabelActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StationSmsMemberVM {
    MProgressDialog mProgressDialog;
    /**
     * Static, so one handler is shared across instances; it is null until initHandler runs, and
     * each call replaces it with one that writes into the calling instance's fields.
     */
    public static Handler mHandler = null;
    /**
     * Holds the balance response.
     */
    public ObservableField<GetMessNum> bean = new ObservableField<>();
    /**
     * Held weakly, yet every use calls activity.get() without a null check, including from the
     * handler and network callbacks.
     */
    WeakReference<StationSmsMemberActivity> activity;
    ActivityStationSmsmemberBinding binding;
    /**
     * Set only by the what == 1 handler case; null until then and forwarded unchanged to
     * phoneSendMessageNew, as are group and is_in_blacklist.
     */
    private String systemgrouping;
    private ArrayList<String> groupcode = new ArrayList<>();

    /**
     * Never read from the Intent: it starts at 0 and changes only when mHandler handles a what ==
     * 1 message.
     */
    private int userCount;
    private String group;

    private int is_in_blacklist;
    /**
     * Total for the whole send, recomputed on text changes and when a new member selection arrives.
     */
    int smsNum = 0;
    /**
     * Remaining sendable count from getNum_now of the balance response; 0 until that response
     * arrives.
     */
    private int phonenum;

    public StationSmsMemberVM(StationSmsMemberActivity activity, ActivityStationSmsmemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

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
        mProgressDialog.show();
        // The constructor has not set userCount yet, so at this point the label always shows the
        // selection prompt.
        if (userCount == 0) {
            binding.sthuiy.setText("请选择会员");
        } else {
            binding.sthuiy.setText("已选会员人数：" + userCount + "人");
        }
        initData();
        binding.stcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Measures the whole current text in UTF-16 chars, so each edit recomputes smsNum
                // from scratch with the current userCount.
                int msgLength = s.toString().length();
                binding.smsLength.setText("已输入 " + msgLength + " / 290 个字");
                // 10 extra characters are counted on top of the typed content
                msgLength = msgLength + 10;
                // Worked example: 130 typed characters become 140, so ceil(140 / 67.0) = 3 parts
                // per member, and with 4 members smsNum is 12.
                if (msgLength <= 70) {
                    smsNum = userCount;
                } else {
                    smsNum = ((int) Math.ceil(msgLength / 67.0)) * userCount;
                }

                // Only the colour reflects an over-balance count; the send path does not compare
                // smsNum with phonenum.
                if (smsNum > phonenum) {
                    binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                } else {
                    binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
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
        // Offline, no request is made, so phonenum stays 0 and stsmsPrice keeps its layout text.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .getMessageNumNew(Constant.USER_CODE)
                    .enqueue(new RequestCallback<GetMessNum>(activity.get(),
                    null, mProgressDialog) {
                @Override
                public void onSuccess(Context mContext, GetMessNum call) {
                    if(call != null) {
                        bean.set(call);
                        // Compares userCount, one message per member, rather than smsNum, which is
                        // reassessed only on text changes.
                        phonenum = bean.get().getNum_now();
                        if (userCount > phonenum) {
                            binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                        } else {
                            binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
                        }
                        binding.stsmsPrice.setText("可发送条数：" + phonenum + "条");
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void initHandler(){
        // new Handler() binds to the Looper of the thread calling initHandler; handleMessage
        // writes to views, so it relies on that being the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:  //会员选择器
                        // msg.obj must be a SendHandlerMessage or this cast throws
                        // ClassCastException; messages with other what values are ignored.
                        SendHandlerMessage sendHandlerMessage = (SendHandlerMessage) msg.obj;
                        systemgrouping = sendHandlerMessage.getSystem_group();
                        group = sendHandlerMessage.getGroup();
                        userCount = sendHandlerMessage.getMemcount();
                        is_in_blacklist = sendHandlerMessage.getIs_in_blacklist();
                        // The member label and smsNum are refreshed here; the balance colour keeps
                        // its previous value.
                        int msgLength = binding.stcontent.getText().toString().length() + 10;
                        // Same rule as the watcher, e.g. 50 typed characters give 60, within 70,
                        // so smsNum becomes the new userCount without any retyping.
                        smsNum = msgLength <= 70 ? userCount : ((int) Math.ceil(msgLength / 67.0)) * userCount;
                        if (userCount == 0) {
                            binding.sthuiy.setText("请选择会员");
                        } else {
                            binding.sthuiy.setText("已选会员人数：" + userCount + "人");
                        }
                        break;
                }
            }
        };
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.strecharge:  //充值
                Intent rechargeIntent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(rechargeIntent);
                break;
            case R.id.stsend:  //发送
                // Because userCount comes only from the handler, sending is refused until a
                // selection message has been handled.
                if (userCount == 0) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                    break;
                }

                // Empty content is rejected.
                String stcontent = binding.stcontent.getText().toString();
                if(StringUtils.isEmpty(stcontent))
                {
                    ToastUtils.showToast(activity.get(), "请输入短信内容");
                    break;
                }

                if (NetworkUtil.isConnected(activity.get())) {
                    mProgressDialog.show("正在发送短信");
                    // Sends the content, the handler-supplied selection fields and smsNum as a
                    // string.
                    RetrofitUtils.createService()
                            .phoneSendMessageNew(Constant.BRAND_CODE, Constant.SHOP_CODE,
                                    binding.stcontent.getText().toString(), Constant.USER_CODE,
                                    smsNum + "", systemgrouping, group, is_in_blacklist)
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, Result call) {
                            // Any non-null Result counts as success; on either path the result
                            // screen starts before this one is finished through ActivityManager.
                            if (null!=call) {
                                Intent intent = new Intent(activity.get(), SendSuccessActivity.class);
                                activity.get().startActivity(intent);
                                ActivityManager.getInstance().finishActivity(StationSmsMemberActivity.class);
                            } else {
                                Intent intent = new Intent(activity.get(), SendFailActivity.class);
                                activity.get().startActivity(intent);
                                ActivityManager.getInstance().finishActivity(StationSmsMemberActivity.class);
                            }

                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }

                break;
            // Unlike reselecting in the Intent-driven variant, this screen is not finished; the
            // new selection takes effect only through mHandler.
            case R.id.sttelhuiyuan:  //选择会员
                //跳转到选择会员界面
                Intent intent = new Intent(activity.get(), StationMemberLabelActivity.class);
                intent.putExtra("type", 2);
                activity.get().startActivity(intent);
                break;
            default:
                break;
        }
    }
}
