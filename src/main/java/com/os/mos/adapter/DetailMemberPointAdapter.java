/*
 * Member point detail rows: the adapter forwards its layout id and variable id to
 * BaseRecycleAdapter, and its getItemView is empty.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.UserPointBean;
import com.os.mos.databinding.ItemDetailMemberPointBinding;

public class DetailMemberPointAdapter extends BaseRecycleAdapter<ItemDetailMemberPointBinding, UserPointBean> {
    public DetailMemberPointAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    /**
     * No per-row work is done for a UserPointBean.
     */
    @Override
    protected void getItemView(ItemDetailMemberPointBinding binding, int position, UserPointBean memberPoint) {

    }
}
