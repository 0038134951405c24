/*
 * Labels each GiftBean row of a fixed list with a 1-based coupon number taken from the row
 * position; no field of the bean is read.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.newusercoupon.GiftBean;
import com.os.mos.databinding.ItemNnsLevelBinding;

import java.util.List;

public class NewUserCouponLevelAdapter extends BaseRecycleAdapter<ItemNnsLevelBinding,GiftBean> {
    public NewUserCouponLevelAdapter(int mItemLayoutId, List<GiftBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemNnsLevelBinding binding, int position, GiftBean giftBean) {
        // Positions are 0-based, so the first row reads 卡券1 and the third reads 卡券3.
        binding.level.setText("卡券"+(position+1));
    }
}
