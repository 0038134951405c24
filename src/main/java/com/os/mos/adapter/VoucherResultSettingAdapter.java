/*
 * Labels each result-setting row with its tier number, position plus one, so row 0 shows 档位1 and
 * row 2 shows 档位3. getItemView takes nothing from the CardBean.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.CardBean;
import com.os.mos.databinding.ItemVoucherResultSettingBinding;

import java.util.List;

public class VoucherResultSettingAdapter extends BaseRecycleAdapter<ItemVoucherResultSettingBinding, CardBean> {
    public VoucherResultSettingAdapter(int mItemLayoutId, List<CardBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemVoucherResultSettingBinding binding, final int position, CardBean cardBean) {
        binding.level.setText("档位"+(position+1));
    }



}
