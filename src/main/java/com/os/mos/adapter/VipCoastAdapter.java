/*
 * Shows money-condition checkboxes where item 0 stands apart from all the others. Taps update the
 * selected flags stored in the mObservableList beans, and notifyDataSetChanged then redraws every
 * checkbox from those flags. restart brings back the state with only item 0 selected.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MoneyConditionBean;
import com.os.mos.databinding.ItemCoastBinding;

import java.util.List;

public class VipCoastAdapter extends BaseRecycleAdapter<ItemCoastBinding, MoneyConditionBean> {
    public VipCoastAdapter(int mItemLayoutId, List<MoneyConditionBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemCoastBinding binding, final int position, MoneyConditionBean moneyConditionBean) {
        // Each bind copies the bean's flag into the checkbox, so the beans hold the selection and
        // the widget only displays it.
        binding.checkbox.setChecked(mObservableList.get(position).getSelected());
        // item 0 is the "all" option: it excludes the others and is reselected when none are left
        binding.checkbox.setOnClickListener(view -> {
            // Item 0 is set rather than toggled, so a second tap on it keeps it selected.
            if (position==0){
                mObservableList.get(0).setSelected(true);
                for(int i=1;i<mObservableList.size();i++){
                    mObservableList.get(i).setSelected(false);
                }
            } else {
                mObservableList.get(position).setSelected(!mObservableList.get(position).getSelected());
                // Counts how many items after index 0 are unselected. When that equals size-1,
                // none are left. For four items with only item 2 selected, clearing item 2 gives
                // flag 3, and item 0 is selected again.
                int flag=0;
                for (int i=1;i<mObservableList.size();i++){
                    if (!mObservableList.get(i).getSelected()){
                        flag++;
                    }
                }
                if (flag==mObservableList.size()-1){
                    mObservableList.get(0).setSelected(true);
                    for(int i=1;i<mObservableList.size();i++){
                        mObservableList.get(i).setSelected(false);
                    }
                }else {
                    mObservableList.get(0).setSelected(false);
                }
            }
            notifyDataSetChanged();
        });

    }
    /**
     * Item 0 is read without a size check, so the list must not be empty.
     */
    public void restart(){
        mObservableList.get(0).setSelected(true);
        for(int i=1;i<mObservableList.size();i++){
            mObservableList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
}
