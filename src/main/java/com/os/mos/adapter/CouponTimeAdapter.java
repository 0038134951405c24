/*
 * Coupon validity rows that can be picked: a tap on a row flips the isCheck flag of the matching
 * entry in mObservableList and swaps the background to the selected or normal image. Binding also
 * writes the validity text, either as a fixed term or as a begin and end range.
 */
package com.os.mos.adapter;

import android.view.View;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.databinding.ItemCouponTimeChooseBinding;
import com.os.mos.utils.StringUtils;

import java.util.List;

public class CouponTimeAdapter extends BaseRecycleAdapter<ItemCouponTimeChooseBinding, CouponTimeBean> {
    public CouponTimeAdapter(int mItemLayoutId, List<CouponTimeBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemCouponTimeChooseBinding binding, final int position, CouponTimeBean couponTime) {
        // The toggle reads and writes mObservableList at the position captured at bind time rather
        // than the couponTime argument. The list entry's flag is what callers see as the
        // selection, while the background only mirrors it.
        binding.getRoot().setOnClickListener(view ->
        {
            if (mObservableList.get(position).isCheck() == true) {
                mObservableList.get(position).setCheck(false);
                binding.getRoot().setBackgroundResource(R.mipmap.couponnormal);
            } else {
                mObservableList.get(position).setCheck(true);
                binding.getRoot().setBackgroundResource(R.mipmap.couponselect);

            }
        });

        // getTime_type must not be null, since equals is called on it. Only "DATE_TYPE_FIX_TERM"
        // gives the term text, and any other type is shown as a begin and end range.
        if (couponTime.getTime_type().equals("DATE_TYPE_FIX_TERM")) {
            binding.time.setText("有效期：领取后" + couponTime.getFixed_begin_term() + "天生效，生效期为" + couponTime.getFixed_term() + "天");
        } else {
            // Both times go through StringUtils.subString with the range 0 to 10 before they are
            // shown.
            binding.time.setText("有效期：起 " + StringUtils.subString(couponTime.getBegin_time(), 0, 10, false) + " 终 " + StringUtils.subString(couponTime.getEnd_time(), 0, 10, false));
        }
    }
}
