package com.os.mos.ui.activity.marking.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.databinding.ActivityCouponsBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.station.FilterActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * View model of the brand's coupon sending screen. Members come either as label groups from
 * MemberOperateActivity ("countmem", "groupcode", "systemgroup", "isblack"), sent with
 * phoneSendShopCardNew, or as chosen users from the member list ("is_invert", "choose_code",
 * "count" and the filter values), sent with sendShopCard.
 */
public class GiveOutCouponsVM {
    CouponTimeSendAdapter mCouponSendAdapter;
    ActivityCouponsBinding binding;
    WeakReference<GiveOutCouponsActivity> activity;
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
    String cardId = "";

    public GiveOutCouponsVM(GiveOutCouponsActivity activity, ActivityCouponsBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("发放卡券");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.couponList.setLayoutManager(new LinearLayoutManager(activity.get()));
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

    public void onResult(Intent data) {
        List<CouponTimeBean> list = (List<CouponTimeBean>) data.getSerializableExtra("coupons");
        mCouponSendAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list, 9);
        binding.couponList.setAdapter(mCouponSendAdapter);
        binding.chooseCoupon.setText("已选中" + list.size() + "张");
        cardId = "";
        for (int i = 0; i < list.size(); i++) {
            cardId += (list.get(i).getCard_id() + ",");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_member:
                // FilterActivity leads to ChooseMemberListActivity, which comes back here
                activity.get().startActivity(new Intent(activity.get(), FilterActivity.class));
                break;
            case R.id.choose_coupon:
                activity.get().startActivityForResult(new Intent(activity.get(), ChooseCouponActivity.class), 161);
                break;
            case R.id.coupon_send:
                if (userCount < 1) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                    return;
                }
                if (mCouponSendAdapter == null) {
                    ToastUtils.showToast(activity.get(), "请选择卡券");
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
                    mProgressDialog.show("正在发送卡券");
                    String remark = binding.couponRemark.getText().toString();
                    RequestCallback<Result> callback = new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, Result mData) {
                            if (mData != null) {
                                activity.get().startActivity(new Intent(activity.get(), SendSuccessActivity.class));
                                ActivityManager.getInstance().finishActivity(GiveOutCouponsActivity.class);
                            }
                        }
                    };
                    if (byGroup) {
                        RetrofitUtils.createService().phoneSendShopCardNew(Constant.BRAND_CODE, Constant.SHOP_CODE, cardId,
                                Constant.USER_CODE, remark, groupcode, is_in_blacklist, systemgroup).enqueue(callback);
                    } else {
                        RetrofitUtils.createService().sendShopCard(Constant.BRAND_CODE, cardId, chooseCodes, strMemberRank,
                                strMonetary, strOilNum, "" + isInvert, remark, Constant.SHOP_CODE, Constant.USER_CODE,
                                strRegisterDate).enqueue(callback);
                    }
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
