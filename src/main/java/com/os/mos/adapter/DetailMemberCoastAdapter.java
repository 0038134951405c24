/*
 * Member cost detail rows: only the layout id and variable id are handed to BaseRecycleAdapter,
 * and getItemView adds no per-row logic.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberCoastBean;
import com.os.mos.databinding.ItemDetailMemberCoastBinding;

public class DetailMemberCoastAdapter extends BaseRecycleAdapter<ItemDetailMemberCoastBinding, MemberCoastBean>{
    public DetailMemberCoastAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    /**
     * No listener or view change is made here for a MemberCoastBean row.
     */
    @Override
    protected void getItemView(ItemDetailMemberCoastBinding binding, int position, MemberCoastBean memberCoast) {

    }
}
