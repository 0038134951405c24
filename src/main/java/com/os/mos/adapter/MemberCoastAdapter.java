/*
 * Binds member consumption rows with no per-row code; getItemView is empty, so display relies
 * entirely on the base adapter and the item layout.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberConsumptionBean;
import com.os.mos.databinding.ItemMemberCoastBinding;

public class MemberCoastAdapter extends BaseRecycleAdapter<ItemMemberCoastBinding, MemberConsumptionBean> {
    public MemberCoastAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemMemberCoastBinding binding, int position, MemberConsumptionBean memberConsumptionRecordBean) {

    }
}
