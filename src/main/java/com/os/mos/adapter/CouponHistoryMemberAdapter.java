/*
 * Coupon history member rows: the adapter passes only its layout id and variable id to
 * BaseRecycleAdapter, and its getItemView adds no per-row logic.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberBean;
import com.os.mos.databinding.ItemCouponHistoryMemberBinding;

public class CouponHistoryMemberAdapter extends BaseRecycleAdapter<ItemCouponHistoryMemberBinding,MemberBean> {
    public CouponHistoryMemberAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    /**
     * Empty on purpose of the code: no listener or view change happens here for a MemberBean row.
     */
    @Override
    protected void getItemView(ItemCouponHistoryMemberBinding binding, int position, MemberBean member) {

    }
}
