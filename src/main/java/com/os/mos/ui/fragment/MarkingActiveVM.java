/*
 * Routes taps on the marketing screen's entries. onClick receives the tapped view and switches on
 * its id. It either starts one of six marketing activities from the fragment's activity or shows a
 * toast saying the entry is not yet open. No user-identity check is made here. The fragment is
 * held weakly and read at click time.
 */
package com.os.mos.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.databinding.FragmentMarkingActiveBinding;
import com.os.mos.ui.activity.marking.activate.ActivateInitiatingActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageActivity;
import com.os.mos.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.TeletextMessageActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherMessageActivity;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 营销
 */

public class MarkingActiveVM {
    /**
     * Weak, so this view model does not keep the fragment alive. onClick dereferences it directly
     * and expects the fragment to still be set when a tap arrives.
     */
    WeakReference<MarkingActiveFragment> fragment;
    FragmentMarkingActiveBinding binding;

    public MarkingActiveVM(MarkingActiveFragment fragment, FragmentMarkingActiveBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
    }



    /**
     * Ids not listed fall through the switch and do nothing. ll_old_with_new and
     * ll_double_integral only show a toast. Every other listed id opens its activity with a plain
     * Intent that carries no extras.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_send_message:
                Intent intent2 = new Intent(fragment.get().getActivity(), SmsMemberActivity.class);
                fragment.get().getActivity().startActivity(intent2);
                break;
            case R.id.ll_old_with_new:
                ToastUtils.showToast(fragment.get().getActivity(), "暂未开放");
                break;
            case R.id.ll_recharge_rebate:
                Intent intent3 = new Intent(fragment.get().getActivity(), RechargeMessageActivity.class);
                fragment.get().getActivity().startActivity(intent3);
                break;
            case R.id.ll_voucher_rebate:
                Intent intent6 = new Intent(fragment.get().getActivity(), VoucherMessageActivity.class);
                fragment.get().getActivity().startActivity(intent6);
                break;
            case R.id.ll_send_coupons:

                Intent intent4 = new Intent(fragment.get().getActivity(), GiveOutCouponsActivity.class);
                fragment.get().getActivity().startActivity(intent4);
                break;
            case R.id.ll_activate_old_users:
                Intent intent = new Intent(fragment.get().getActivity(), ActivateInitiatingActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.ll_teletext_message:
                Intent intent5 = new Intent(fragment.get().getActivity(), TeletextMessageActivity.class);
                fragment.get().getActivity().startActivity(intent5);
                break;
            case R.id.ll_double_integral:
                ToastUtils.showToast(fragment.get().getActivity(), "暂未开放");
                break;
        }
    }


}
