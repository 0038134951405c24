/*
 * Binds exchange record rows with no per-row code: getItemView adds no listeners or view changes,
 * so everything shown comes from the base adapter and the item layout.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.IntegralExchangeBean;
import com.os.mos.databinding.ItemIntegralExchangeRecordBinding;

public class IntegralExchangeRecordAdapter extends BaseRecycleAdapter<ItemIntegralExchangeRecordBinding, IntegralExchangeBean> {
    public IntegralExchangeRecordAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemIntegralExchangeRecordBinding binding, int position, IntegralExchangeBean integralExchangeBean) {

    }
}
