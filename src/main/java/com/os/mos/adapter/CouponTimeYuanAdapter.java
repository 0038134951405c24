/*
 * Validity rows in the yuan coupon flow: each row is drawn with the selected background and has no
 * click handling. The validity text is either a fixed term in days or begin and end times, each
 * passed through StringUtils.subString with the range 0 to 10.
 */
package com.os.mos.adapter;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.databinding.ItemCouponTimeYuanBinding;
import com.os.mos.utils.StringUtils;

import java.util.List;

public class CouponTimeYuanAdapter extends BaseRecycleAdapter<ItemCouponTimeYuanBinding, CouponTimeBean> {

    public CouponTimeYuanAdapter(int mItemLayoutId, List<CouponTimeBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemCouponTimeYuanBinding binding, final int position, CouponTimeBean couponInfo) {
        // The background is set on every bind, and no per-row state is kept.
        binding.getRoot().setBackgroundResource(R.mipmap.couponselect);
        // The time type must be non-null. Only "DATE_TYPE_FIX_TERM" gives the term wording, and
        // every other value gives the date-range wording.
        if (couponInfo.getTime_type().equals("DATE_TYPE_FIX_TERM")) {
            binding.time.setText("有效期：领取后" + couponInfo.getFixed_begin_term() + "天生效，生效期为" + couponInfo.getFixed_term() + "天");
        } else {
            binding.time.setText("有效期：起 " + StringUtils.subString(couponInfo.getBegin_time(), 0, 10, false) + " 终 " + StringUtils.subString(couponInfo.getEnd_time(), 0, 10, false));
        }
    }
}
