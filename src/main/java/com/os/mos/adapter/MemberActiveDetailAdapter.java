/*
 * Binds activity reminder detail rows with no per-row code: getItemView adds no listeners or view
 * changes, so what each row shows is left to the base adapter and the item layout.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberActiveReminderDetailBean;
import com.os.mos.databinding.ItemMemberActiveDetailBinding;

public class MemberActiveDetailAdapter extends BaseRecycleAdapter<ItemMemberActiveDetailBinding, MemberActiveReminderDetailBean> {
    public MemberActiveDetailAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemMemberActiveDetailBinding binding, int position, MemberActiveReminderDetailBean memberActiveReminderDetailBean) {

    }
}
