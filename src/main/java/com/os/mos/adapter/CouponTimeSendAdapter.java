/*
 * Validity rows for coupons being sent: every row always gets the selected background and has no
 * tap handling. The text shows either a fixed term, counted in days, or begin and end times, each
 * cut with StringUtils.subString over the range 0 to 10.
 */
package com.os.mos.adapter;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.databinding.ItemCouponTimeBinding;
import com.os.mos.utils.StringUtils;

import java.util.List;

public class CouponTimeSendAdapter extends BaseRecycleAdapter<ItemCouponTimeBinding, CouponTimeBean> {

    public CouponTimeSendAdapter(int mItemLayoutId, List<CouponTimeBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemCouponTimeBinding binding, final int position, CouponTimeBean couponTime) {

        // This is set on each bind with no toggle, so every row looks selected.
        binding.getRoot().setBackgroundResource(R.mipmap.couponselect);

        // getTime_type must not be null; any value other than "DATE_TYPE_FIX_TERM" falls to the
        // begin and end text.
        if (couponTime.getTime_type().equals("DATE_TYPE_FIX_TERM")) {
            binding.time.setText("有效期：领取后" + couponTime.getFixed_begin_term() + "天生效，生效期为" + couponTime.getFixed_term() + "天");
        } else {
            binding.time.setText("有效期：起 " + StringUtils.subString(couponTime.getBegin_time(), 0, 10, false) + " 终 " + StringUtils.subString(couponTime.getEnd_time(), 0, 10, false));
        }
    }
}
