/*
 * Lists shops on a result screen with no per-row setup, since getItemView is empty and rows get
 * only what the base adapter and the item layout provide.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ItemRechargeResultStationBinding;

import java.util.List;

public class RechargeResultSpaceAdapter extends BaseRecycleAdapter<ItemRechargeResultStationBinding , ShopBean> {

    public RechargeResultSpaceAdapter(int mItemLayoutId, List<ShopBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemRechargeResultStationBinding binding, int position, ShopBean rechargeMessageBean) {

    }
}
