/*
 * Routes taps on the marketing type screen to the matching marketing activities. The type extra is
 * read once in initView and gates most entries: when it equals 1, those entries only show a toast
 * telling the user to come in through the marketing entry. Eight entries also require
 * Constant.USER_IDENTITY to equal 3; the send-message entry needs only the type check. The
 * send-coupons and teletext entries skip both checks and forward this activity's filter extras to
 * the next screen under the same keys.
 */
package com.os.mos.ui.activity.station;

import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.databinding.ActivityHotBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.marking.activate.ActivateInitiatingActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleStartActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNStartActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsStartActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsStartActivity;
import com.os.mos.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.TeletextMessageActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherMessageActivity;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class HotVM {
    ActivityHotBinding binding;
    /**
     * Copied from the intent's type extra, and 0 when that extra is absent. Only the value 1
     * changes behaviour in onClick.
     */
    int flag = 0;
    WeakReference<HotActivity> activity;

    public HotVM(HotActivity activity, ActivityHotBinding binding) {
        this.binding = binding;
        this.activity = new WeakReference<>(activity);
        initView();
    }

    public void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("选择类型");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read once at creation, so onClick sees the value the screen was opened with.
        flag = activity.get().getIntent().getIntExtra("type", 0);
    }

    public void onClick(View view) {
        // Assigned separately in each case; cases that only show a toast never create it.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_new_user_coupon:
                // A flag of 1 blocks this entry whatever the user identity is; the identity check
                // below is reached only for other flag values.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    // Only identity 3 may open this screen; any other identity gets a toast saying
                    // the user is not a brand merchant.
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), NewUserCouponMessageActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_old_with_new:
                // Same two checks as the new-user coupon entry, in the same order, leading to
                // OTNStartActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), OTNStartActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_double_integral:
                // Same two checks, leading to MultipleStartActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), MultipleStartActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_recharge_rebate:
                // Same two checks, leading to RechargeMessageActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), RechargeMessageActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_voucher_rebate:
                // Same two checks, leading to VoucherMessageActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), VoucherMessageActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_refueling_coupons:
                // Same two checks, leading to RefuelingCouponsStartActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), RefuelingCouponsStartActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_refueling_discounts:
                // Same two checks, leading to RefuelingDiscountsStartActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), RefuelingDiscountsStartActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_activate_old_users:
                // Same two checks, leading to ActivateInitiatingActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    if (Constant.USER_IDENTITY == 3) {
                        intent = new Intent(activity.get(), ActivateInitiatingActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity.get(), "您不是品牌商，无法使用该功能");
                    }
                }
                break;
            case R.id.ll_send_message:
                // Only the flag check applies here, so any user identity may open
                // SmsMemberActivity.
                if (flag == 1) {
                    ToastUtils.showToast(activity.get(), "请从“营销”入口进入使用该功能");
                } else {
                    intent = new Intent(activity.get(), SmsMemberActivity.class);
                    activity.get().startActivity(intent);
                }
                break;
            // Neither check applies here: every tap opens GiveOutCouponsActivity and copies seven
            // extras from this activity's intent under the same keys.
            case R.id.ll_send_coupons:
                intent = new Intent(activity.get(), GiveOutCouponsActivity.class);
                // The integer extras is_invert and count fall back to 0 when absent; an absent
                // string extra is read as null and forwarded as a null value.
                intent.putExtra("is_invert", activity.get().getIntent().getIntExtra("is_invert", 0));
                intent.putExtra("choose_code", activity.get().getIntent().getStringExtra("choose_code"));
                intent.putExtra("level",activity.get().getIntent().getStringExtra("level"));
                intent.putExtra("register",activity.get().getIntent().getStringExtra("register"));
                intent.putExtra("oil",activity.get().getIntent().getStringExtra("oil"));
                intent.putExtra("coast",activity.get().getIntent().getStringExtra("coast"));
                intent.putExtra("count",activity.get().getIntent().getIntExtra("count",0));
                activity.get().startActivity(intent);
                break;
            case R.id.ll_teletext_message:
                // Forwards exactly the same seven extras as the coupon entry, to
                // TeletextMessageActivity; a key added to one list has to be added to the other to
                // keep the two screens consistent.
                intent = new Intent(activity.get(), TeletextMessageActivity.class);
                intent.putExtra("is_invert", activity.get().getIntent().getIntExtra("is_invert", 0));
                intent.putExtra("choose_code", activity.get().getIntent().getStringExtra("choose_code"));
                intent.putExtra("level",activity.get().getIntent().getStringExtra("level"));
                intent.putExtra("register",activity.get().getIntent().getStringExtra("register"));
                intent.putExtra("oil",activity.get().getIntent().getStringExtra("oil"));
                intent.putExtra("coast",activity.get().getIntent().getStringExtra("coast"));
                intent.putExtra("count",activity.get().getIntent().getIntExtra("count",0));
                activity.get().startActivity(intent);
                break;
        }
    }
}
