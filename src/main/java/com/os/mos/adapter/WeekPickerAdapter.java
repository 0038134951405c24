/*
 * Binds each WeekDayBean to a checkbox and writes every check change back into the bean at that
 * position.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.WeekDayBean;
import com.os.mos.databinding.ItemWeekDayPickerBinding;

import java.util.List;

public class WeekPickerAdapter extends BaseRecycleAdapter<ItemWeekDayPickerBinding, WeekDayBean> {

    public WeekPickerAdapter(int mItemLayoutId, List<WeekDayBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemWeekDayPickerBinding binding, int position, WeekDayBean weekDayBean) {
        // The listener is set before setChecked, so it replaces a recycled view's old listener
        // first; the setChecked call then writes the bean's own value back, leaving it unchanged.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            mObservableList.get(position).setCheck(b);
        });
        binding.checkbox.setChecked(weekDayBean.isCheck());
    }

}
