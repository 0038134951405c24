/*
 * Shows each MoneyBean of the given list in a notice detail row, with the charge name in the name
 * view and the amount in the detail view.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MoneyBean;
import com.os.mos.databinding.ItemNoticeDetailBinding;

import java.util.List;

public class NoticeMoneyAdapter extends BaseRecycleAdapter<ItemNoticeDetailBinding, MoneyBean> {
    public NoticeMoneyAdapter(int mItemLayoutId, List<MoneyBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemNoticeDetailBinding binding, int position, MoneyBean moneyBean) {
        binding.name.setText(moneyBean.getCharge_name());
        // Appending an empty string converts the amount to a String, so setText receives text
        // rather than a number.
        binding.detail.setText(moneyBean.getMoney()+"");
    }
}
