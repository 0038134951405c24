/*
 * Labels each voucher tier row by its position counted from 1, so row 0 reads 档位1 and row 2 reads
 * 档位3. getItemView reads nothing from the bean.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.CardBean;
import com.os.mos.databinding.ItemVoucherLevelBinding;

import java.util.List;

public class VoucherLevelAdapter extends BaseRecycleAdapter<ItemVoucherLevelBinding, CardBean> {
    public VoucherLevelAdapter(int mItemLayoutId, List<CardBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemVoucherLevelBinding binding, final int position, CardBean cardBean) {
        binding.level.setText("档位"+(position+1));
    }

}
