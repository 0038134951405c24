/*
 * Fuel cashier detail rows: the adapter passes its layout id and variable id to
 * BaseRecycleAdapter, and its getItemView adds no row logic.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.AttendantDetailBean;
import com.os.mos.databinding.ItemDetailFuelCashierBinding;

public class DetailFuelCashierAdapter extends BaseRecycleAdapter<ItemDetailFuelCashierBinding, AttendantDetailBean> {
    public DetailFuelCashierAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    /**
     * Nothing is done here for an AttendantDetailBean row: no listener is set and no view is
     * changed.
     */
    @Override
    protected void getItemView(ItemDetailFuelCashierBinding binding, int position, AttendantDetailBean attendantDetail) {

    }
}
