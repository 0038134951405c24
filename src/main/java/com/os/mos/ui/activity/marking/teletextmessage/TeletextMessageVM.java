package com.os.mos.ui.activity.marking.teletextmessage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivityTeletextMessageBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.station.FilterActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * View model of the brand's picture-text message screen. Members come either as label groups from
 * MemberOperateActivity ("countmem", "groupcode", "systemgroup", "isblack"), sent with
 * sendMsgPicNew, or as chosen users from the member list ("is_invert", "choose_code", "count" and
 * the filter values), sent with sendMsgPic.
 */
public class TeletextMessageVM {
    WeakReference<TeletextMessageActivity> activity;
    ActivityTeletextMessageBinding binding;
    MProgressDialog mProgressDialog;

    boolean byGroup;
    String groupcode;
    String systemgroup;
    int is_in_blacklist;

    int isInvert = 0;
    String chooseCodes = "";
    String strMemberRank = "";
    String strMonetary = "";
    String strOilNum = "";
    String strRegisterDate = "";

    int userCount = 0;

    public TeletextMessageVM(TeletextMessageActivity activity, ActivityTeletextMessageBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("图文消息");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setIntent(activity.get().getIntent());
    }

    public void setIntent(Intent intent) {
        byGroup = intent.hasExtra("countmem");
        if (byGroup) {
            userCount = intent.getIntExtra("countmem", 0);
            groupcode = intent.getStringExtra("groupcode");
            systemgroup = intent.getStringExtra("systemgroup");
            is_in_blacklist = intent.getIntExtra("isblack", 0);
        } else {
            userCount = intent.getIntExtra("count", 0);
            isInvert = intent.getIntExtra("is_invert", 0);
            chooseCodes = intent.getStringExtra("choose_code");
            strMemberRank = intent.getStringExtra("level");
            strMonetary = intent.getStringExtra("coast");
            strOilNum = intent.getStringExtra("oil");
            strRegisterDate = intent.getStringExtra("register");
        }
        if (userCount == 0) {
            binding.chooseMember.setText("请选择会员");
        } else {
            binding.chooseMember.setText("已选中" + userCount + "人");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_member:
                // FilterActivity leads to ChooseMemberListActivity, which comes back here
                activity.get().startActivity(new Intent(activity.get(), FilterActivity.class));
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
                String pictureUrl = binding.pictureUrl.getText().toString();
                String contentUrl = binding.contentUrl.getText().toString();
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
                    RequestCallback<Result> callback = new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, Result mData) {
                            if (mData != null) {
                                activity.get().startActivity(new Intent(activity.get(), SendSuccessActivity.class));
                                ActivityManager.getInstance().finishActivity(TeletextMessageActivity.class);
                            }
                        }
                    };
                    if (byGroup) {
                        RetrofitUtils.createService().sendMsgPicNew(Constant.BRAND_CODE, Constant.SHOP_CODE, title, pictureUrl,
                                content, contentUrl, Constant.USER_CODE, systemgroup, is_in_blacklist, groupcode).enqueue(callback);
                    } else {
                        RetrofitUtils.createService().sendMsgPic(Constant.BRAND_CODE, chooseCodes, strMemberRank, strMonetary,
                                strOilNum, content, contentUrl, "" + isInvert, pictureUrl, Constant.SHOP_CODE, title,
                                Constant.USER_CODE, strRegisterDate).enqueue(callback);
                    }
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
