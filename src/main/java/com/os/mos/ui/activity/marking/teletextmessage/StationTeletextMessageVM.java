package com.os.mos.ui.activity.marking.teletextmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.SendHandlerMessage;
import com.os.mos.databinding.ActivityStationTeletextBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.member.StationChooseMemberActivity;
import com.os.mos.ui.activity.member.StationMemberLabelActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * View model of the station's picture-text message screen. The member selection arrives through
 * mHandler from StationChooseMemberVM (type 1) and is sent with sendMsgPicNew.
 */
public class StationTeletextMessageVM {
    WeakReference<StationTeletextMessageActivity> activity;
    ActivityStationTeletextBinding binding;
    MProgressDialog mProgressDialog;

    /**
     * Static so the member picker can post the selection here; initHandler replaces it.
     */
    public static Handler mHandler = null;
    private String groupcode;
    private String systemgroup;
    private int is_in_blacklist;
    private int userCount = 0;

    public StationTeletextMessageVM(StationTeletextMessageActivity activity, ActivityStationTeletextBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("图文消息");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.chooseMember.setText("请选择会员");
    }

    public void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:  //会员选择器
                        SendHandlerMessage sendHandlerMessage = (SendHandlerMessage) msg.obj;
                        systemgroup = sendHandlerMessage.getSystem_group();
                        groupcode = sendHandlerMessage.getGroup();
                        userCount = sendHandlerMessage.getMemcount();
                        is_in_blacklist = sendHandlerMessage.getIs_in_blacklist();
                        if (userCount == 0) {
                            binding.chooseMember.setText("请选择会员");
                        } else {
                            binding.chooseMember.setText("已选中" + userCount + "人");
                        }
                        break;
                }
            }
        };
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_member:
                Intent intent = new Intent(activity.get(), StationMemberLabelActivity.class);
                intent.putExtra("type", 1);
                activity.get().startActivity(intent);
                break;
            case R.id.send:
                if (userCount < 1) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                    return;
                }
                String title = binding.msgTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity.get(), "请输入标题");
                    return;
                }
                String content = binding.msgContent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showToast(activity.get(), "请输入内容");
                    return;
                }
                if (NetworkUtil.isConnected(activity.get())) {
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
                    mProgressDialog.show("正在发送图文消息");
                    RetrofitUtils.createService().sendMsgPicNew(Constant.BRAND_CODE, Constant.SHOP_CODE, title,
                            binding.pictureUrl.getText().toString(), content, binding.contentUrl.getText().toString(),
                            Constant.USER_CODE, systemgroup, is_in_blacklist, groupcode)
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context mContext, Result mData) {
                                    if (mData != null) {
                                        activity.get().startActivity(new Intent(activity.get(), SendSuccessActivity.class));
                                        ActivityManager.getInstance().finishActivity(StationTeletextMessageActivity.class);
                                        ActivityManager.getInstance().finishActivity(StationChooseMemberActivity.class);
                                        ActivityManager.getInstance().finishActivity(StationMemberLabelActivity.class);
                                    }
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
