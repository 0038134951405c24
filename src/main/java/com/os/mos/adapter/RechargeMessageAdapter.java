/*
 * Keeps each shop row's checkbox in step with the checked flag of its ShopBean, so ticking a box
 * records the choice on the matching item in mObservableList.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ItemRechargeStationBinding;

public class RechargeMessageAdapter extends BaseRecycleAdapter<ItemRechargeStationBinding , ShopBean> {


    public RechargeMessageAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemRechargeStationBinding binding, int position, ShopBean rechargeMessageBean) {

        // The listener is installed before setChecked, and a CompoundButton holds only one such
        // listener. Restoring the state below therefore writes the bean's own value back to this
        // row's item, not to the item the recycled view showed before.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, isCheck) -> mObservableList.get(position).setChecked(isCheck));
        binding.checkbox.setChecked(rechargeMessageBean.isChecked());
    }
}
