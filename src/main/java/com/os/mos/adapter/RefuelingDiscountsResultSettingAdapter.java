/*
 * Labels each discount level row on a result screen with the bean's grade; nothing else is set per
 * row.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.refuelingdiscounts.LevelDetailBean;
import com.os.mos.databinding.ItemRefuelingDiscountsResultSettingBinding;

import java.util.List;

public class RefuelingDiscountsResultSettingAdapter extends BaseRecycleAdapter<ItemRefuelingDiscountsResultSettingBinding , LevelDetailBean> {

    public RefuelingDiscountsResultSettingAdapter(int mItemLayoutId, List<LevelDetailBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemRefuelingDiscountsResultSettingBinding binding, int position, LevelDetailBean levelBean) {
        // The label follows getGrade, not the position: a bean with grade 2 shown at position 0
        // still reads "档位2".
        binding.level.setText("档位"+ levelBean.getGrade() );
    }
}
