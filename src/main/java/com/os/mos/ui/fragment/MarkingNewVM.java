/*
 * Drives the newer marketing screen. initView sets the header title and makes the header toolbar
 * the activity's action bar. onResume reads the global Constant.USER_IDENTITY to show or hide the
 * intercepted view, and onClick opens the activity for the tapped entry. Most entries require
 * USER_IDENTITY to be exactly 3; otherwise a toast says the user is not a brand owner. The
 * identity is read on each call, not cached, so a change takes effect on the next resume or tap.
 */
package com.os.mos.ui.fragment;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.os.mos.R;
import com.os.mos.databinding.FragmentMarkingNewBinding;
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
import com.os.mos.ui.activity.user.FreeUseActivity;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 营销
 */

public class MarkingNewVM {
    /**
     * Held weakly. Every method dereferences it directly and expects the fragment to be alive when
     * called.
     */
    WeakReference<MarkingNewFragment> fragment;
    FragmentMarkingNewBinding binding;

    public MarkingNewVM(MarkingNewFragment fragment, FragmentMarkingNewBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("营销");
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
    }

    /**
     * Identity 4 or below hides the intercepted view, and anything above 4 shows it. Example:
     * identity 4 uncovers the screen, while identity 5 shows the intercepted view. The gate in
     * onClick is stricter: identity 4 passes here but is refused every gated entry there.
     */
    public void onResume() {
        if (Constant.USER_IDENTITY <= 4) {
            binding.intercepted.setVisibility(View.GONE);
        } else {
            binding.intercepted.setVisibility(View.VISIBLE);
            // Re-applies the header and action bar each time this branch runs. This makes the
            // toolbar the activity's action bar again if another screen set its own.
            binding.header.baseToolbar.setTitle("");
            binding.header.title.setText("营销");
            ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
        }
    }


    /**
     * Four entries open without an identity check: free, ll_send_message, ll_send_coupons and
     * ll_teletext_message. The other eight listed ids open their activity only when USER_IDENTITY
     * equals 3 and otherwise show the same toast. Ids not listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free:
                // Builds the intent from the fragment's context rather than its activity, but
                // still starts it through the activity.
                Intent intent7 = new Intent(fragment.get().getContext(), FreeUseActivity.class);
                fragment.get().getActivity().startActivity(intent7);
                break;
            case R.id.ll_send_message:
                Intent intent2 = new Intent(fragment.get().getActivity(), SmsMemberActivity.class);
                fragment.get().getActivity().startActivity(intent2);
                break;
            case R.id.ll_old_with_new:
                // Exact match: identity 3 opens the activity, while 1, 2, 4 or any other value
                // gets the toast.
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent1 = new Intent(fragment.get().getActivity(), OTNStartActivity.class);
                    fragment.get().getActivity().startActivity(intent1);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
            case R.id.ll_recharge_rebate:
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent3 = new Intent(fragment.get().getActivity(), RechargeMessageActivity.class);
                    fragment.get().getActivity().startActivity(intent3);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
            case R.id.ll_voucher_rebate:
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent6 = new Intent(fragment.get().getActivity(), VoucherMessageActivity.class);
                    fragment.get().getActivity().startActivity(intent6);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
            case R.id.ll_refueling_coupons:
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent8 = new Intent(fragment.get().getActivity(), RefuelingCouponsStartActivity.class);
                    fragment.get().getActivity().startActivity(intent8);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
            case R.id.ll_refueling_discounts:
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent9 = new Intent(fragment.get().getActivity(), RefuelingDiscountsStartActivity.class);
                    fragment.get().getActivity().startActivity(intent9);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
            // Sending coupons is open to every identity, unlike the rebate and refueling entries.
            case R.id.ll_send_coupons:

                Intent intent4 = new Intent(fragment.get().getActivity(), GiveOutCouponsActivity.class);
                fragment.get().getActivity().startActivity(intent4);
                break;
            case R.id.ll_activate_old_users:
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent = new Intent(fragment.get().getActivity(), ActivateInitiatingActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
            case R.id.ll_teletext_message:
                Intent intent5 = new Intent(fragment.get().getActivity(), TeletextMessageActivity.class);
                fragment.get().getActivity().startActivity(intent5);
                break;
            case R.id.ll_double_integral:
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent9 = new Intent(fragment.get().getActivity(), MultipleStartActivity.class);
                    fragment.get().getActivity().startActivity(intent9);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
            case R.id.ll_new_user_coupon:
                if (Constant.USER_IDENTITY == 3) {
                    Intent intent10 = new Intent(fragment.get().getActivity(), NewUserCouponMessageActivity.class);
                    fragment.get().getActivity().startActivity(intent10);
                } else {
                    ToastUtils.showToast(fragment.get().getActivity(), "您不是品牌商，无法使用该功能");
                }
                break;
        }
    }


}
