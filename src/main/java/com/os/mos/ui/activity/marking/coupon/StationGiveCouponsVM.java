/*
 * Backs a coupon-sending screen. Member selection arrives two ways: from the launching intent
 * through setIntent, and from messages posted to the static handler once initHandler has run.
 * Coupon selection arrives through onResult, which builds the list adapter and the comma-joined
 * card ids. The send button needs both: it checks the member count and then the adapter before
 * posting one request that carries cardId, the remark and the handler-supplied group fields. After
 * a successful send, all selection state and labels are reset.
 */
package com.os.mos.ui.activity.marking.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.bean.SendHandlerMessage;
import com.os.mos.databinding.ActivityStationGivecouponsBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.member.StationChooseMemberActivity;
import com.os.mos.ui.activity.member.StationMemberLabelActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class StationGiveCouponsVM {
    CouponTimeSendAdapter mCouponSendAdapter;
    ActivityStationGivecouponsBinding binding;
    WeakReference<StationGiveCouponsActivity> activity;

    MProgressDialog mProgressDialog;

    /**
     * Stays null until initHandler runs. Because it is static, each call replaces it, so only the
     * latest instance receives messages.
     */
    public static Handler mHandler = null;
    /**
     * groupcode, is_in_blacklist and systemgroup are only filled by what == 1 handler messages,
     * and they go into the send request unchanged.
     */
    private String groupcode;
    private int memcount;
    private int is_in_blacklist;
    private String systemgroup;

    /**
     * These intent-derived filters are set in setIntent and cleared after a successful send.
     */
    int isInvert = 0;
    String chooseCodes = "";

    int userCount = 0;
    String strMemberRank = "";
    String strMonetary = "";
    String strOilNum = "";
    String strRegisterDate = "";
    /**
     * Comma-terminated list of chosen card ids, rebuilt in onResult.
     */
    String cardId = "";

    public StationGiveCouponsVM(StationGiveCouponsActivity activity, ActivityStationGivecouponsBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    public void initHandler() {
        // The no-argument Handler constructor binds to the calling thread's Looper, so initHandler
        // must run on a thread that has one, such as the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 1 is handled. Any other message is ignored.
                switch (msg.what) {
                    case 1:
                        SendHandlerMessage sendHandlerMessage = (SendHandlerMessage) msg.obj;
                        systemgroup = sendHandlerMessage.getSystem_group();
                        groupcode = sendHandlerMessage.getGroup();
                        // Overwrites any count that came from the intent. The send check at the
                        // button reads this value.
                        userCount = sendHandlerMessage.getMemcount();
                        is_in_blacklist = sendHandlerMessage.getIs_in_blacklist();
                        // For example, a memcount of 3 shows "已选中3人", while 0 shows the
                        // select-members prompt.
                        if (userCount == 0) {
                            binding.stxuanZhongHuiYuanShu.setText("请选择会员");
                        } else {
                            binding.stxuanZhongHuiYuanShu.setText("已选中" + userCount + "人");
                        }
                        break;
                }
            }
        };
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发放卡券");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setIntent(activity.get().getIntent());
    }

    /**
     * Public so a later intent can be applied as well. Missing int extras default to 0, but
     * missing string extras become null and replace the "" defaults.
     */
    public void setIntent(Intent intent){
        isInvert = intent.getIntExtra("is_invert", 0);
        chooseCodes = intent.getStringExtra("choose_code");
        userCount = intent.getIntExtra("count", 0);
        strMemberRank = intent.getStringExtra("level");
        strMonetary = intent.getStringExtra("coast");
        strOilNum = intent.getStringExtra("oil");
        strRegisterDate = intent.getStringExtra("register");

        if (userCount == 0) {
            binding.stxuanZhongHuiYuanShu.setText("请选择会员");
        } else {
            binding.stxuanZhongHuiYuanShu.setText("已选中" + userCount + "人");
        }
    }

    public void onResult(Intent data){
        // The "coupons" extra is cast unchecked to a list. The adapter is rebuilt on each result,
        // so a new pick replaces the previous selection instead of adding to it.
        List<CouponTimeBean> list = (List<CouponTimeBean>) data.getSerializableExtra("coupons");
        mCouponSendAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list,9);
        binding.styouHuiList.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.styouHuiList.setAdapter(mCouponSendAdapter);
        binding.stdianJiTianJia.setText("已选中" + list.size() + "张");

        // Reset before joining so earlier picks don't carry over. For example, card ids 11 and 12
        // give "11,12,".
        cardId = "";
        for (int i = 0; i < list.size(); i++) {
            cardId += (list.get(i).getCard_id() + ",");
        }
    }

    public void onClick(View view){
        switch (view.getId()) {
            case R.id.stcoupon_send:
                // Checks run in order: members first, then coupons (the adapter exists only after
                // onResult), then the network.
                if (userCount < 1) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                    return;
                }

                if (mCouponSendAdapter == null) {
                    ToastUtils.showToast(activity.get(), "请选择卡券");
                    return;
                }

                if (NetworkUtil.isConnected(activity.get())) {
                    // Built once on the first send and reused after that. It can't be dismissed by
                    // touching outside while the request is running.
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

                    // The progress dialog is handed to the callback together with the context.
                    RetrofitUtils.createService().phoneSendShopCardNew(Constant.BRAND_CODE,
                            Constant.SHOP_CODE,
                            cardId,
                            Constant.USER_CODE,
                            binding.stcouponRemark.getText().toString(), groupcode, is_in_blacklist, systemgroup).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, Result mData) {
                            // On a non-null result it opens the success screen and finishes this
                            // screen and both member-selection screens through ActivityManager. It
                            // then clears the state so this instance holds no old selection.
                            if (mData != null) {
                                Log.e("xxxx", mData.getBody());
                                Intent intent = new Intent(activity.get(), SendSuccessActivity.class);
                                activity.get().startActivity(intent);
                                ActivityManager.getInstance().finishActivity(StationGiveCouponsActivity.class);
                                ActivityManager.getInstance().finishActivity(StationChooseMemberActivity.class);
                                ActivityManager.getInstance().finishActivity(StationMemberLabelActivity.class);

                                isInvert = 0;
                                chooseCodes = "";

                                userCount = 0;
                                strMemberRank = "";
                                strMonetary = "";
                                strOilNum = "";
                                strRegisterDate = "";
                                cardId = "";
                                // The removed range is sized from getList() before removeList
                                // empties it.
                                mCouponSendAdapter.notifyItemRangeRemoved(0, mCouponSendAdapter.getList().size());
                                mCouponSendAdapter.removeList();
                                binding.stxuanZhongHuiYuanShu.setText("请选择会员");
                                binding.stdianJiTianJia.setText("点击添加");
                                binding.stcouponRemark.setText("");
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;

            case R.id.stdianJiTianJia:
                Intent intent = new Intent(activity.get(), ChooseCouponActivity.class);
                // Request code 161 identifies this coupon pick when its result returns.
                activity.get().startActivityForResult(intent, 161);
                break;

            case R.id.stxuanZhongHuiYuanShu:
                // Opened with type 0 as a plain start, not for a result.
                Intent intent1 = new Intent(activity.get(), StationMemberLabelActivity.class);
                intent1.putExtra("type", 0);
                activity.get().startActivity(intent1);
                break;
        }
    }
}
