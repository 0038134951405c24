/*
 * Labels each recharge rule row with its tier number; getItemView sets nothing else on the row.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.RechargeRuleBean;
import com.os.mos.databinding.ItemRechargeResultSettingBinding;

import java.util.List;

public class RechargeResultSettingAdapter extends BaseRecycleAdapter<ItemRechargeResultSettingBinding, RechargeRuleBean> {


    public RechargeResultSettingAdapter(int mItemLayoutId, List<RechargeRuleBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemRechargeResultSettingBinding binding, int position, RechargeRuleBean rechargeRuleBean) {

        // The tier number is the row position plus one, so position 0 shows "档位1" and position 2
        // shows "档位3".
        binding.level.setText("档位" + (position + 1));

    }
}
