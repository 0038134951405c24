/*
 * Labels each GiftBean row of the result-setting list with a 1-based coupon number derived from
 * its position alone; the bean passed in is not read.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.newusercoupon.GiftBean;
import com.os.mos.databinding.ItemNnsResultSettingBinding;

import java.util.List;

public class NewUserCouponResultSettingAdapter extends BaseRecycleAdapter<ItemNnsResultSettingBinding,GiftBean> {
    public NewUserCouponResultSettingAdapter(int mItemLayoutId, List<GiftBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemNnsResultSettingBinding binding, int position, GiftBean cardBean) {
        // Adding one to the position turns position 0 into 卡券1 and position 4 into 卡券5.
        binding.level.setText("卡券"+(position+1));
    }
}
