/*
 * Binds member exchange rows with no per-row code; getItemView is empty, so display relies
 * entirely on the base adapter and the item layout.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberExchangeBean;
import com.os.mos.databinding.ItemMemberExchangeBinding;

public class MemberExchangeAdapter extends BaseRecycleAdapter<ItemMemberExchangeBinding, MemberExchangeBean> {
    public MemberExchangeAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemMemberExchangeBinding binding, int position, MemberExchangeBean memberExchangeBean) {

    }
}
